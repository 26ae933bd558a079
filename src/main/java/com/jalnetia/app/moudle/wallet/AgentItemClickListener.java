/*
 * Turns a tapped user row in the agent list into the screen's result. The user's nickname and id
 * go into an Intent under the keys "name" and "id", then the screen reports RESULT_OK and closes.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.content.Intent;

import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class AgentItemClickListener extends ItemClickCallback<User> {
    final SelectAgentActivity activity;

    @Override
    public void onItemClick(User bean, int position, int type) {
        // The Intent names AgentChargeActivity but is only handed back through setResult; nothing
        // is started here.
        Intent intent = new Intent(this.activity, AgentChargeActivity.class);
        String name;
        // A null row still produces a result, with both extras set to null.
        if (bean != null) {
            name = bean.getNickname();
        } else {
            name = null;
        }

        intent.putExtra("name", name);
        Long userId;
        if (bean != null) {
            userId = bean.getUserId();
        } else {
            userId = null;
        }

        intent.putExtra("id", userId);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }

    AgentItemClickListener(SelectAgentActivity selectAgentActivity) {
        this.activity = selectAgentActivity;
    }
}
