/*
 * Copies the check-all box's state onto every inventory row of ChangeLowerStockActivity, then
 * redraws the list and the summary.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.CheckBox;

import com.jalnetia.app.model.order.ChangeLowerData;

import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class CheckAllClickListener implements View.OnClickListener {
    final ChangeLowerStockActivity activity;

    @Override
    public final void onClick(View view) {
        Iterable inventories = activity.getInventories();
        Collection results = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(inventories, 10)));
        Iterator iterator = inventories.iterator();

        while(iterator.hasNext()) {
            ChangeLowerData.Inventories stock = (ChangeLowerData.Inventories)iterator.next();
            // The same cb_all box is read for each row, so all rows end up with one value.
            CheckBox checkAll = (CheckBox)activity._$_findCachedViewById(ResourceIds.cb_all);
            stock.setChoose(checkAll.isChecked());
            results.add(Unit.INSTANCE);
        }

        // The adapter and summary refresh even when there are no inventories.
        activity.getAdapter().notifyDataSetChanged();
        activity.updateSummary();
    }

    CheckAllClickListener(ChangeLowerStockActivity changeLowerStockActivity) {
        this.activity = changeLowerStockActivity;
    }
}
