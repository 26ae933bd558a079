/*
 * Click handler for the upper-level keeper checkbox in a single-choice group. It unchecks the box
 * selected before, then either records upper as the keeper with its box as the selection, or
 * clears both.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.CheckBox;

import app.resources.id.ResourceIds;

final class UpperCheckClickListener implements View.OnClickListener {
    final ExchangeDeleveryActivity activity;

    @Override
    public final void onClick(View it) {
        CheckBox previous = this.activity.getSelectedCheckBox();
        if (previous != null) {
            previous.setChecked(false);
        }

        ExchangeDeleveryActivity target = this.activity;
        CheckBox upperBox = (CheckBox) target._$_findCachedViewById(ResourceIds.checkboxUpper);
        // A CheckBox toggles itself before its click listener runs, so this is the state after the
        // tap; tapping the already selected upper box clears the choice.
        boolean checked = upperBox.isChecked();
        CheckBox selected = null;
        if (!checked) {
            this.activity.setSelectedKeeperId(null);
        } else {
            this.activity.setSelectedKeeperId("upper");
            selected = (CheckBox) this.activity._$_findCachedViewById(ResourceIds.checkboxUpper);
        }

        target.setSelectedCheckBox(selected);
    }

    UpperCheckClickListener(ExchangeDeleveryActivity activity) {
        this.activity = activity;
    }
}
