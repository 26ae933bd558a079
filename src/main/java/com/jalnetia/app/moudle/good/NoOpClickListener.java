/*
 * Shared click listener whose onClick does nothing. Its single INSTANCE is built once in the
 * static initializer.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    @Override
    public final void onClick(View v) {
    }

    static {
        NoOpClickListener listener = new NoOpClickListener();
        INSTANCE = listener;
    }
}
