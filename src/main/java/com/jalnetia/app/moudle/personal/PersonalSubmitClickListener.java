/*
 * Shows the record dialog of PersonalDataActivity when the attached view is clicked.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

final class PersonalSubmitClickListener implements View.OnClickListener {
    final PersonalDataActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.getRecordDialog().show();
    }

    PersonalSubmitClickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
