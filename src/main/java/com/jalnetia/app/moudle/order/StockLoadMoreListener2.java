/*
 * Load-more handler for StockFragment's list. It requests the next batch while fewer items are
 * loaded than the reported total; otherwise it turns off further loading and shows a toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import app.util.AppUtils;
import app.util.DialogUtil;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

class StockLoadMoreListener2 implements LoadMoreListView.OnLoadMoreListener {

    final StockFragment host;

    @Override
    public void loadMore() {
        if (host.stockItems.size() < host.totalPage) {
            // page moves forward by ten as an offset. For example, with a total of 25, page goes
            // from 0 to 10 after 10 items load and to 20 after 20 load, and loading stops once all
            // 25 are in.
            host.page += 10;
            DialogUtil.showTransparentDialog(host.activity);
            host.loadStocks();
        } else {
            host.listView.setCanload(false);
            AppUtils.showToast((Context) host.activity, host.getString(R.string.xlistview_no_data));
        }
    }


    StockLoadMoreListener2(StockFragment stockfragment) {
        host = stockfragment;
    }
}
