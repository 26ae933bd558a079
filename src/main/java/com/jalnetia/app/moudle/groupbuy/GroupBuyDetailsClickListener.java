/*
 * Opens the group-buy details web screen for one list item. A click builds an explicit intent for
 * GroupBuyDetailsWebview, puts the bound bean in the "item" extra and starts it from the adapter's
 * activity.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;

/**
 * 团购拼团活动列表适配器
 * 团购活动 Web View 点击监听类
 */
final class GroupBuyDetailsClickListener implements View.OnClickListener {

    /** 团购拼团活动列表适配器 */
    final GroupBuyAdapter adapter;

    /** 团购拼团活动 */
    final GroupBuyActivityBean bean;

    /**
     * The bean is the one bound at this position.
     */
    GroupBuyDetailsClickListener(GroupBuyAdapter adapter, GroupBuyActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(adapter.getActivity(), GroupBuyDetailsWebview.class);
        intent.putExtra("item", bean);
        Activity activity = adapter.getActivity();
        // The intent is built before this check. If the adapter has no activity, the click is
        // dropped and nothing is started.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

}
