/*
 * Receives one page of group-buy activities for the list screen. An OK reply is appended to the
 * activity's list. Load-more stays on only while fewer items are held than the reported total, and
 * then the adapter redraws. The onFinish override ends both the refresh and the load-more
 * indicators.
 */
package com.jalnetia.app.moudle.groupbuy;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * 团购拼团活动列表界面
 * 请求【列表】的回调函数
 */
public final class GroupBuyListCallback extends JsonResponseHandler<SuperRequest<SuperItems<GroupBuyActivityBean>>> {

    /** 团购拼团活动列表 ACT */
    final GroupBuyListActivity activity;

    GroupBuyListCallback(GroupBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // This runs alongside the success handling, so a failed request still stops both
        // indicators.
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishLoadMore();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<GroupBuyActivityBean>> body) {
        if ((body != null ? body.isOk() : null).booleanValue()) {
            // Items are appended, not replaced. A pull-to-refresh clears the list before page 1 is
            // requested again.
            GroupBuyListActivity.getGroupBuyList(activity).addAll(body.getData().getItems());
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.refreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(smartRefreshLayout, "refreshLayout");
            // Example: with 20 items held and a total of 45, load-more stays on. At 45 of 45 it
            // turns off.
            smartRefreshLayout.setEnableLoadMore(GroupBuyListActivity.getGroupBuyList(activity).size() < body.getData().getTotal());
            GroupBuyListActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
