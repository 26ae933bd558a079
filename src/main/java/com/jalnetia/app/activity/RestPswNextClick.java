/*
 * Moves from the reset password form to VerifyCodeActivity and passes along the activity's data
 * object.
 */
package com.jalnetia.app.activity;

import android.view.View;

import app.util.IntentHelper;

class RestPswNextClick implements View.OnClickListener {
    final RestPswActivity activity;

    RestPswNextClick(RestPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the data is null the click does nothing, so the user stays on the form.
        if (this.activity.getData() != null) {
            RestPswActivity restPswActivity = this.activity;
            IntentHelper.startActivityWithObject(restPswActivity.context, restPswActivity.getData(), VerifyCodeActivity.class);
        }
    }
}
