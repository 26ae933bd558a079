/*
 * Listens for the left title-bar button on the group-buy list screen. A click finishes that
 * activity.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.obratra.baselib.view.QTitleLayout;

/**
 * 团购拼团活动列表
 * 标题栏返回按钮的监听类
 */
final class GroupBuyListBackListener implements QTitleLayout.OnLeftClickListener {

    /** 团购拼团活动列表 ACT*/
    final GroupBuyListActivity activity;

    GroupBuyListBackListener(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}
