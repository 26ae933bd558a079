/*
 * Paging trigger for CentralWordActivity's list: while fewer items are loaded than the server
 * total, it advances pageNo and fetches the next page; otherwise it turns off further loading and
 * shows a no-more-data toast.
 */
package com.jalnetia.app.moudle.good;

import android.content.Context;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

class CentralWordLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final CentralWordActivity activity;

    CentralWordLoadMoreListener(CentralWordActivity centralWordActivity) {
        this.activity = centralWordActivity;
    }

    @Override // com.obratra.baselib.view.LoadMoreListView.OnLoadMoreListener
    public void loadMore() {
        // Example: 20 loaded of a totalCount of 45 requests the next page; 45 of 45 stops paging.
        if (this.activity.centralWords.size() < this.activity.totalCount) {
            this.activity.pageNo = this.activity.pageNo + 1;
            this.activity.getData();
            return;
        }
        this.activity.listView.setCanload(false);
        AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.xlistview_no_data));
    }

}
