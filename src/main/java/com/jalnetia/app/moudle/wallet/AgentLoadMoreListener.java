/*
 * On a load-more pull, raises the activity's page number by one and asks it to fetch agents.
 * AgentListCallback later replaces the page number with the one the server returns.
 */
package com.jalnetia.app.moudle.wallet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

final class AgentLoadMoreListener implements OnLoadMoreListener {
    final SelectAgentActivity activity;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        SelectAgentActivity selectAgentActivity = this.activity;
        selectAgentActivity.setPageNum(selectAgentActivity.getPageNum() + 1);
        this.activity.loadAgents();
    }

    AgentLoadMoreListener(SelectAgentActivity selectAgentActivity) {
        this.activity = selectAgentActivity;
    }
}
