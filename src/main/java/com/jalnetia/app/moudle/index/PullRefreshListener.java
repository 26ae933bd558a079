package com.jalnetia.app.moudle.index;

import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;

import app.util.AppUtils;

class PullRefreshListener extends PtrDefaultHandler {

	PullRefreshListener(OrderListFragment fragment) {
		this.fragment = fragment;
	}

	final OrderListFragment fragment;

	@Override
	public void onRefreshBegin(PtrFrameLayout refreshView) {
		// When offline, the refresh ends at once. Otherwise it restarts from offset 0 and turns
		// load-more back on.
		if (!AppUtils.isNetworkConnected(this.fragment.activity)) {
			refreshView.refreshComplete();
			return;
		}
		this.fragment.listView.setCanload(true);
		this.fragment.pageIndex = 0;
		this.fragment.loadOrders();
	}
}
