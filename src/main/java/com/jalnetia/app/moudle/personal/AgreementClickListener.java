/*
 * Click handler that opens AgreementWebActivity, using the NewUserInfoActivity held in a Kotlin
 * ObjectRef as the context.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.activity.AgreementWebActivity;

import app.util.IntentHelper;
import kotlin.jvm.internal.Ref;

final class AgreementClickListener implements View.OnClickListener {

    final Ref.ObjectRef host;

    AgreementClickListener(Ref.ObjectRef host) {
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        // host.element must hold a NewUserInfoActivity when the click happens, or the cast throws
        // ClassCastException.
        IntentHelper.startActivity((NewUserInfoActivity) host.element, AgreementWebActivity.class);
    }
}
