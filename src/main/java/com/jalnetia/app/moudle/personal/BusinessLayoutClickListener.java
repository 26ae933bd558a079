/*
 * Opens the fragment's shared popup at the bottom of its business layout when the business row is
 * tapped, but only while multi-user mode is enabled.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.LinearLayout;

import app.util.AppUtils;
import com.jalnetia.app.view.AgencyPopup;

final class BusinessLayoutClickListener implements View.OnClickListener {
    final PersonalFragment owner;

    BusinessLayoutClickListener(PersonalFragment holder) {
        this.owner = holder;
    }

    @Override
    public final void onClick(View it) {
        // When multi-user mode is off, the tap does nothing.
        if (AppUtils.isMultiUserEnabled()) {
            AgencyPopup popup = owner.getCommonPopWin();
            LinearLayout businessLayout = owner.getLayout_business();
            popup.showAtBottom(businessLayout);
        }

    }
}
