package com.jalnetia.app.activity;

import android.view.View;

final class BindWxUnbindClick implements View.OnClickListener {
    final BindWxActivity activity;

    BindWxUnbindClick(BindWxActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the activity's static submit, passing the activity explicitly.
     */
    @Override
    public final void onClick(View view) {
        BindWxActivity.submit(this.activity);
    }
}
