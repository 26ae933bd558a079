package app.http;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.login.BaseResponse;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.DialogUtil;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * T is read by reflection from the direct superclass. A subclass that names no type argument is
 * parsed into the type of its own typed handler method (see responseType), else BaseResponse.
 */
public abstract class JsonResponseHandler<T extends BaseResponse> extends AsyncHttpResponseHandler {

    /**
     * For a subclass without a type argument, the second parameter of its first declared
     * (int, X) method with X a BaseResponse subtype, e.g. handleResponse(int, SuperRequest<OrderDetail>).
     */
    private Type responseType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        for (Method method : getClass().getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (!method.isBridge() && params.length == 2 && params[0] == int.class
                    && params[1] != BaseResponse.class && BaseResponse.class.isAssignableFrom(params[1])) {
                return method.getGenericParameterTypes()[1];
            }
        }
        return BaseResponse.class;
    }

    /**
     * Older screens override onResponse or one of the onResult methods instead; each default
     * hands the parsed response on to the next.
     */
    public void onSuccess(int statusCode, T response) {
        onResponse(statusCode, response);
    }

    @SuppressWarnings("unchecked")
    public void onResponse(int statusCode, Object response) {
        onResult(statusCode, (T) response);
    }

    public void onResult(int statusCode, T response) {
        onResult(statusCode, (Object) response);
    }

    public void onResult(int statusCode, Object response) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
        DialogUtil.dismissAllDialogs();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // An empty or missing body reaches onSuccess as null.
            if (responseBody != null && responseBody.length != 0) {
                final Type type = responseType();
                String data = new String(responseBody);
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebugWithTag("DEV", data);
                }
                T response = AppUtils.fromJson2(data, type);
                // An unreadable body, or one without a code, is reported as a failure.
                if (response == null || response.getCode() == null) {
                    onFailure(statusCode, headers, responseBody, new IllegalStateException("Unreadable response: " + data));
                    return;
                }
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
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable e) {

    }


}
