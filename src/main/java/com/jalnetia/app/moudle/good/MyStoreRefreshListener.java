package com.jalnetia.app.moudle.good;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.c_2;

/**
 * Sets refreshing to true and then reloads the store info.
 */
final class MyStoreRefreshListener implements c_2 {
    final MyStoreActivity store;

    MyStoreRefreshListener(MyStoreActivity myStoreActivity) {
        this.store = myStoreActivity;
    }

    @Override // com.scwang.smartrefresh.layout.e.c_2
    public final void a(h_2 refreshLayout) {
        // The flag is set before the reload so refreshStoreInfo sees it for this request.
        this.store.setRefreshing(true);
        MyStoreActivity.refreshStoreInfo(this.store);
    }
}
