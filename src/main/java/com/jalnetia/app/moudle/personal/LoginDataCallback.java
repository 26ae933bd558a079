/*
 * Handles the server reply to an account switch started by AccountSwitchAction. When the returned
 * user has agent access enabled, PersonalFragment's handleLogout receives the new login data;
 * otherwise the fragment shows its not-opened dialog. A null or failed reply does nothing.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.model.user.User;

import app.http.JsonResponseHandler;

public final class LoginDataCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final AccountSwitchAction owner;

    @Override
    public void onSuccess(int code, SuperRequest<LoginData> body) {
        if (body != null && body.isOk()) {
            User user = body.getData().getUser();
            if (user.isEnableAgent()) {
                // owner.owner is the PersonalFragment behind the switch action, reached through
                // its synthetic accessors.
                PersonalFragment.access$handleLogout(owner.owner, body.getData());
            } else {
                PersonalFragment.access$showNotOpenDialog(owner.owner);
            }
        }
    }

    LoginDataCallback(AccountSwitchAction owner) {
        this.owner = owner;
    }
}
