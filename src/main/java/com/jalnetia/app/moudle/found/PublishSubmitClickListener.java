/*
 * Click handler that passes the publish action to PublishActivity.submit; the clicked view is not
 * used.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

class PublishSubmitClickListener implements View.OnClickListener {
    final PublishActivity activity;

    PublishSubmitClickListener(PublishActivity publishActivity) {
        this.activity = publishActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submit();
    }
}
