// Stand-in for the MuPDF viewer classes: file picker hook of the page adapter.
package com.artifex.mupdfdemo;

public class FilePicker {
    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
