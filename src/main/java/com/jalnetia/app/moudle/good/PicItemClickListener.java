/*
 * Toggles the picture viewer's description panel on an item tap, sliding it out when it is visible
 * and in otherwise.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.AppUtils;

class PicItemClickListener extends ItemClickCallback {
    PicItemClickListener(PicViewPageActivity activity) {
        this.activity = activity;
    }

    final PicViewPageActivity activity;

    @Override
    public void onItemClick(Object object, int position, int type) {
        super.onItemClick(object, position, type);
        // With a blank description there is nothing to show, so taps leave the panel alone.
        if(AppUtils.isNotBlank(activity.description)) {
            if (activity.scrollView.getVisibility() == View.VISIBLE) {
                activity.slideOut();
            } else {
                activity.slideIn();
            }
        }
    }
}
