/*
 * Handles the reply to a personality-tag request: when the body reports success, the first
 * returned tag is appended to the activity's tag list, and a new tag view is created and bound to
 * that tag through the activity's static helpers.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.PersonalityData;

import java.util.ArrayList;

/**
 * 个性标签回调
 */

public final class PersonalityTagCallback extends JsonResponseHandler<SuperRequest<ArrayList<PersonalityData.PersonalityTag>>> {

    final PersonalDataActivity personalDataActivity;

    PersonalityTagCallback(PersonalDataActivity personalDataActivity) {
        this.personalDataActivity = personalDataActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ArrayList<PersonalityData.PersonalityTag>> body) {
        if (body.isOk()) {
            // Only element 0 of the returned list is used, so the data must hold at least one tag;
            // get(0) on an empty list throws before any view is made.
            personalDataActivity.getTags().add(body.getData().get(0));
            View tagView = PersonalDataActivity.createTagView(personalDataActivity);
            PersonalityData.PersonalityTag personalityTag = body.getData().get(0);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(personalityTag, "body.data[0]");
            PersonalDataActivity.bindTagView(personalDataActivity, tagView, personalityTag);
        }
    }
}
