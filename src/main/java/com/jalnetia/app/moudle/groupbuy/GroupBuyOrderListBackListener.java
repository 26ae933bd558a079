/*
 * Listens for the left title-bar button on the group-buy order list screen. A click finishes that
 * activity.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.obratra.baselib.view.QTitleLayout;

/**
 * 团购拼团列表界面
 * 返回按钮监听类
 */
final class GroupBuyOrderListBackListener implements QTitleLayout.OnLeftClickListener {

    /** 团购拼团列表界面 */
    final GroupBuyOrderListActivity activity;

    GroupBuyOrderListBackListener(GroupBuyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}
