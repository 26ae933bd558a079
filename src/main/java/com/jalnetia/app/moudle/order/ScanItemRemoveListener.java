/*
 * Item callback for the scanned-code list of ScanShipmentActivity. It removes the clicked code
 * from the activity's list and then redraws the adapter so the row disappears.
 */
package com.jalnetia.app.moudle.order;

import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class ScanItemRemoveListener extends ItemClickCallback<String> {
    final ScanShipmentActivity activity;

    @Override
    public void onItemClick(
            String item,
            int position,
            int childPosition
    ) {
        super.onItemClick(item, position, childPosition);
        activity.getScannedCodes().remove(item);
        activity.getAdapter().notifyDataSetChanged();
    }

    ScanItemRemoveListener(ScanShipmentActivity activity) {
        this.activity = activity;
    }
}
