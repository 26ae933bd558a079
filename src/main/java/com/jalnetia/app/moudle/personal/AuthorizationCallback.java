/*
 * HTTP callback that passes a successful authorization list response to
 * PersonalDataActivity.updateAuthorBook, along with the refresh flag supplied by the caller.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.authorization.AuthorizationData;

import java.util.List;

import app.http.JsonResponseHandler;

public final class AuthorizationCallback
    extends JsonResponseHandler<SuperRequest<List<AuthorizationData>>> {

    final PersonalDataActivity activity;

    /**
     * Passed to updateAuthorBook unchanged; its meaning lives there.
     */
    final boolean refresh;

    AuthorizationCallback(PersonalDataActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(int code, SuperRequest<List<AuthorizationData>> body) {
        // Only a non-null body whose isOks() is true reaches the activity. Any other response is
        // dropped silently.
        if (body != null && body.isOks()) {
            PersonalDataActivity.updateAuthorBook(activity, body.getData(), refresh);
        }
    }
}
