/*
 * Closes the agent-selection screen when the left button of its title bar is clicked, setting no
 * result for the caller.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

final class AgentBackListener implements QTitleLayout.OnLeftClickListener {
    final SelectAgentActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    AgentBackListener(SelectAgentActivity selectAgentActivity) {
        this.activity = selectAgentActivity;
    }
}
