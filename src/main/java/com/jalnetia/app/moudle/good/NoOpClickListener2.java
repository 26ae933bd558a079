/*
 * Stateless click listener whose onClick does nothing; the single shared INSTANCE can be attached
 * to any view.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(View view) {
    }
}
