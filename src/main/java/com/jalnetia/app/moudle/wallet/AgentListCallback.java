/*
 * Handles one page of the agent-list response for SelectAgentActivity. On a successful body it
 * stores the page number the server reports and appends the returned users to the activity's list.
 * It then turns load-more on or off by comparing the list size with the server total, and
 * refreshes the adapter. onFinish stops both the refresh and the load-more animation of the
 * refresh layout, whatever the outcome of the request.
 */
package com.jalnetia.app.moudle.wallet;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AgentListCallback extends JsonResponseHandler<SuperRequest<SuperItems<User>>> {
    final SelectAgentActivity activity;

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishRefresh();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.refreshLayout)).finishLoadMore();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<User>> body) {

        // A null body throws a NullPointerException instead of being skipped.
        if (body == null) {
            Intrinsics.throwNpe();
        }

        if (body.isOk()) {
            if (body.getData() != null) {
                SelectAgentActivity selectAgentActivity = this.activity;
                SuperItems<User> data = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
                selectAgentActivity.setPageNum(data.getPage());
                // Rows are only appended here; nothing in this callback clears the list first.
                this.activity.getUserList().addAll(body.getData().getItems());
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.refreshLayout);
                Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
                boolean hasMore;
                // Load-more stays on only while fewer users are held than the total. For example,
                // 20 held with a total of 20 turns it off, and 10 held with a total of 25 leaves
                // it on.
                if (this.activity.getUserList().size() >= body.getData().getTotal()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                refreshLayout.setEnableLoadMore(hasMore);
                this.activity.getAdapter().notifyDataSetChanged();
            }

        }
    }

    AgentListCallback(SelectAgentActivity selectAgentActivity) {
        this.activity = selectAgentActivity;
    }
}
