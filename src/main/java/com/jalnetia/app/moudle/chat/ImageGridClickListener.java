/*
 * Click handler that opens the image grid with the "immediately" extra set to true and waits for a
 * result.
 */
package com.jalnetia.app.moudle.chat;

import android.content.Intent;
import android.view.View;

import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;

final class ImageGridClickListener implements View.OnClickListener {

    final NewGroupChatActivity activity;

    ImageGridClickListener(NewGroupChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("immediately", true);
        // Uses request code 201, the same code ImagePickClickListener uses, so results from both
        // come back under one code.
        activity.startActivityForResult(intent, 201);
    }
}
