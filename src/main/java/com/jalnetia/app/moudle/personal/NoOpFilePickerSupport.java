/*
 * FilePicker support whose performPickFor does nothing, so pick requests are ignored; a single
 * shared INSTANCE is provided.
 */
package com.jalnetia.app.moudle.personal;

import com.artifex.mupdfdemo.FilePicker;

final class NoOpFilePickerSupport implements FilePicker.FilePickerSupport {
   public static final NoOpFilePickerSupport INSTANCE = new NoOpFilePickerSupport();

   @Override
   public final void performPickFor(FilePicker it) {
   }
}
