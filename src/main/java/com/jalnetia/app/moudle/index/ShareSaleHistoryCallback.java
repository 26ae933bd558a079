/*
 * Handles each page of the share-sale product history. It updates the voucher count label, appends
 * the page's items to the activity's product list and refreshes the adapter. It then toggles the
 * empty-state text. When the request ends, it stops the pull-to-refresh and load-more indicators.
 */
package com.jalnetia.app.moudle.index;

import android.widget.TextView;

import app.http.JsonResponseHandler;
import app.resources.id.ResourceIds;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.good.HisStoreData;
import com.jalnetia.app.model.good.ItemData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 分享出售商品列表回调
 */
public final class ShareSaleHistoryCallback extends JsonResponseHandler<SuperRequest<HisStoreData>> {

    final ShareSaleActivity activity;


    @Override
    public void onSuccess(int statusCode, SuperRequest<HisStoreData> body) {
        // A null body or a failed isOk check changes nothing here, though onFinish still stops the
        // indicators.
        if (body != null && body.isOk()) {
            TextView tvCrp = (TextView) activity._$_findCachedViewById(ResourceIds.tv_crp);
            Object data = body.getData();
            tvCrp.setText("消费者现金券(" + ((HisStoreData) data).getValidConsumerRedPacketNum() + ")");
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout);
            // Load-more is decided from the list size before this page is added, compared with the
            // total the server reports.
            boolean hasMore = AppUtils.lessThan(ShareSaleActivity.getProducts(activity).size(), body.getData().getProduct().getTotal());
            refreshLayout.setEnableLoadMore(hasMore);
            // Items are appended and never replaced, so a refresh relies on the activity having
            // cleared the list beforehand.
            ShareSaleActivity.getProducts(activity).addAll(body.getData().getProduct().getItems());
            activity.getAdapter().notifyDataSetChanged();
            // The empty-state text is shown only when the accumulated list, not just this page,
            // has no products.
            if (ShareSaleActivity.getProducts(activity).size() == 0) {
                ViewVisibilityUtils.visible((TextView) activity._$_findCachedViewById(ResourceIds.tv_no_data));
            } else {
                ViewVisibilityUtils.gone((TextView) activity._$_findCachedViewById(ResourceIds.tv_no_data));
            }
        }
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped, because either a refresh or a load-more may have started
        // this request.
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishLoadMore();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
    }

    ShareSaleHistoryCallback(ShareSaleActivity shareSaleActivity) {
        super();
        this.activity = shareSaleActivity;
    }
}
