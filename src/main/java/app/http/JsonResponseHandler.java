package app.http;

import com.loopj.android.http.f_2;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.ProgressHelper;

import e.a.a.a.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * T is read by reflection from the direct superclass, so every subclass must name a concrete type.
 */
public abstract class JsonResponseHandler<T extends BaseResponse> extends f_2 {

    public abstract void onSuccess(int statusCode, T response);

    @Override
    public void onFinish() {
        super.onFinish();
        ProgressHelper.dismissAllDialogs();
    }

    @Override
    public void onSuccess(int statusCode, e_2[] headers, byte[] responseBody) {
        try {
            // An empty or missing body reaches onSuccess as null.
            if (responseBody != null && responseBody.length != 0) {
                final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                String data = new String(responseBody);
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebugWithTag("DEV", data);
                }
                T response = AppUtils.fromJson2(data, type);
                // A "401" code runs the login-expired check and skips onSuccess.
                if (response.getCode().equals("401")) {
                    AppUtils.checkLoginExpired();
                    return;
                }
                onSuccess(statusCode, response);
            } else {
                onSuccess(statusCode, null);
            }

        } catch (Exception e) {
            if (LogUtils.isDebugEnabled()) {
                AppUtils.showToast(MbbAplication.getAppContext(), "" + e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(int statusCode, e_2[] headers, byte[] responseBody,
                          Throwable e) {

    }


}
