/*
 * Click handler for InventoryPieAdapter rows that builds an intent, stores it on the adapter and
 * starts it from the adapter's context. Rows named "REMAIN" or "FREEZE" open
 * HomeInventoryDetailActivity with the product's image, name, inventory type, and surplus and
 * frozen totals. Any other row opens HomeInventoryRecordActivity with the row name as the log type
 * and, when present, the product specs as JSON. Both paths add the product id before launching.
 */
package com.jalnetia.app.moudle.homedata;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalnetia.app.model.homedata.PieChartData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryPieItemClick extends ItemClickCallback<PieChartData> {
  final InventoryPieAdapter adapter;

  InventoryPieItemClick(InventoryPieAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(PieChartData item, int position, int type) {
    super.onItemClick(item, position, type);
    // Rows with a count of 0 or less do nothing, and the adapter hides their arrow as well.
    if (item.getCount() <= 0) {
      return;
    }
    if (Intrinsics.areEqual(item.getComm().getName(), "REMAIN") || Intrinsics.areEqual(item.getComm().getName(), "FREEZE")) {
      // The intent is stored on the adapter, replacing the one from any earlier click, and each
      // extra is then written through the getter.
      adapter.setIntent(new Intent(adapter.getContext(), HomeInventoryDetailActivity.class));
      Intent intent = adapter.getIntent();
      if (intent != null) {
        intent.putExtra("productImage", adapter.getInventoryDetail().getProductImage());
      }
      Intent intent2 = adapter.getIntent();
      if (intent2 != null) {
        intent2.putExtra("productName", adapter.getInventoryDetail().getProductName());
      }
      Intent intent3 = adapter.getIntent();
      if (intent3 != null) {
        intent3.putExtra("inventoryType", adapter.getInventoryType());
      }
      Intent intent4 = adapter.getIntent();
      if (intent4 != null) {
        intent4.putExtra("totalSurplusQty", adapter.getInventoryDetail().getTotalSurplusQty());
      }
      Intent intent5 = adapter.getIntent();
      if (intent5 != null) {
        intent5.putExtra("totalFrozenQty", adapter.getInventoryDetail().getTotalFrozenQty());
      }
    } else {
      adapter.setIntent(new Intent(adapter.getContext(), HomeInventoryRecordActivity.class));
      Intent intent = adapter.getIntent();
      if (intent != null) {
        intent.putExtra("viewLogType", item.getComm().getName());
      }
      // Specs are sent only when the list is non-empty, so a product without specs gets no
      // "json_spces" extra; Gson turns the list into a JSON array string.
      if(!adapter.getInventoryDetail().getProductSpecs().isEmpty()){
        Intent intent6 = adapter.getIntent();
        if (intent6 != null) {
          intent6.putExtra("json_spces", new Gson().toJson(adapter.getInventoryDetail().getProductSpecs()));
        }
      }
    }
    // The product id is added on both branches.
    Intent intent7 = adapter.getIntent();
    if (intent7 != null) {
      intent7.putExtra("productId", adapter.getInventoryDetail().getProductId());
    }
    // Launches whichever intent the branch above stored.
    adapter.getContext().startActivity(adapter.getIntent());
  }
}
