/*
 * HTTP callback for personality data. On success it renders the tags, binds the profile fields,
 * updates the QR-code state and then loads tags, in that order, all through static helpers on
 * PersonalDataActivity.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.PersonalityData;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

public final class PersonalityCallback
    extends JsonResponseHandler<SuperRequest<PersonalityData>> {

    final PersonalDataActivity activity;

    PersonalityCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<PersonalityData> body) {
        String imageUrl = null;
        // A null body gives a null ok, which is thrown as NullPointerException. A body whose
        // isOk() is false does nothing.
        Boolean ok = body != null ? body.isOk() : null;
        if (ok == null) {
            throw new NullPointerException();
        } else {
            if (ok) {
                PersonalDataActivity.renderTags(this.activity,
                    body != null ? body.getData() != null ? body.getData().getPersonalityTags() : null : null);
                PersonalDataActivity.bindPersonalData(this.activity,
                    body != null ? body.getData() : null);
                PersonalDataActivity.updateQrCodeState(this.activity);
                if (body != null) {
                    PersonalityData data = body.getData();
                    if (data != null) {
                        imageUrl = data.getAuthorizationImageUrl();
                    }
                }
                // The flag is true only when the data carries a non-blank authorization image URL;
                // missing data gives false.
                PersonalDataActivity.loadTags(this.activity, AppUtils.isNotBlank(imageUrl));
            }
        }
    }
}
