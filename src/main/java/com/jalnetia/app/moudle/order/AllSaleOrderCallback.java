/*
 * Handles the paged order-list response for OrderListFragment. On success it appends the items to
 * the fragment's shared orders list, shows the empty tip when nothing exists, sets whether
 * load-more is allowed and refreshes the adapter. On finish it stops both the refresh and the
 * load-more indicators, whatever the outcome.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.Collection;

import app.http.JsonResponseHandler;
import app.util.AppUtils;

class AllSaleOrderCallback
  extends JsonResponseHandler<SuperRequest<AllSaleOrderData>>
{
  final OrderListFragment fragment;

  AllSaleOrderCallback(OrderListFragment paramOrderListFragment)
  {
    fragment = paramOrderListFragment;
  }
  
  @Override
  public void onFinish()
  {
    super.onFinish();
    fragment.refreshLayout.finishLoadMore();
    fragment.refreshLayout.finishRefresh();
  }
  
  @Override
  public void onSuccess(int paramInt, SuperRequest<AllSaleOrderData> paramSuperRequest)
  {
    // The tip is hidden first, so it shows again only when this response is empty and the list is
    // empty too.
    ViewVisibilityUtils.hide(fragment.tipLayout);
    if ((paramSuperRequest != null) && (paramSuperRequest.isOks()))
    {
      // show the empty tip when neither loaded nor received orders exist
      if ((fragment.orders.size() == 0) && (!AppUtils.isNotEmpty((Collection)paramSuperRequest.getData().getItems()))) {
        ViewVisibilityUtils.show(fragment.tipLayout);
      }
      // The loaded count is compared with the server total before addAll. So 40 loaded of 45 keeps
      // load-more on while the last 5 arrive, and it turns off only on the next response, when 45
      // is not below 45.
      fragment.refreshLayout.setEnableLoadMore(AppUtils.lessThan(fragment.orders.size(), paramSuperRequest.getData().getTotal()));
      fragment.orders.addAll(paramSuperRequest.getData().getItems());
      fragment.adapter.notifyDataSetChanged();
    }
  }
}
