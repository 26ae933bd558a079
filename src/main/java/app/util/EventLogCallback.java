/*
 * Response handler for an event upload. On success it writes a debug line tagged BP with the event
 * name and event id, both read from the request parameters it was built with.
 */
package app.util;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.login.BaseResponse;

import java.util.Map;

public final class EventLogCallback extends JsonResponseHandler<BaseResponse> {
    EventLogCallback(Map params) {
        this.params = params;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse response) {
        StringBuilder builder = new StringBuilder();
        String nameLabel = "事件名：";
        builder.append(nameLabel);
        Map nameParams = this.params;
        // A null map or a missing key appends the text null instead of failing, so the log line is
        // always written.
        Object value = nameParams != null ? nameParams.get("eventName") : null;
        builder.append(value);
        String idLabel = " 事件ID：";
        builder.append(idLabel);
        Map idParams = this.params;
        value = idParams != null ? idParams.get("eventId") : null;
        builder.append(value);
        LogUtils.logDebugWithTag("BP", builder.toString());
    }

    private final Map params;
}
