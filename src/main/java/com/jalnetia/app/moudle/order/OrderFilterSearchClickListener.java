/*
 * Search button handler in OrderFilterActivity. It gathers the current filters into an Intent and
 * starts OrderSearchResultActivity with it. The url extra depends on isAgent. Dates, product and
 * status are added only when they are non-null, and each text field only when AppUtils.isNotBlank
 * accepts its text, so unset filters leave their keys absent.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalnetia.app.model.agent.Product;

import app.resources.id.ResourceIds;
import app.util.AppUtils;

final class OrderFilterSearchClickListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(activity.context, OrderSearchResultActivity.class);
    // The url extra picks the list endpoint for the result screen: own/list when isAgent returns
    // true, lower/list otherwise.
    if (OrderFilterActivity.isAgent(activity)) {
      localIntent.putExtra("url", "/platform/v3/order/own/list");
    } else {
      localIntent.putExtra("url", "/platform/v3/order/lower/list");
    }
    // The startTime key is filled from getSelectedDate; when no date is selected, the key is left
    // out.
    if (OrderFilterActivity.getSelectedDate(activity) != null) {
      localIntent.putExtra("startTime", OrderFilterActivity.getSelectedDate(activity));
    }
    if (OrderFilterActivity.getEndTime(activity) != null) {
      localIntent.putExtra("endTime", OrderFilterActivity.getEndTime(activity));
    }
    if (OrderFilterActivity.getSelectedProduct(activity) != null)
    {
      // productId and productName are both read from the selected product, which is fetched again
      // before each put.
      Product localProduct = OrderFilterActivity.getSelectedProduct(activity);
      localIntent.putExtra("productId", localProduct.getProductId());
      localProduct = OrderFilterActivity.getSelectedProduct(activity);
      localIntent.putExtra("productName", localProduct.getProductName());
    }
    if (OrderFilterActivity.getSelectedStatus(activity) != null) {
      localIntent.putExtra("statusSelect", OrderFilterActivity.getSelectedStatus(activity));
    }
    // Every text filter from here follows one pattern: look up the EditText, test its text with
    // isNotBlank, and put it under its key. Accepted text is sent as typed, without trimming. This
    // one maps the agent phone field to the cellphone key.
    EditText localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_agentPhone);
    if (AppUtils.isNotBlank(localEditText.getText().toString()))
    {
      localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_agentPhone);
      localIntent.putExtra("cellphone", localEditText.getText().toString());
    }
    // The receiver phone goes under receiveCellphone; a rejected or empty entry adds no key.
    localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_reciverPhone);
    if (AppUtils.isNotBlank(localEditText.getText().toString()))
    {
      localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_reciverPhone);
      localIntent.putExtra("receiveCellphone", localEditText.getText().toString());
    }
    // The delivery person's phone and nickname fields map to deliveryByCellphone and
    // deliveryByNickname.
    localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_deliveryPhone);
    if (AppUtils.isNotBlank(localEditText.getText().toString()))
    {
      localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_deliveryPhone);
      localIntent.putExtra("deliveryByCellphone", localEditText.getText().toString());
    }
    localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_deliveryNickname);
    if (AppUtils.isNotBlank(localEditText.getText().toString()))
    {
      localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_deliveryNickname);
      localIntent.putExtra("deliveryByNickname", localEditText.getText().toString());
    }
    localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_nickname);
    if (AppUtils.isNotBlank(localEditText.getText().toString()))
    {
      localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_nickname);
      localIntent.putExtra("nickname", localEditText.getText().toString());
    }
    // The order id field maps to the saleOrderCode key.
    localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_orderId);
    if (AppUtils.isNotBlank(localEditText.getText().toString()))
    {
      localEditText = (EditText)activity._$_findCachedViewById(ResourceIds.et_orderId);
      localIntent.putExtra("saleOrderCode", localEditText.getText().toString());
    }
    // The Intent holds the values as they stood at click time; later edits on the filter screen do
    // not reach this search.
    activity.startActivity(localIntent);
  }
  
  OrderFilterSearchClickListener(OrderFilterActivity paramOrderFilterActivity)
  {
    activity = paramOrderFilterActivity;
  }
  
  /**
   * Owning filter screen. Its views and selection state are read afresh on every click.
   */
  final OrderFilterActivity activity;
}
