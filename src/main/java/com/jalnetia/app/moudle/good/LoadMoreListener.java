/*
 * Requests the next batch of a category's products when the list reaches its end. Once all are
 * loaded, it turns load-more off and shows a no-data toast.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

import app.util.AppUtils;

class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    LoadMoreListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }
    final ProductListFragment fragment;

    @Override
    public void loadMore(){
        if( fragment.products.size() < fragment.total ){
            // page works as an offset here, going 0, 10, 20 as batches load.
            fragment.page += 10;
            fragment.loadData();
        }else{
            fragment.listView.setCanload(false);
            AppUtils.showToast(fragment.activity, fragment.getString(R.string.xlistview_no_data));
        }
    }
}
