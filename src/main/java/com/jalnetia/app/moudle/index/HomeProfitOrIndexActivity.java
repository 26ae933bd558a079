/*
 * Shows a paged list of orders and their summed amount, filtered by a month, a start/end range or
 * no date. The intent's "type" decides the title and labels, and it also goes to the adapter and
 * the request. initData builds the list and sets the first filter, then calls fetchOrders.
 * fetchOrders sends the type, the filters and offset to PlatformApi with AllSaleOrderCallback. The
 * static showOrderData and requestOrders let package classes reach the private bindOrderData and
 * fetchOrders. onActivityResult clears the list, offset and filters and then fetches again, so
 * offset, limit, orderList and the three filter strings are shared between requests and responses.
 */
package com.jalnetia.app.moudle.index;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeProfitOrIndexActivity extends BaseColorActivity {

  public static final HomeProfitOrIndexActivity.Companion Companion = new HomeProfitOrIndexActivity.Companion((DefaultConstructorMarker)null);

  private HashMap _$_findViewCache;
  public OrderDetailAdapter adapter;
  private int type;
  /**
   * Each response overwrites this with the offset the server returns, and fetchOrders sends that
   * value with the next request.
   */
  private int offset;
  /**
   * Starts at 10 and is replaced by the server's limit; fetchOrders does not send it.
   */
  private int limit = 10;
  /**
   * After a date selection at most one kind of filter is set, because onActivityResult clears all
   * three before filling any.
   */
  private String monthDate = "";
  private String startTime = "";
  private String endTime = "";
  private ArrayList<OrderDetail> orderList = new ArrayList();

  public final int getLimit() {
    return this.limit;
  }

  public final ArrayList<OrderDetail> getOrderList() {
    return orderList;
  }

  public final String getMonthDate() {
    return monthDate;
  }

  public final String getStartTime() {
    return startTime;
  }

  @Override
  public void initData() {
    RecyclerView recyclerView = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    recyclerView.setNestedScrollingEnabled(false);
    // bindOrderData appends to orderList and then calls notifyDataSetChanged on this adapter.
    this.adapter = new OrderDetailAdapter(orderList, R.layout.item_home_profit_or_index, type);
    recyclerView = (RecyclerView)_$_findCachedViewById(ResourceIds.recyclerView);
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
    OrderDetailAdapter orderAdapter = this.adapter;
    if (orderAdapter != null) {
      recyclerView.setAdapter(orderAdapter);
      TextView dateView;
      // Type 3 leaves monthDate empty and shows a fixed label; every other type starts on the
      // current month.
      if (type != 3) {
        monthDate = currentMonth();
        dateView = (TextView)_$_findCachedViewById(ResourceIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "tv_date");
        dateView.setText(currentMonth());
      } else {
        this.monthDate = "";
        dateView = (TextView)_$_findCachedViewById(ResourceIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "tv_date");
        dateView.setText("\u81f3\u4eca");
      }

      // The first page is fetched only after the adapter is attached, so the response always has
      // an adapter to notify.
      fetchOrders(monthDate, startTime, endTime);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

  }

  @Override
  public void initIntent() {
    // A missing extra gives -1, which falls into the else branches of initView and bindOrderData.
    this.type = this.getIntent().getIntExtra("type", -1);
  }

  @Override
  public void initListener() {
    ((QTitleLayout)_$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new HomeBackClickListener(this));
    ((TextView)_$_findCachedViewById(ResourceIds.tv_date)).setOnClickListener(new DateSelectClickListener(this));
    ((SmartRefreshLayout)_$_findCachedViewById(ResourceIds.refreshLayout)).setOnRefreshListener(new HomeRefreshListener(this));
    ((SmartRefreshLayout)_$_findCachedViewById(ResourceIds.refreshLayout)).setOnLoadMoreListener(new HomeLoadMoreListener(this));
  }

  @Override
  public void initView() {
    // Types 2 and 3 get one pair of title and label texts; any other type, including -1, gets the
    // other pair.
    if (type == 2 || type == 3) {
      ((QTitleLayout)_$_findCachedViewById(ResourceIds.titleView)).setMidText("货款利润");
      TextView textView = (TextView)_$_findCachedViewById(ResourceIds.tv_moeny_type);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_moeny_type");
      textView.setText("我的利润（元）");
    } else {
      ((QTitleLayout)_$_findCachedViewById(ResourceIds.titleView)).setMidText("我的业绩");
      TextView textView = (TextView)_$_findCachedViewById(ResourceIds.tv_moeny_type);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_moeny_type");
      textView.setText("销售业绩（元）");
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only on request code 101 with RESULT_OK (-1) and non-null data; anything else leaves
    // the list and filters as they were.
    if (requestCode == 101 && resultCode == -1 && data != null) {
      int selectType = data.getIntExtra("type", -1);
      // The list, the offset and all three filters are reset before applying the new selection, so
      // the results replace the old ones from the first page.
      orderList.clear();
      offset = 0;
      monthDate = "";
      startTime = "";
      endTime = "";
      // Case 1 sets the month and case 2 sets the range, shown as start, a separator and end. Case
      // 3 keeps every filter empty and only shows "thisDate". Any other value leaves the label
      // unchanged, yet the refetch below still runs.
      switch(selectType) {
      case 1:
        String extra = data.getStringExtra("month");
        Intrinsics.checkExpressionValueIsNotNull(extra, "data.getStringExtra(\"month\")");
        monthDate = extra;
        TextView dateView = (TextView)_$_findCachedViewById(ResourceIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "tv_date");
        dateView.setText(this.monthDate);
        break;
      case 2:
        extra = data.getStringExtra("startTime");
        Intrinsics.checkExpressionValueIsNotNull(extra, "data.getStringExtra(\"startTime\")");
        startTime = extra;
        extra = data.getStringExtra("endTime");
        Intrinsics.checkExpressionValueIsNotNull(extra, "data.getStringExtra(\"endTime\")");
        endTime = extra;
        dateView = (TextView)_$_findCachedViewById(ResourceIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "tv_date");
        dateView.setText(startTime + "至" + endTime);
        break;
      case 3:
        dateView = (TextView)_$_findCachedViewById(ResourceIds.tv_date);
        Intrinsics.checkExpressionValueIsNotNull(dateView, "tv_date");
        dateView.setText(data.getStringExtra("thisDate"));
      }

      // Runs for every accepted result and starts at offset 0 with the filters set above.
      fetchOrders(monthDate, startTime, endTime);
    }

  }

  @Override
  public void setContentView() {
    this.setContentView(R.layout.activity_home_profit_or_index);
  }

  private final String currentMonth() {
    Calendar calendar = Calendar.getInstance();
    // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, hence the +1; there is no zero
    // padding, so the third month of year Y gives "Y-3".
    return calendar.get(1) + "-" + (calendar.get(2) + 1);
  }

  private final void fetchOrders(String date, String startTime, String endTime) {
    // Shows a transparent dialog before the request; this method does not dismiss it.
    DialogUtil.showTransparentDialog(this.context);
    PlatformApi.getOrderAchievementByMonth(type, date, startTime, endTime, offset, new AllSaleOrderCallback(this));
  }

  /**
   * A null response is ignored. Otherwise the paging values are stored and the shown amount is
   * chosen: type 1 shows the achievement sum and any other type shows the profit sum, both
   * formatted with formatYuan.
   */
  private final void bindOrderData(AllSaleOrderData it) {
    if (it != null) {
      this.offset = it.getOffset();
      this.limit = it.getLimit();
      TextView moneyView;
      Long amount;
      if (this.type == 1) {
        moneyView = (TextView)_$_findCachedViewById(ResourceIds.tv_moeny);
        Intrinsics.checkExpressionValueIsNotNull(moneyView, "tv_moeny");
        amount = it.getSumOrderAchievement();
        Intrinsics.checkExpressionValueIsNotNull(amount, "it.sumOrderAchievement");
        moneyView.setText(AppUtils.formatYuan(amount.longValue()));
      } else {
        moneyView = (TextView)_$_findCachedViewById(ResourceIds.tv_moeny);
        Intrinsics.checkExpressionValueIsNotNull(moneyView, "tv_moeny");
        amount = it.getSumOrderProfit();
        Intrinsics.checkExpressionValueIsNotNull(amount, "it.sumOrderProfit");
        moneyView.setText(AppUtils.formatYuan(amount.longValue()));
      }

      ((SmartRefreshLayout)_$_findCachedViewById(ResourceIds.refreshLayout)).setEnableLoadMore(orderList.size() < it.getTotal());
      // The page is appended, so a refresh or new filter has to clear orderList first or old rows
      // stay.
      orderList.addAll(it.getItems());
      RecyclerView.Adapter orderAdapter = this.adapter;
      if (orderAdapter != null) {
        orderAdapter.notifyDataSetChanged();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }
    }

  }

  public final int getOffset() {
    return this.offset;
  }

  public final void setOffset(int offset) {
    this.offset = offset;
  }

  /**
   * Static bridge so other classes in the package can trigger the private fetchOrders.
   */
  public static final void requestOrders(HomeProfitOrIndexActivity activity, String date, String startTime, String endTime) {
    activity.fetchOrders(date, startTime, endTime);
  }

  public final String getEndTime() {
    return endTime;
  }

  /**
   * Caches view lookups by id in a lazily created map; a null lookup is stored but retried on the
   * next call, because get returns null.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(i);
    if (view == null) {
      view = this.findViewById(i);
      this._$_findViewCache.put(i, view);
    }

    return view;
  }

  /**
   * Static bridge so other classes in the package can pass a response to the private
   * bindOrderData.
   */
  public static final void showOrderData(HomeProfitOrIndexActivity activity, AllSaleOrderData data) {
    activity.bindOrderData(data);
  }

  /**
   * Holds no members; the DefaultConstructorMarker constructor only delegates to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
