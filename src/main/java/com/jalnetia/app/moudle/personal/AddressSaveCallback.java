/*
 * Last step of the address save chain. It takes the profile fetched after the address update,
 * stores the returned user, and asks the application to load the user. It then shows a toast and
 * closes the address activity with result code 1088.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.user.User;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.ObjectFileStore;

public final class AddressSaveCallback extends JsonResponseHandler<SuperRequest<User>> {
    final AddressSaveResultCallback parent;
    AddressSaveCallback(AddressSaveResultCallback parent){
        this.parent=parent;
    }

    @Override
    public void onSuccess(int               statusCode, SuperRequest<User>              body) {
        // A null or failed body leaves the activity open and shows no message.
        if (body==null||!body.isOks()) return;

        ObjectFileStore.saveObject(body.getData());
        MbbAplication.getInstance().loadUser();
        AppUtils.showToast((Context) parent.listener.activity.context,"地址保存成功");
        parent.listener.activity.setResult(1088);
        parent.listener.activity.finish();
    }

}
