/*
 * Title-bar left button handler for AgentChargeActivity. A tap finishes that activity and sets no
 * result code.
 */
package com.jalnetia.app.moudle.wallet;

import com.obratra.baselib.view.QTitleLayout;

final class AgentChargeBackListener implements QTitleLayout.OnLeftClickListener {

    final AgentChargeActivity activity;
    AgentChargeBackListener(AgentChargeActivity agentChargeActivity) {
        this.activity = agentChargeActivity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }





}
