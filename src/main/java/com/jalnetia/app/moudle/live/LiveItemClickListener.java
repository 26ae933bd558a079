/*
 * Opens the detail screen for a tapped live item, but only when its activity status code is 1;
 * taps on other items do nothing.
 */
package com.jalnetia.app.moudle.live;

import com.jalnetia.app.model.live.LiveItems;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;

class LiveItemClickListener extends ItemClickCallback<LiveItems> {
    final LiveListFragment fragment;

    LiveItemClickListener(LiveListFragment liveListFragment) {
        fragment = liveListFragment;
    }

    @Override
    public void onItemClick(LiveItems xitem, int viewId, int position) {
        // Code 1 is the same status the list draws with a green tag.
        if(xitem.getActivityStatus().getCode()==1){
            IntentHelper.startActivityWithString(fragment.activity,xitem.getCastSource(),LiveBroadcastDetilActivity.class);
        }
    }
}
