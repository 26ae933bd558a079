/*
 * Toggles the login screen's agreement flag on each tap, then sets the tapped ImageView to the
 * check icon when the flag is set or the unchecked icon when it is cleared.
 */
package com.jalnetia.app.moudle.gift;

import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;

/**
 * Flips the agreement tick and repaints its icon.
 */
final class WstAgreementToggleListener implements View.OnClickListener {

    final WstLoginActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.setReadAgreement(!this.activity.getReadAgreement());
        ((ImageView) v).setImageResource(this.activity.getReadAgreement() ? R.drawable.app_icon_small_check : R.drawable.ic_pay_nor);
    }

    WstAgreementToggleListener(WstLoginActivity activity) {
        this.activity = activity;
    }
}
