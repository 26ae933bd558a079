/*
 * Opens the pack-change screen for a tapped ChangePackData item from the united stock fragment. It
 * passes the item, the fragment's selected item and selected position, and a fixed conversion
 * endpoint path as extras, then dismisses the fragment's change-pack dialog.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.model.order.ChangePackData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class ChangePackItemClickListener2 extends ItemClickCallback<ChangePackData> {
    final UnitedStockFragment owner;

    ChangePackItemClickListener2(UnitedStockFragment unitedStockFragment) {
        this.owner = unitedStockFragment;
    }

    @Override
    public void onItemClick(ChangePackData object, int apply, int position) {
        Intent intent = new Intent(this.owner.activity, StockChangePackActivity.class);
        intent.putExtra("object", object);
        intent.putExtra("map", this.owner.selectedItem);
        intent.putExtra("position", this.owner.selectedPosition);
        intent.putExtra("url", "/v3/skuConvertRule/convertUnited");
        this.owner.activity.startActivity(intent);
        owner.changePackDialog.dismiss();
    }
}
