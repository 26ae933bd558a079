/*
 * Click handler from StockListAdapter that shows a toast. The toast says the lower-level stock of
 * the spec at this position exceeds the virtual stock and asks for a quick restock.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.StockItem;

import app.util.AppUtils;

class InventoryWarningListener
  implements View.OnClickListener
{
  @Override
  public void onClick(View paramView)
  {
    // Math.abs shows the surplus without its sign, so an unitedSurplusQuantity of -12 is displayed
    // as 12.
    AppUtils.showToast((Context)adapter.getContext(), "该商品规格的下级库存已超过虚拟库存" + Math.abs(stockItem.getProductSpecs().get(position).getUnitedSurplusQuantity()) + "，请尽快补货");
  }
  
  InventoryWarningListener(StockListAdapter paramStockListAdapter, StockItem paramStockItem, int paramInt)
  {
    adapter = paramStockListAdapter;
    stockItem = paramStockItem;
    position = paramInt;
  }
  
  final StockListAdapter adapter;
  final StockItem stockItem;
  final int position;
}
