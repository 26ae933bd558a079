/*
 * Handler for the account verification screen that acts only on messages whose what is 0. For
 * those it opens the image picker for a result with request code 201.
 */
package com.jalnetia.app.moudle.verified;

import android.os.Handler;
import android.os.Message;

import app.util.IntentHelper;

public final class AccountVerifiedHandler extends Handler {
    final AccountVerifiedActivity activity;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
           IntentHelper.startImagePickerForResult(activity.context, 201, new boolean[0]);
        }

    }

    AccountVerifiedHandler(AccountVerifiedActivity activity) {
        this.activity = activity;
    }
}
