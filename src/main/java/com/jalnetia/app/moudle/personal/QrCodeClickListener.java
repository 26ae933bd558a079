/*
 * Opens MyQrCodeActivity from the NewUserInfoActivity held in a shared reference.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

final class QrCodeClickListener implements View.OnClickListener {
    /**
     * The element is read and cast at click time, so it can be set after the listener is made but
     * must be a NewUserInfoActivity by then.
     */
    final kotlin.jvm.internal.Ref.ObjectRef activityRef;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntentHelper.startActivity((NewUserInfoActivity) this.activityRef.element, MyQrCodeActivity.class);
    }

    QrCodeClickListener(kotlin.jvm.internal.Ref.ObjectRef activityRef) {
        this.activityRef = activityRef;
    }
}
