/*
 * Stateless button listener that dismisses whichever dialog it was clicked in. The shared INSTANCE
 * avoids creating an object per dialog.
 */
package com.jalnetia.app.moudle.personal;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int i) {
      dialog.dismiss();
   }
}
