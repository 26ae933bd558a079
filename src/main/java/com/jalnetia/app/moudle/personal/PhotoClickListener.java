/*
 * Click handler that saves the voice introduction: a local recording file is uploaded first, a
 * value starting with http is saved as is, and anything else saves an empty introduction.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import java.io.File;

final class PhotoClickListener implements View.OnClickListener {
    final PersonalDataActivity activity;

    @Override
    public final void onClick(View view) {
        // The file check runs before the http prefix test, so an existing local path is always
        // uploaded.
        if (new File(activity.getVoiceUrl()).exists()){
            PersonalDataActivity.uploadVoiceRecord(activity, new File(activity.getVoiceUrl()));
        }else if (activity.getVoiceUrl().startsWith("http")) {
            activity.saveIntroduction(activity.getVoiceUrl());
        } else {
            activity.saveIntroduction("");
        }

    }

    PhotoClickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
