/*
 * Handler owned by BaseChatActivity that calls the owner's onPollTick for each message whose what
 * equals the owner's messageWhat.
 */
package com.jalnetia.app.moudle.chat;

import android.os.Handler;
import android.os.Message;

public final class PollHandler extends Handler {

    final BaseChatActivity owner;

    PollHandler(BaseChatActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only messages carrying the owner's code trigger its callback
        if (msg != null) {
            // Messages with any other code are ignored.
            if (owner.getMessageWhat() == msg.what)
                owner.onPollTick();
        }
    }
}
