/*
 * A single shared click listener, reached through INSTANCE, whose onClick ignores every click.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.view.View;

final class NoopClickListener implements View.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    NoopClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
