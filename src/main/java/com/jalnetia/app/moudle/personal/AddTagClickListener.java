/*
 * Guards adding a personality tag: a click opens the add-tag dialog only while the activity holds
 * fewer than 12 tags.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;

final class AddTagClickListener implements View.OnClickListener {

    final PersonalDataActivity activity;

    AddTagClickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // At 12 or more tags, only a toast about the 12-tag limit appears, and no dialog opens.
        if (activity.getTags().size() >= 12) {
            AppUtils.showToast(activity.context, "最多12个标签");
        } else {
            PersonalDataActivity.showAddTagDialog(activity);

        }
    }
}
