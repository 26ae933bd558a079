/*
 * On pull-to-refresh, sets MyStoreActivity's refreshing flag and then reloads the store info;
 * MyStoreLoadMoreListener clears the same flag before it loads products.
 */
package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class MyStoreRefreshListener implements OnRefreshListener {
    final MyStoreActivity store;

    MyStoreRefreshListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.store.setRefreshing(true);
        MyStoreActivity.reloadStoreInfo(this.store);
    }
}
