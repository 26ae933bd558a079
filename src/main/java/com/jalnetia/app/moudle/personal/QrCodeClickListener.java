package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

/**
 * Opens MyQrCodeActivity on click, from the NewUserInfoActivity cast out of activityRef.
 */
final class QrCodeClickListener implements View.OnClickListener {
    final h.c.b.s activityRef;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntentHelper.startActivity((NewUserInfoActivity) this.activityRef.a, MyQrCodeActivity.class);
    }

    QrCodeClickListener(h.c.b.s activityRef) {
        this.activityRef = activityRef;
    }
}
