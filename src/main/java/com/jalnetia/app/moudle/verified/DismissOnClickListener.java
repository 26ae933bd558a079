/*
 * Stateless handler that dismisses whichever dialog reports the click, so the single shared
 * INSTANCE works for any dialog.
 */
package com.jalnetia.app.moudle.verified;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener INSTANCE;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static {
        INSTANCE = new DismissOnClickListener();
    }
}
