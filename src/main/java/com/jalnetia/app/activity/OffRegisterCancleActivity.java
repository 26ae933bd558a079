/*
 * Shows a paged list of payment-proof orders with the CANCELLED status. initData binds an
 * OrderDetailAdapter3 to the orders list and requests the current page. The refresh, load-more,
 * item and back listeners and OffRegisterCancleListCallback each get this activity, and the public
 * accessors expose pageIndex, pageSize, total, orders and the adapter. Views are found through a
 * per-activity cache keyed by id.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.order.OrderDetailAdapter3;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;
import app.util.ChatMemberDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OffRegisterCancleActivity extends BaseColorActivity {
    public OrderDetailAdapter3 adapter;
    private int total;
    private HashMap _$_findViewCache;
    /**
     * The same list instance is passed to the adapter in initData and returned by getOrders.
     */
    private List<OrderDetail> orders = new ArrayList();
    private int pageSize = 10;
    /**
     * Page numbering starts at 1. getData sends pageIndex and pageSize as they stand, so a caller
     * must set pageIndex before refreshData to fetch a different page.
     */
    private int pageIndex = 1;

    /**
     * Static entry point that lets other classes trigger the private getData, which always asks
     * for CANCELLED orders.
     */
    public static final void refreshData(OffRegisterCancleActivity offRegisterCancleActivity) {
        offRegisterCancleActivity.getData();
    }

    private final void getData() {
        PlatformApi.getPaymentProofOrders(this.pageSize, this.pageIndex, "CANCELLED", new OffRegisterCancleListCallback(this));
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List<OrderDetail> getOrders() {
        return this.orders;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public void initData() {
        Activity context = this.context;
        this.adapter = new OrderDetailAdapter3(context, this.orders, R.layout.item_order_layout);
        ListView listView = (ListView) _$_findCachedViewById(R.id.listview);
        OrderDetailAdapter3 orderAdapter = this.adapter;
        listView.setAdapter(orderAdapter);
        getData();
    }

    @Override
    public void initListener() {
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.smartrefresh)).setOnRefreshListener(new OffRegisterCancleRefreshListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.smartrefresh)).setOnLoadMoreListener(new OffRegisterCancleLoadMoreListener(this));
        ((ListView) _$_findCachedViewById(R.id.listview)).setOnItemClickListener(new OffRegisterCancleItemListener(this));
        ((QTitleLayout) _$_findCachedViewById(R.id.qTitleLayout)).setOnLeftImageViewClickListener(new OffRegisterCancleBackListener(this));
    }

    @Override
    public void initView() {
        ChatMemberDatabase chatMemberDatabase = ChatMemberDatabase.getInstance();
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_offregistercancle_layout);
    }

    public final void setTotal(int i) {
        this.total = i;
    }

    public final OrderDetailAdapter3 getAdapter() {
        OrderDetailAdapter3 orderAdapter = this.adapter;
        return orderAdapter;
    }

    public final void setPageIndex(int i) {
        this.pageIndex = i;
    }

    /**
     * Finds a view by id once and then serves it from the map. A null findViewById result is
     * stored as well, but a null entry reads as a miss, so that id is searched again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
