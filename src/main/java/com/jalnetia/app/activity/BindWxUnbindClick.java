/*
 * Forwards a click to BindWxActivity.toBind and keeps no state beyond the activity reference.
 */
package com.jalnetia.app.activity;

import android.view.View;

final class BindWxUnbindClick implements View.OnClickListener {
    final BindWxActivity activity;

    BindWxUnbindClick(BindWxActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the bind on the activity.
     */
    @Override
    public final void onClick(View view) {
        this.activity.toBind();
    }
}
