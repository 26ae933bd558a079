package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.a_2;

/**
 * Sets refreshing to false and then loads more products.
 */
final class MyStoreLoadMoreListener implements a_2 {
    final MyStoreActivity store;

    MyStoreLoadMoreListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.e.a_2
    public final void b(h_2 refreshLayout) {
        // The flag is cleared before the call so refreshProducts sees it for this request.
        this.store.setRefreshing(false);
        MyStoreActivity.refreshProducts(this.store);
    }
}
