/*
 * Load-more handler for StockActivity's list. It fetches the next page while fewer items are
 * loaded than pageCount, and otherwise turns off further loading.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

class StockLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final StockActivity activity;

    StockLoadMoreListener(StockActivity stockActivity) {
        this.activity = stockActivity;
    }

    @Override
    public void loadMore() {
        // With 10 items loaded and a pageCount of 25, pageIndex moves from 0 to 10 and getData
        // fetches again behind a transparent dialog.
        if (this.activity.stockItems.size() < this.activity.pageCount) {
            this.activity.pageIndex += 10;
            DialogUtil.showTransparentDialog(this.activity.context);
            this.activity.getData();
            return;
        }
        // Load-more stays off until StockRefreshListener turns it back on, and a no-more-data
        // toast is shown.
        this.activity.listView.setCanload(false);
        AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.xlistview_no_data));
    }
}
