/*
 * Handles the pack-change options returned for a StockFragment. Two or more options refill the
 * fragment's list, refresh its adapter and show the choice dialog. Exactly one option skips the
 * dialog and opens StockChangePackActivity with it. A null, failed or empty reply shows a toast.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ChangePackData;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.List;

class StockChangePackCallback extends JsonResponseHandler<SuperRequest<List<ChangePackData>>> {
   final StockFragment host;

   @Override
   public void onSuccess(int httpStatusCode, SuperRequest<List<ChangePackData>> response) {
      if (response != null && response.isOk() && AppUtils.isNotEmpty(response.getData())) {
         this.host.packChanges.clear();
         // Example: three options go to the dialog; one option goes straight to the activity.
         if (response.getData().size() >= 2) {
            this.host.packChanges.addAll(response.getData());
            this.host.packAdapter.notifyDataSetChanged();
            this.host.showPackDialog();
         } else {
            Intent i = new Intent(this.host.activity, StockChangePackActivity.class);
            i.putExtra("object", response.getData().get(0));
            i.putExtra("map", this.host.selectedItem);
            // The fragment's pageSize is sent under the key "position".
            i.putExtra("position", this.host.pageSize);
            // A fixed endpoint path passed for the opened screen to use.
            i.putExtra("url", "/v3/skuConvertRule/convertPhysical");
            this.host.activity.startActivity(i);
         }

      } else {
         AppUtils.showToast(this.host.activity, "当前无规格可选");
      }
   }

   StockChangePackCallback(StockFragment host) {
      this.host = host;
   }
}
