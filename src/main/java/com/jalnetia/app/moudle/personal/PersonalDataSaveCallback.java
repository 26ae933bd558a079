/*
 * Closes PersonalDataActivity with a 保存成功 toast when the save response isOk. A false result leaves
 * the activity open with no message.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.login.BaseResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataSaveCallback extends JsonResponseHandler<BaseResponse> {
    final PersonalDataActivity activity;

    @Override
    public void onSuccess(int i, BaseResponse baseResponse) {
        // A null response leaves bool null, and Intrinsics.throwNpe then throws a
        // NullPointerException instead of returning quietly.
        Boolean bool = null;
        if (baseResponse != null) {
            bool = baseResponse.isOk();
        }
        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (bool) {
            AppUtils.showToast((Context) this.activity.context, "保存成功");
            this.activity.finish();
        }
    }

    PersonalDataSaveCallback(PersonalDataActivity personalDataActivity) {
        super();
        this.activity = personalDataActivity;
    }
}
