/*
 * Pull-to-refresh handler that restarts the withdrawal list from the first page.
 */
package com.jalnetia.app.moudle.wallet;

import app.util.AppUtils;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;

class WithDrawRefreshListener extends PtrDefaultHandler {

    final WithDrawRecordActivity activity;
    WithDrawRefreshListener(WithDrawRecordActivity withDrawRecordActivity) {
        this.activity = withDrawRecordActivity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout refreshView) {
        // When there is no network, the refresh indicator is ended at once and no request is made.
        if (!AppUtils.isNetworkConnected(activity.context)) {
            activity.refreshLayout.refreshComplete();
        }else {

            // Resetting pageIndex to 0 makes WithDrawRecordCallback clear the old rows. Load-more
            // is re-enabled because an earlier load may have switched it off at the end of the
            // list.
            activity.pageIndex = 0;
            activity.listView.setCanload(true);
            activity.loadRecords();

        }
    }



}
