/*
 * Selects the superior option on GroupBuyOrderDeliverActivity. It clears the current selection,
 * checks the rb_superior box and records "toUpper" as the chosen mode. Clearing runs first so it
 * cannot undo the box checked here.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.view.View;
import android.widget.CheckBox;

import app.resources.id.ResourceIds;

final class SuperiorClickListener implements View.OnClickListener {
    final GroupBuyOrderDeliverActivity activity;


    public final void onClick(View view) {
        GroupBuyOrderDeliverActivity.clearSelection(this.activity);
        CheckBox checkBox = (CheckBox) this.activity.findViewById(ResourceIds.rb_superior);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(checkBox, "rb_superior");
        checkBox.setChecked(true);
        GroupBuyOrderDeliverActivity.setSelectedUpper(this.activity, "toUpper");
    }

    SuperiorClickListener(GroupBuyOrderDeliverActivity groupBuyOrderDeliverActivity) {
        this.activity = groupBuyOrderDeliverActivity;
    }
}
