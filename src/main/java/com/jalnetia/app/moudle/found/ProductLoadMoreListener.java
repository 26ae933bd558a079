/*
 * Decides whether SelectProductActivity fetches another page. While fewer products are held than
 * the total, pageNo advances by 10 and loadProducts runs again; otherwise loading is switched off
 * and a no-more-data toast is shown.
 */
package com.jalnetia.app.moudle.found;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.util.AppUtils;

/**
 * <p>
 * 加载更多数据监听
 * 未加载完全部商品时继续翻页，否则不再加载；
 * </p>
 */
class ProductLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    private final SelectProductActivity activity;

    ProductLoadMoreListener(SelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        // With 10 of 25 products loaded, pageNo grows by 10 and another request goes out; at 25 of
        // 25, loading stops.
        if (this.activity.products.size() < this.activity.pageSize) {
            this.activity.pageNo += 10;
            this.activity.loadProducts();
        } else {
            this.activity.productListView.setCanload(false);
            AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.xlistview_no_data));
        }

    }
}
