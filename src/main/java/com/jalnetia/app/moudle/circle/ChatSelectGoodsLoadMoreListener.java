/*
 * Loads the next page of product search results when the list scrolls to its end. It stops paging
 * once every product counted in the last response is held.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.obratra.baselib.view.LoadMoreListView;

final class ChatSelectGoodsLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {

    ChatSelectGoodsLoadMoreListener(final ChatSelectGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadMore() {
        // pageIndex rises by 10 on each call, for example from 10 to 20, and loadSearchResults
        // runs with the new value. Once the number of products held reaches the page count, for
        // example 25 of 25, paging stops instead.
        if (ChatSelectGoodsActivity.getProducts(activity).size() < ChatSelectGoodsActivity.getPageCount(activity)) {
            ChatSelectGoodsActivity ChatSelectGoodsActivity = activity;
            ChatSelectGoodsActivity.setPageIndex(ChatSelectGoodsActivity, ChatSelectGoodsActivity.getPageIndex(ChatSelectGoodsActivity) + 10);
            ChatSelectGoodsActivity = this.activity;
            ChatSelectGoodsActivity.loadSearchResults(ChatSelectGoodsActivity.getPageIndex(ChatSelectGoodsActivity));
            return;
        } else {
            ((LoadMoreListView) activity.findCachedViewById(ResourceIds.lm_list)).setCanload(false);
            AppUtils.showToast((Context) activity.context, activity.getString(R.string.xlistview_no_data));
            return;
        }
    }

    final ChatSelectGoodsActivity activity;
}
