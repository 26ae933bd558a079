package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.user.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens address management for a result, but only for users who are not area partners.
 */
final class AddressManageClickListener implements View.OnClickListener {
    final h.c.b.s activityRef;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        User user = AppUtils.getUser();
        Intrinsics.checkExpressionValueIsNotNull((Object) user, "AppUtils.getUser()");
        // For area partners the click does nothing and shows no message.
        if (!user.isAreaPartner()) {
            IntentHelper.startActivityForResult((NewUserInfoActivity) this.activityRef.a, AddressManageActivity.class);
        }
    }

    AddressManageClickListener(h.c.b.s activityRef) {
        this.activityRef = activityRef;
    }
}
