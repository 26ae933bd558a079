/*
 * Handles a choice in the change-pack list shown by StockFragment. It launches
 * StockChangePackActivity with the chosen option, the fragment's selectedItem, its pageSize and
 * the convert endpoint path, and then dismisses the fragment's dialog.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.model.order.ChangePackData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

class ChangePackItemClickListener extends ItemClickCallback<ChangePackData> {
	final StockFragment dialogHolder;

	@Override
	public void onItemClick(ChangePackData data, int viewId, int position) {
		Intent intent = new Intent(this.dialogHolder.activity, StockChangePackActivity.class);
		intent.putExtra("object", data);
		intent.putExtra("map", this.dialogHolder.selectedItem);
		intent.putExtra("position", this.dialogHolder.pageSize);
		intent.putExtra("url", "/v3/skuConvertRule/convertPhysical");
		this.dialogHolder.activity.startActivity(intent);
		this.dialogHolder.dialog.dismiss();
	}

	ChangePackItemClickListener(StockFragment dialogHolder) {
		super();
		this.dialogHolder = dialogHolder;
	}
}
