/*
 * Switches MyStoreActivity to tab 0 when the attached view is clicked, through the activity's
 * static switchTab helper.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class MyStoreTabZeroClickListener implements View.OnClickListener {
    final MyStoreActivity store;

    MyStoreTabZeroClickListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        MyStoreActivity.switchTab(this.store, 0);
    }

}
