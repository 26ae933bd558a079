/*
 * Click handler that opens PersonalChatActivity from the hosting fragment's fatherActivity.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class ChatClickListener implements View.OnClickListener {

    final PersonalFragment host;

    ChatClickListener(PersonalFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        // Launches directly, with no verification check like the one in ContractClickListener.
        IntentHelper.startActivity(host.fatherActivity, PersonalChatActivity.class);
    }
}
