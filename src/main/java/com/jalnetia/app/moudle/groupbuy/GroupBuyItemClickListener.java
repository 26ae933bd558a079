/*
 * Handles a click on a list row by the position stored at bind time. It takes the bean at that
 * position, asks the adapter to join that group buy, and then logs a tracking event.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;

/**
 * 团购拼团活动列表适配器
 * item 点击监听类
 */
final class GroupBuyItemClickListener implements View.OnClickListener {

    /** 团购拼团活动列表适配器 */
    final GroupBuyAdapter adapter;

    /** item 位置 */
    final int position;

    GroupBuyItemClickListener(GroupBuyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The position is fixed when the listener is built, so the adapter's list must still hold
        // an item at that index when the row is clicked.
        GroupBuyActivityBean itemRef = adapter.getDataList().get(position);
        adapter.joinGroupBuy(itemRef);

        PageTracker instance = PageTracker.Companion.getInstance();
        Activity activity = adapter.getActivity();
        String[] strArr = {"1022_04"};
        instance.trackEvent(activity, "1022_04002", strArr);
    }

}
