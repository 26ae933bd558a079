/*
 * Loads the next chunk of the stock list when the list reaches its end, or stops further loading
 * once every item is held.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;
import app.util.AppUtils;
import app.util.DialogUtil;

class LoadMoreListener  implements LoadMoreListView.OnLoadMoreListener {
    final StockListFragment fragment;

    public void loadMore() {
        // Compares the items held with the server total set by StockDataCallback3; with 10 of 25
        // held, page goes from 0 to 10 and the list is fetched again, while with 25 of 25 loading
        // is turned off.
        if (this.fragment.stockItems.size() < this.fragment.loadCount) {
            this.fragment.page += 10;
            DialogUtil.showTransparentDialog(this.fragment.activity);
            this.fragment.loadStockList();
            return;
        }
        // OrderRefreshListener3 turns loading back on after a pull-to-refresh.
        this.fragment.listView.setCanload(false);
        AppUtils.showToast((Context) this.fragment.activity, this.fragment.getString(R.string.xlistview_no_data));
    }

    LoadMoreListener(StockListFragment stockListFragment) {
        this.fragment = stockListFragment;
    }
}
