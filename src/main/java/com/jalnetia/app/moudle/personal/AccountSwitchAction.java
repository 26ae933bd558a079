/*
 * Handles a request to switch to another account picked from a list keyed by user id. This Kotlin
 * two-argument lambda casts its arguments to strings. Unless the id belongs to the logged-in user,
 * it shows a loading dialog and asks the server to switch, and LoginDataCallback handles the
 * reply.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AccountSwitchAction extends Lambda implements Function2 {
    final PersonalFragment owner;

    @Override
    public Object invoke(Object key, Object value) {
        switchAccount((String) key, (String) value);
        return Unit.INSTANCE;
    }

    public final void switchAccount(String key, String value) {
        // The key is compared as a decimal string, so it only matches when it is the user id text
        // exactly as String.valueOf produces it.
        if (key.equals(String.valueOf(AppUtils.getUser().getUserId()))) {
            AppUtils.showToast((Context) owner.fatherActivity, "该账号为当前登陆账号，无需切换");
            return;
        }
        DialogUtil.showTransparentDialog(owner.fatherActivity);
        PlatformApi.switchUser(key, new LoginDataCallback(this));
    }

    AccountSwitchAction(PersonalFragment owner) {
        super(2);
        this.owner = owner;
    }
}
