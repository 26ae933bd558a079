/*
 * On a load-more gesture, clears MyStoreActivity's refreshing flag and then reloads products, so
 * the flag is already false when the reload runs.
 */
package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class MyStoreLoadMoreListener implements OnLoadMoreListener {
    final MyStoreActivity store;

    MyStoreLoadMoreListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        this.store.setRefreshing(false);
        MyStoreActivity.reloadProducts(this.store);
    }
}
