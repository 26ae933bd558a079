/*
 * Listens for the left title-bar button on the group-buy details web screen. A click finishes that
 * activity and closes the page.
 */
package com.jalnetia.app.moudle.groupbuy;

import com.obratra.baselib.view.QTitleLayout;

/**
 * 团购拼团活动的 Web View
 * 返回按钮监听类
 */
final class GroupBuyDetailsBackListener implements QTitleLayout.OnLeftClickListener {

    /** 团购拼团活动的 Web View */
    final GroupBuyDetailsWebview webview;

    GroupBuyDetailsBackListener(GroupBuyDetailsWebview webview) {
        this.webview = webview;
    }

    @Override
    public final void onClick() {
        webview.finish();
    }

}
