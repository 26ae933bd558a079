/*
 * Switches MyStoreActivity to tab 1 when the attached view is clicked, through the activity's
 * static switchTab helper.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

final class MyStoreTabOneClickListener implements View.OnClickListener {
    final MyStoreActivity store;

    MyStoreTabOneClickListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override
    public final void onClick(View view) {
        MyStoreActivity.switchTab(this.store, 1);
    }

}
