/*
 * Selects the self option on GroupBuyOrderDeliverActivity. It clears the current selection, checks
 * the rb_self box and records "toSelf" as the chosen mode. Clearing runs first so it cannot undo
 * the box checked here.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.view.View;
import android.widget.CheckBox;

import app.resources.id.ResourceIds;

final class SelfClickListener implements View.OnClickListener {
    final GroupBuyOrderDeliverActivity activity;


    public final void onClick(View view) {
        GroupBuyOrderDeliverActivity.clearSelection(this.activity);
        CheckBox checkBox = (CheckBox) this.activity.findViewById(ResourceIds.rb_self);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(checkBox, "rb_self");
        checkBox.setChecked(true);
        GroupBuyOrderDeliverActivity.setSelectedUpper(this.activity, "toSelf");
    }

    SelfClickListener(GroupBuyOrderDeliverActivity groupBuyOrderDeliverActivity) {
        this.activity = groupBuyOrderDeliverActivity;
    }
}
