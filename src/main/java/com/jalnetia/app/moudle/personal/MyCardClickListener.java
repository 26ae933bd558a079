/*
 * Decides what tapping the card does from the activity's author status and the first
 * authorization's status code: it either shows a toast or opens AuthorizationActivity with that
 * authorization.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.moudle.authorization.AuthorizationActivity;

import java.util.List;

final class MyCardClickListener implements View.OnClickListener {
    final MyCardInfoActivity activity;
    /**
     * The list is used without element type; only its first entry is read, so it must be non-null
     * and non-empty.
     */
    final List list;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Status 3 is checked before the list is touched, so this toast shows even when the list
        // is null.
        if (this.activity.getAuthorStatus() == 3) {
            AppUtils.showToast((Context) this.activity, "请联系品牌商配置好授权书信息");
            return;
        }
        List<AuthorizationData> list = this.list;
        if (list == null) {
            // A null list throws NullPointerException here; the throw null after it never runs.
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        } else if (list.get(0).getAuthorizationStatus().getCode() != 1) {
            MyCardInfoActivity myCardInfoActivity = this.activity;
            List<AuthorizationData> authorizationList = this.list;
            if (authorizationList != null) {
                Common authorizationStatus = authorizationList.get(0).getAuthorizationStatus();
                AppUtils.showToast((Context) myCardInfoActivity, authorizationStatus.getText());
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else if (this.activity.getAuthorStatus() == 1) {
            AppUtils.showToast((Context) this.activity, "用户信息不完整请先填写完全");
        } else if (this.activity.getAuthorStatus() == 2) {
            AppUtils.showToast((Context) this.activity, "审核中，请耐心等待");
        } else if (((AuthorizationData) this.list.get(0)).getAuthorizationStatus().getCode() == 1) {
            IntentHelper.startActivityWithObject(this.activity, this.list.get(0), AuthorizationActivity.class);
        }
    }

    MyCardClickListener(MyCardInfoActivity myCardInfoActivity, List list) {
        this.activity = myCardInfoActivity;
        this.list = list;
    }
}
