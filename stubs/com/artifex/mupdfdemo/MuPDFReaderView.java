// Stand-in for the MuPDF viewer classes: a view that scrolls through the pages given by its adapter.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.widget.ListView;

public class MuPDFReaderView extends ListView {
    public MuPDFReaderView(Context context) {
        super(context);
    }
}
