/*
 * On a tap of the submit view in NewPayPswActivity, gets the request map from buildPayPasswordMap
 * and sends it through PlatformApi.setPayPassword. A null map stops the request, and the reply
 * goes to NewPayPswResultCallback.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;

import app.http.PlatformApi;

class NewPayPswSubmitClickListener implements View.OnClickListener {
    final NewPayPswActivity activity;

    NewPayPswSubmitClickListener(NewPayPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.buildPayPasswordMap() != null) {
            PlatformApi.setPayPassword(this.activity.buildPayPasswordMap(), new NewPayPswResultCallback(this));
        }

    }
}
