/*
 * Finishes PersonalDataActivity when the left control of its title bar is clicked.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class PersonalDataBackListener implements QTitleLayout.OnLeftClickListener {
    final PersonalDataActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    PersonalDataBackListener(PersonalDataActivity activity) {
        this.activity = activity;
    }
}
