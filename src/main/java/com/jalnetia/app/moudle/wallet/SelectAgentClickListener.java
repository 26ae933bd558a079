/*
 * Opens SelectAgentActivity for a result. The chosen agent returns to AgentChargeActivity's
 * onActivityResult, tagged with SELECT_REQUEST_CODE.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Intent;
import android.view.View;

final class SelectAgentClickListener implements View.OnClickListener {

    final AgentChargeActivity activity;
    SelectAgentClickListener(AgentChargeActivity agentChargeActivity) {
        this.activity = agentChargeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, SelectAgentActivity.class), AgentChargeActivity.SELECT_REQUEST_CODE);
    }



}
