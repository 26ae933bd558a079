/*
 * Load-more handler for the UnitedStockFragment list. pageSize holds the server total that
 * StockRequestCallback stores from each reply.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;
import app.util.AppUtils;
import app.util.DialogUtil;

class StockLoadMoreListener3 implements LoadMoreListView.OnLoadMoreListener {
    final UnitedStockFragment stockActivity;

    StockLoadMoreListener3(UnitedStockFragment stockActivity) {
        this.stockActivity = stockActivity;
    }

    @Override
    public void loadMore() {
        // While fewer items are held than the total, pageIndex steps by 10 and the next page
        // loads. For example, 10 held with a total of 25 moves pageIndex from 0 to 10. Otherwise
        // load-more is turned off and a no-data toast shows.
        if (stockActivity.stockItems.size() < stockActivity.pageSize) {
            stockActivity.pageIndex += 10;
            DialogUtil.showTransparentDialog(stockActivity.fatherActivity);
            stockActivity.loadStockList(stockActivity.orderId);
        } else {
            stockActivity.listView.setCanload(false);
            AppUtils.showToast(stockActivity.fatherActivity, stockActivity.getString(R.string.xlistview_no_data));
        }
    }
}
