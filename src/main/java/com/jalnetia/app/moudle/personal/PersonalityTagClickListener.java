/*
 * Removes a personality tag when its view is clicked but always keeps the last one. With more than
 * one tag the activity deletes this tag together with its anchor view; otherwise a toast says at
 * least one tag must stay.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.personal.PersonalityData;

import app.util.AppUtils;

final class PersonalityTagClickListener implements View.OnClickListener {
    final PersonalDataActivity activity;

    final PersonalityData.PersonalityTag tag;

    final View anchorView;

    @Override
    public final void onClick(View view) {
        // With exactly one tag size() is 1, so the toast branch runs.
        if (activity.getTags().size() > 1) {
            PersonalDataActivity.deleteTag(activity, tag, anchorView);
        } else {
            AppUtils.showToast((Context) activity.context, "至少保留一个标签");
        }
    }

    PersonalityTagClickListener(PersonalDataActivity activity, PersonalityData.PersonalityTag tag, View anchorView) {
        this.activity = activity;
        this.tag = tag;
        this.anchorView = anchorView;
    }
}
