/*
 * Pull-to-refresh for MyInviteSearchActivity: restarts the keyword search from offset 0 and
 * re-enables load-more, so a list that InviteSearchLoadMoreListener stopped can page again.
 */
package com.jalnetia.app.moudle.personal;

import app.util.AppUtils;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

class InviteSearchRefreshListener extends PtrDefaultHandler {
    final MyInviteSearchActivity activity;

    @Override
    public void onRefreshBegin(PtrFrameLayout pullRefreshView) {
        // When offline, the refresh indicator closes at once and no request is sent, so the
        // current list stays as it is.
        if (!AppUtils.isNetworkConnected(this.activity.context)) {
            this.activity.refreshLayout.refreshComplete();
            return;
        }
        this.activity.pageIndex = 0;
        this.activity.listView.setCanload(true);
        MyInviteSearchActivity myInviteSearchActivity = this.activity;
        myInviteSearchActivity.loadSearchResult(myInviteSearchActivity.keyword);
    }

    InviteSearchRefreshListener(MyInviteSearchActivity myInviteSearchActivity) {
        super();
        this.activity = myInviteSearchActivity;
    }
}
