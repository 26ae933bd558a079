/*
 * Refreshes the current user for MainActivity. On an isOks() reply it saves the User to
 * ObjectFileStore, has the application reload its user, and then calls loadHomeData.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;

import app.http.JsonResponseHandler;
import app.util.ObjectFileStore;

class UserInfoCallback extends JsonResponseHandler<SuperRequest<User>> {
    final MainActivity activity;

    UserInfoCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<User> result) {
        if(result != null && result.isOks()) {
            ObjectFileStore.saveObject(result.getData());
            MbbAplication.getApp().loadUser();
            // Home data is loaded only after a successful refresh; a failed reply leaves the home
            // screen untouched by this callback.
            activity.loadHomeData();
        }

    }
}
