/*
 * Click handler that calls finish on the MyStoreActivity it holds and ignores which view was
 * clicked.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class MyStoreBackClickListener implements View.OnClickListener {
    final MyStoreActivity activity;

    MyStoreBackClickListener(MyStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
