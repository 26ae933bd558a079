/*
 * Handles the reply to a pack-change lookup started from UnitedStockFragment, writing into that
 * fragment's changePackList and adapter. With two or more options it refills the list and opens
 * the fragment's chooser dialog. With exactly one it skips the dialog and opens
 * StockChangePackActivity directly.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.content.Intent;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ChangePackData;

import java.util.Collection;
import java.util.List;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class ChangePackCallback2 extends JsonResponseHandler<SuperRequest<List<ChangePackData>>> {
   final UnitedStockFragment holder;

   ChangePackCallback2(UnitedStockFragment holder) {
      this.holder = holder;
   }

   @Override
   public void onSuccess(int statusCode, SuperRequest<List<ChangePackData>> request) {
      // A null reply, a non-OK reply or an empty data list all end in the toast below.
      if(request != null && request.isOk() && AppUtils.isNotEmpty((Collection)request.getData())) {
         this.holder.changePackList.clear();
         // The list is cleared first in both branches, so a single-option reply also leaves it
         // empty.
         if(((List)request.getData()).size() >= 2) {
            this.holder.changePackList.addAll((Collection)request.getData());
            this.holder.changePackAdapter.notifyDataSetChanged();
            this.holder.showChangePackDialog();
         } else {
            Intent intent = new Intent(this.holder.activity, StockChangePackActivity.class);
            // The fragment's selected item and position go along with the single option, and the
            // url extra carries the convert endpoint path.
            intent.putExtra("object", request.getData().get(0));
            intent.putExtra("map", this.holder.selectedItem);
            intent.putExtra("position", this.holder.selectedPosition);
            intent.putExtra("url", "/v3/skuConvertRule/convertUnited");
            this.holder.activity.startActivity(intent);
         }
      } else {
         AppUtils.showToast((Context)this.holder.activity, "当前无规格可选");
      }

   }
}
