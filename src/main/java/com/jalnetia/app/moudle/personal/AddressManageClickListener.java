/*
 * Opens AddressManageActivity for a result from NewUserInfoActivity, but only for users who are
 * not area partners. For area partners a tap does nothing.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.user.User;
import kotlin.jvm.internal.Intrinsics;

final class AddressManageClickListener implements View.OnClickListener {
    /**
     * Its element is read and cast to NewUserInfoActivity only when a click happens.
     */
    final kotlin.jvm.internal.Ref.ObjectRef activityRef;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        User user = AppUtils.getUser();
        Intrinsics.checkExpressionValueIsNotNull(user, "AppUtils.getUser()");
        if (!user.isAreaPartner()) {
            IntentHelper.startActivityForResult((NewUserInfoActivity) this.activityRef.element, AddressManageActivity.class);
        }
    }

    AddressManageClickListener(kotlin.jvm.internal.Ref.ObjectRef activityRef) {
        this.activityRef = activityRef;
    }
}
