/*
 * Fragment showing one paged order list, set up by the type and requestType arguments that
 * newInstance stores. initViews must run before initData, because initData binds listView to an
 * OrderDetailAdapter over the shared orders list and then fetches the first page.
 * AllSaleOrderCallback appends each response to that list. EventBus events for an upgraded order
 * or a general update clear the list and refetch, and pay events show toasts.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.UpdateEvent;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.jalnetia.app.model.pay.PayEvent;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.http.PlatformApi;
import app.util.AppUtils;

public class OrderListFragment
  extends BaseFragment
{
  private String type;
  private String requestType;
  private ListView listView;
  SmartRefreshLayout refreshLayout;
  LinearLayout tipLayout;
  OrderDetailAdapter adapter;
  /**
   * Shared with AllSaleOrderCallback and RefreshRunnable. Its size is also the paging position of
   * the next request.
   */
  List<OrderDetail> orders = new ArrayList();
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Relies on the arguments set by newInstance; a fragment built any other way gets null from
    // getArguments() and throws here.
    type = getArguments().getString("type");
    requestType = getArguments().getString("requestType");
  }
  
  public void onEvent(UpgradeEvent paramUpgradeEvent)
  {
    if (paramUpgradeEvent != null)
    {
      for (OrderDetail localOrderDetail : orders) {
        // A match clears the list and reloads from position zero. The break is required:
        // continuing over the ArrayList after clear() would make its iterator throw
        // ConcurrentModificationException.
        if (localOrderDetail.getOrderId() == paramUpgradeEvent.getOrder())
        {
          orders.clear();
          loadOrders();
          break;
        }
      }
    }
  }
  
  final void loadOrders()
  {
    // The current list size is passed as the paging position. It is 0 right after clear(), or 20
    // when 20 orders are already loaded.
    PlatformApi.getInventoryOrders(orders.size(), new AllSaleOrderCallback(this), type, requestType);
  }
  
  @Override
  public View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    return paramLayoutInflater.inflate(R.layout.fragment_order_layout, null);
  }
  
  @Override
  public void initListeners()
  {
    refreshLayout.setOnRefreshLoadMoreListener(new OrderListRefreshListener2(this));
    adapter.setItemClickCallback(new OrderItemClickListener(this));
  }
  
  public void onEvent(UpdateEvent paramUpdateEvent)
  {
    // The event may arrive off the main thread, so the clear and reload are posted to the UI
    // thread, where the list and adapter live.
    activity.runOnUiThread(new RefreshRunnable(this));
  }
  
  @Override
  public void initViews(View paramView)
  {
    listView = ((ListView)findView(R.id.listview));
    refreshLayout = ((SmartRefreshLayout)findView(R.id.smartrefresh));
    tipLayout = ((LinearLayout)findView(R.id.order_tip));
  }
  
  @Override
  public void initData()
  {
    adapter = new OrderDetailAdapter(activity, orders, R.layout.item_shipment_layout);
    listView.setAdapter(adapter);
    loadOrders();
  }
  
  public void onEvent(PayEvent paramPayEvent)
  {
    // Type 0 is success, 1 is failure with an optional server message, and 2 is an in-progress
    // notice; any other value is ignored. Success also posts an UpdateEvent, which this fragment
    // receives and answers by reloading.
    switch (paramPayEvent.getType())
    {
    case 1: 
      if (paramPayEvent.getMeg() != null)
      {
        AppUtils.showToast((Context)activity, paramPayEvent.getMeg());
        return;
      }
      AppUtils.showToast((Context)activity, "支付失败");
      return;
    case 0: 
      AppUtils.showToast((Context)activity, getString(R.string.pay_successfull));
      EventBus.getDefault().post(new UpdateEvent());
      return;
    case 2: 
      AppUtils.showToast((Context)activity, "分享微信支付中");
      return;
    }
  }
  
  /**
   * Stores both strings as fragment arguments, which survive recreation and are read back in
   * onCreate.
   */
  public static OrderListFragment newInstance(String orderType, String orderRequestType)
  {
    OrderListFragment localOrderListFragment = new OrderListFragment();
    Bundle localBundle = new Bundle();
    localBundle.putString("type", orderType);
    localBundle.putString("requestType", orderRequestType);
    localOrderListFragment.setArguments(localBundle);
    return localOrderListFragment;
  }
}
