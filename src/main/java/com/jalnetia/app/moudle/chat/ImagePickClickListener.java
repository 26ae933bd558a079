/*
 * Click handler that opens the image picker through IntentHelper under request code 201.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;

import app.util.IntentHelper;

final class ImagePickClickListener implements View.OnClickListener {

    final NewGroupChatActivity activity;

    ImagePickClickListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The empty boolean array means no option flags are passed.
        IntentHelper.startImagePickerForResult(activity, 201, new boolean[0]);
    }
}
