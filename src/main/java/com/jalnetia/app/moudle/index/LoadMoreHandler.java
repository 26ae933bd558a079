/*
 * Pages the fragment's order list. While the fragment holds fewer orders than its reported total,
 * it advances pageIndex and loads again. Otherwise it turns load-more off and shows a no-data
 * toast.
 */
package com.jalnetia.app.moudle.index;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.util.AppUtils;

class LoadMoreHandler implements LoadMoreListView.OnLoadMoreListener {
    LoadMoreHandler(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    final OrderListFragment fragment;

    @Override
    public void loadMore() {
        if (this.fragment.orderList.size() < this.fragment.total) {
            // pageIndex works as an offset stepped by 10, for example 0, then 10, then 20.
            this.fragment.pageIndex =  this.fragment.pageIndex + 10;
            this.fragment.loadOrders();
        } else {
            this.fragment.listView.setCanload(false);
            AppUtils.showToast((Context) this.fragment.fatherActivity,  this.fragment.getString(R.string.xlistview_no_data));
        }
    }
}
