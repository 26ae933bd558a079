package com.jalnetia.app.activity;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;

import app.http.JsonResponseHandler;
import app.util.ObjectFileStore;

class RedPacketStatusCallback extends JsonResponseHandler<SuperRequest<User>> {
    final MainActivity activity;

    RedPacketStatusCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    /**
     * Stores the fetched user, whose system config says whether red packets are allowed, then
     * goes on to the red packet guide.
     */
    @Override
    public void onSuccess(int code, SuperRequest<User> result) {
        if(result != null && result.isOks() && result.getData() != null) {
            ObjectFileStore.saveObject(result.getData());
            MbbAplication.getApp().loadUser();
            activity.showRedPacketGuide();
        }

    }
}
