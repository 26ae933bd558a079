/*
 * Copies the switch's checked state into the activity's stored ConsumerRpBean and then calls the
 * activity's static onSaveClick, so flipping the switch triggers a save with no separate confirm
 * step.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.obratra.baselib.view.SwitchButton;

import app.resources.id.ResourceIds;

final  class DetailsToggleClickListener implements View.OnClickListener {
    final DetailsConsumerRPAcitivity activity;

    @Override
    public final void onClick(View it) {
        ConsumerRpBean bean = this.activity.getConsumerRpBean();
        SwitchButton toggleButton = (SwitchButton)this.activity._$_findCachedViewById(ResourceIds.my_toggle_btn);
        bean.setEnabled(toggleButton.isChecked());
        // The flag is written before saving, so the save runs after the bean already holds the
        // switch's current state.
        DetailsConsumerRPAcitivity.onSaveClick(this.activity);
    }

    DetailsToggleClickListener(DetailsConsumerRPAcitivity activity) {
        this.activity = activity;
    }
}
