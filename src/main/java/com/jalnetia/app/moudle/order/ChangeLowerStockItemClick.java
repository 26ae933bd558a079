/*
 * Toggles whether a tapped inventory row is chosen, then refreshes the activity's list and its
 * summary.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.order.ChangeLowerData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class ChangeLowerStockItemClick extends ItemClickCallback<ChangeLowerData.Inventories> {
    final ChangeLowerStockActivity activity;

    @Override
    public void onItemClick(ChangeLowerData.Inventories inventories, int view, int i) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inventories, "item");
        super.onItemClick(inventories, view, i);
        // The flag is flipped before the redraw so the row shows its new state: a chosen row
        // becomes unchosen, and an unchosen one becomes chosen.
        inventories.setChoose(!inventories.isChoose());
        this.activity.getAdapter().notifyDataSetChanged();
        this.activity.updateSummary();
    }

    ChangeLowerStockItemClick(ChangeLowerStockActivity changeLowerStockActivity) {
        this.activity = changeLowerStockActivity;
    }
}
