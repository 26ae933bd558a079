/*
 * Opens the pack-conversion screen for a clicked pack item. It passes the item, the activity's
 * selected stock entry, the click's id as position and a fixed conversion endpoint path, then
 * closes the pack dialog.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.model.order.ChangePackData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class StockChangePackItemClickListener extends ItemClickCallback<ChangePackData> {
    final StockActivity activity;

    StockChangePackItemClickListener(StockActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(ChangePackData object, int action, int id) {
        Intent intent = new Intent(this.activity.context, StockChangePackActivity.class);
        intent.putExtra("object", object);
        intent.putExtra("map", this.activity.selectedStockItem);
        intent.putExtra("position", id);
        intent.putExtra("url", "/v3/skuConvertRule/convertPhysical");
        this.activity.startActivity(intent);
        // Dismissal follows startActivity, so the dialog closes as the new screen opens.
        this.activity.packDialog.dismiss();
    }



}
