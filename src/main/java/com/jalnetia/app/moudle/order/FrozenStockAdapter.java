/*
 * Adapter for frozen-stock records. It fills in the type text and frozen quantity, then the order
 * id and creation time. Their labels depend on whether the type name equals
 * CHANGE_UNITED_INVENTORY, ignoring case.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.FrozenStockData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import app.util.AppUtils;

public class FrozenStockAdapter
  extends BaseAdapter2<FrozenStockData>
{
  public FrozenStockAdapter(Activity paramActivity, List<FrozenStockData> paramList, int paramInt)
  {
    super(paramActivity, paramList, paramInt);
  }
  
  @Override
  public void convert(int paramInt, ViewHolder paramViewHolder, FrozenStockData paramFrozenStockData)
  {
    TextView specView = (TextView)paramViewHolder.getView(R.id.tv_spec);
    TextView orderCodeView = (TextView)paramViewHolder.getView(R.id.tv_ordercode);
    TextView timeView = (TextView)paramViewHolder.getView(R.id.tv_time);
    TextView frozenNumView = (TextView)paramViewHolder.getView(R.id.tv_frozennum);
    specView.setText(paramFrozenStockData.getType().getText());
    // Appending an empty string makes the quantity a String, so setText always receives text to
    // show.
    frozenNumView.setText(paramFrozenStockData.getFrozenQuantity() + "");
    // getType() and its name must be non-null here, or this line throws. Case is ignored, so a
    // lower-case name matches too.
    if (paramFrozenStockData.getType().getName().equalsIgnoreCase("CHANGE_UNITED_INVENTORY"))
    {
      // The forwarded-inventory type labels the id as an order number and the time as a forwarding
      // time.
      orderCodeView.setText("订单编号:" + paramFrozenStockData.getOrderId());
      timeView.setText("转发时间:" + AppUtils.formatDateTime(paramFrozenStockData.getCreateTime()));
      return;
    }
    // Every other type falls through to the pick-up bill number and pick-up time labels.
    orderCodeView.setText("提货单号:" + paramFrozenStockData.getOrderId());
    timeView.setText("提货时间:" + AppUtils.formatDateTime(paramFrozenStockData.getCreateTime()));
  }
}
