/*
 * Handles one page of live broadcasts for a LiveListFragment, writing the results straight into
 * the fragment's fields and views. A response for offset 0 replaces the list; any other offset
 * appends to it.
 */
package com.jalnetia.app.moudle.live;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.live.LiveBroadcastBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class LiveListCallback extends JsonResponseHandler<SuperRequest<LiveBroadcastBean>> {
    final LiveListFragment fragment;

    LiveListCallback(LiveListFragment liveListFragment) {
        fragment = liveListFragment;

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both the pull-to-refresh spinner and the load-more footer are ended here, whichever one
        // started the request.
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.refreshComplete();
        }
        if (fragment.listView.isLoading()) {
            fragment.listView.finishLoading();
        }
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<LiveBroadcastBean> Xbean) {

        // A missing or failed response leaves items and total untouched.
        if (Xbean == null || !Xbean.isOk()) {
            return;
        }
        fragment.total = Xbean.getData().getTotal();

        if (fragment.offset == 0) {
            fragment.items.clear();
            if (!AppUtils.isNotEmpty(Xbean.getData().getItems())) {
                ViewVisibilityUtils.show(fragment.emptyTip);
            } else {
                ViewVisibilityUtils.gone(fragment.emptyTip);
            }
        }
        fragment.items.addAll(Xbean.getData().getItems());
        fragment.adapter.notifyDataSetChanged();
    }
}
