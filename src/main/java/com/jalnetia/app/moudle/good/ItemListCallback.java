/*
 * Receives one page of a category's items for ProductListFragment. It stores the total, then
 * replaces or extends the fragment's list depending on whether this is the first page.
 */
package com.jalnetia.app.moudle.good;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.ItemData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.LogUtils;

class ItemListCallback extends JsonResponseHandler<SuperRequest<ItemData>> {
    ItemListCallback(ProductListFragment fragment) {
        this.fragment = fragment;
    }
    final ProductListFragment fragment;

    @Override
    public void onFinish(){
        super.onFinish();
        if( fragment.refreshLayout.isRefreshing() ){
            fragment.refreshLayout.refreshComplete();
        }
        if( fragment.listView.isLoading() ){
            fragment.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ItemData> dataSuperRequest){
        if( dataSuperRequest!=null && dataSuperRequest.isOks() ){
            if(LogUtils.isDebugEnabled()) {
                LogUtils.logDebug(dataSuperRequest.getData().getItems().size() + "");
            }
            // LoadMoreListener compares this total with the list size to decide whether to ask for
            // more.
            fragment.total = dataSuperRequest.getData().getTotal();
            // Page 0 means a first load or a pull-to-refresh. The empty tip shows or hides
            // depending on whether items came back, and old rows are cleared before the new ones
            // are added.
            if( fragment.page == 0 ){
                if( !AppUtils.isNotEmpty(dataSuperRequest.getData().getItems()) ){
                    ViewVisibilityUtils.show(fragment.tipLayout);
                }else{
                    ViewVisibilityUtils.hide(fragment.tipLayout);
                }
                fragment.products.clear();
            }
            fragment.products.addAll(dataSuperRequest.getData().getItems());
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
