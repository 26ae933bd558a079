/*
 * Opens the inventory entry as if its home index icon had been tapped: it builds an IndexIconBean
 * named 我的库存 and passes it to IndexNavigator with the host activity, then records a tracking
 * event.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.View;

import app.util.IndexNavigator;
import app.util.PageTracker;
import com.jalnetia.app.model.index.IndexIconBean;

final class MyInventoryClickListener implements View.OnClickListener {
    final HomeDataFragment fragment;

    MyInventoryClickListener(HomeDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IndexIconBean indexIconBean = new IndexIconBean();
        indexIconBean.setName("我的库存");
        IndexNavigator.navigateIndexIcon(indexIconBean, fragment.fatherActivity);
        // The event id and one-element category array go to the PageTracker singleton only after
        // navigation has been requested.
        PageTracker.companion.getInstance().trackEvent(fragment.fatherActivity, "1029_03015", new String[]{"1029_03"});
    }
}
