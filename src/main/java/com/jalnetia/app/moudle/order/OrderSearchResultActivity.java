/*
 * Shows paged order search results, with the filters taken from the launching Intent. initIntent
 * reads the filters and turns each one present into a label. initView wraps the shared orders list
 * in an adapter, and initListener needs that adapter to exist. initData draws the labels as chips
 * and requests the first page; searchOrders always sends every filter plus the current page.
 * Static accessors let outside code read and change page, pageCount, orders and the selected
 * order. EventBus handlers drop deleted orders, reload after an upgrade and report payment
 * results.
 */
package com.jalnetia.app.moudle.order;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.DeleteEvent;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.OrderStatu;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.jalnetia.app.model.pay.PayEvent;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.nex3z.flowlayout.FlowLayout;
import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class OrderSearchResultActivity extends BaseColorActivity {

    private String nickname;
    private String startTime;
    private String endTime;
    private OrderDetail selectedOrder;
    private String saleOrderCode;
    private String cellphone;
    private String receiveCellphone;
    private String deliveryByCellphone;
    private String deliveryByNickname;
    private OrderStatu status;
    private String productName;
    private Long productId;
    /**
     * Forwarded to the search unchanged; it never becomes a label.
     */
    public String url;
    public OrderDetailAdapter3 adapter;
    /**
     * Page index sent with each search; it starts at 0 and is reset to 0 on a matching
     * UpgradeEvent.
     */
    private int page;
    private int pageCount;
    /**
     * Maps view ids to views found by _$_findCachedViewById; created lazily on first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Filter texts in a fixed order: status, start time, end time, nickname, cellphone, product
     * name, order code, receive cellphone, delivery cellphone, delivery nickname.
     */
    private List<String> filterLabels = new ArrayList<>();
    /**
     * The same list instance backs the adapter, so changing it and calling notifyDataSetChanged
     * updates the screen.
     */
    private List<OrderDetail> orders = new ArrayList<>();

    public final OrderDetailAdapter3 getAdapter() {
        return this.adapter;
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_ordersearch_layout);
    }

    @Override
    public void initIntent() {
        // Null when the extra is absent, which means no status filter.
        this.status = (OrderStatu) this.getIntent().getSerializableExtra("statusSelect");
        this.startTime = this.getIntent().getStringExtra("startTime");
        this.endTime = this.getIntent().getStringExtra("endTime");
        this.nickname = this.getIntent().getStringExtra("nickname");
        this.cellphone = this.getIntent().getStringExtra("cellphone");
        this.deliveryByCellphone = this.getIntent().getStringExtra("deliveryByCellphone");
        this.productName = this.getIntent().getStringExtra("productName");
        // Defaults to 0 when the extra is missing, so productId is never null here and 0 is what
        // the search receives.
        this.productId = this.getIntent().getLongExtra("productId", 0L);
        this.saleOrderCode = this.getIntent().getStringExtra("saleOrderCode");
        this.receiveCellphone = this.getIntent().getStringExtra("receiveCellphone");
        this.deliveryByNickname = this.getIntent().getStringExtra("deliveryByNickname");
        this.url = this.getIntent().getStringExtra("url");

        // A status whose text is null throws at once instead of adding a null label.
        if (status != null) {
            String text = status.getText();
            if (text == null) {
                throw new NullPointerException();
            }
            this.filterLabels.add(text);
        }

        // Each remaining filter adds a label only when non-null. productId and url never add one,
        // so a search by productId alone shows no chips.
        if (startTime != null) {
            this.filterLabels.add(startTime);
        }

        if (endTime != null) {
            this.filterLabels.add(endTime);
        }

        if (nickname != null) {
            this.filterLabels.add(nickname);
        }

        if (cellphone != null) {
            this.filterLabels.add(cellphone);
        }

        if (productName != null) {
            this.filterLabels.add(productName);
        }

        if (saleOrderCode != null) {
            this.filterLabels.add(saleOrderCode);
        }

        if (receiveCellphone != null) {
            this.filterLabels.add(receiveCellphone);
        }

        if (deliveryByCellphone != null) {
            this.filterLabels.add(deliveryByCellphone);
        }

        if (deliveryByNickname != null) {
            this.filterLabels.add(deliveryByNickname);
        }
    }

    @Override
    public void initListener() {
        ((LoadMoreListView) this._$_findCachedViewById(ResourceIds.lv_order)).setOnLoadMoreListener(new OrderSearchLoadMoreListener(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new OrderSearchBackListener(this));
        // Uses the adapter created in initView; if it has not run yet, adapter is null.
        this.adapter.setItemClickCallback(new OrderSearchItemClickListener(this));
    }

    @Override
    public void initView() {
        // Built over orders itself rather than a copy, which the event handlers depend on.
        this.adapter = new OrderDetailAdapter3(context, this.orders, R.layout.item_order_layout);
        ListView listView = (ListView) this._$_findCachedViewById(ResourceIds.lv_order);
        listView.setAdapter(this.adapter);
        ((LoadMoreListView) this._$_findCachedViewById(ResourceIds.lv_order)).setCanload(true);
    }

    @Override
    public void initData() {
        // -2 is WRAP_CONTENT for width and height; one params object is shared by every chip.
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(-2, -2);

        for (String label : this.filterLabels) {
            TextView view = new TextView(context);
            view.setText(label);
            view.setTextSize(10.0F);
            // Padding of 20 px left and right and 10 px top and bottom.
            view.setPadding(20, 10, 20, 10);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.app_order_filter_condition_bg);
            view.setTextColor(this.getResources().getColor(R.color.app_theme_color));
            view.setLayoutParams(param);
            ((FlowLayout) this._$_findCachedViewById(ResourceIds.flowlayout)).addView(view);
        }

        // With no labels the title switches to a fixed text and the empty chip row is hidden.
        if (!AppUtils.isNotEmpty(this.filterLabels)) {
            ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setMidText("全部订单");
            ViewVisibilityUtils.hide((FlowLayout) this._$_findCachedViewById(ResourceIds.flowlayout));
        }

        // Requests the first page; page is still 0 here.
        this.searchOrders();
    }

    /**
     * These static helpers expose private fields and searchOrders to code outside the class.
     */
    public static final int getPageCount(OrderSearchResultActivity activity) {
        return activity.pageCount;
    }

    public static final void setPageCount(OrderSearchResultActivity activity, int pageCount) {
        activity.pageCount = pageCount;
    }

    public static final int getPage(OrderSearchResultActivity activity) {
        return activity.page;
    }

    public static final void setPage(OrderSearchResultActivity activity, int page) {
        activity.page = page;
    }

    public static final List getOrders(OrderSearchResultActivity activity) {
        return activity.orders;
    }

    public static final void setSelectedOrder(OrderSearchResultActivity activity, OrderDetail selectedOrder) {
        activity.selectedOrder = selectedOrder;
    }

    public static final void loadOrders(OrderSearchResultActivity activity) {
        activity.searchOrders();
    }

    private final void searchOrders() {
        // Status is sent by its name, or null when there is no status filter. Absent string
        // filters go as null.
        PlatformApi.searchSaleOrders(this.page, this.startTime, this.endTime, this.nickname, this.cellphone, this.receiveCellphone, this.deliveryByCellphone, this.deliveryByNickname, this.saleOrderCode, this.productId, this.url, this.status != null ? this.status.getName() : null, new OrderSearchCallback(this));
    }

    /**
     * Removes every order whose id matches the event, using iterator.remove. Removing through the
     * list while iterating would throw ConcurrentModificationException.
     */
    public final void onEvent(DeleteEvent event) {
        if (event != null) {
            Iterator<OrderDetail> iterator = this.orders.iterator();
            while (iterator.hasNext()) {
                // Ids are compared with ==.
                if (iterator.next().getOrderId() == event.getOrder()) {
                    iterator.remove();
                }
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * For each order with the event's id, loading is re-enabled and page 0 is fetched again. An id
     * not in the list does nothing.
     */
    public final void onEvent(UpgradeEvent event) {
        if (event != null) {
            for (OrderDetail detail : this.orders) {
                if (detail.getOrderId() == event.getOrder()) {
                    ((LoadMoreListView) this._$_findCachedViewById(ResourceIds.lv_order)).setCanload(true);
                    this.page = 0;
                    this.searchOrders();
                }
            }
        }
    }

    /**
     * Type 0 is success, 1 failure and 2 QR code generated; any other type is ignored.
     */
    public final void onEvent(PayEvent event) {
        int type = event.getType();
        if (type == 0) {
            AppUtils.showToast(context, this.getString(R.string.pay_successfull));
            // Relies on selectedOrder having been set through setSelectedOrder. The posted
            // UpgradeEvent then triggers the reload in onEvent(UpgradeEvent) above.
            EventBus.getDefault().post(new UpgradeEvent(this.selectedOrder.getOrderId()));
        } else if (type == 1) {
            // Shows the event's message when present, else a fixed failure text.
            if (event.getMeg() != null) {
                AppUtils.showToast(context, event.getMeg());
            } else {
                AppUtils.showToast(context, "支付失败");
            }
        } else if (type == 2) {
            AppUtils.showToast(context, "二维码生成成功");
        }
    }

    /**
     * Looks a view up once per id and caches it. A null result is cached too, but null is read as
     * a miss, so that id is looked up again next time.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
