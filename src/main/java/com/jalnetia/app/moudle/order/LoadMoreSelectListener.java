/*
 * Handles load-more requests from the product expandable list. While fewer products are loaded
 * than the page count, it raises the stored category id by 10 and loads again. Once the count is
 * reached, it disables further loading and shows a no-more-data toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreExpandaleListView;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

final class LoadMoreSelectListener implements LoadMoreExpandaleListView.OnLoadMoreListener {
    final SelectExpandProductActivity activity;

    @Override
    public final void loadMore() {
        // Example: 20 loaded products with a page count of 35 trigger another load. With 35 or
        // more loaded, loading stops.
        if ((SelectExpandProductActivity.getProducts(this.activity).size() ) < (SelectExpandProductActivity.getPageCount(this.activity))) {
            SelectExpandProductActivity.setCategoryId(this.activity, SelectExpandProductActivity.getCategoryId(this.activity) + 10);
            SelectExpandProductActivity.loadProducts(this.activity);
            return;
        }
        ((LoadMoreExpandaleListView) this.activity._$_findCachedViewById(ResourceIds.lv_expand)).setCanload(false);
        AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.xlistview_no_data));
    }

    LoadMoreSelectListener(SelectExpandProductActivity selectExpandProductActivity) {
        this.activity = selectExpandProductActivity;
    }
}
