/*
 * Shows one status tab of group-buy orders as a paged list with pull-to-refresh and load-more. The
 * status comes from the type argument set by Factory.create, and the adapter wraps the orders list
 * owned here. loadOrders asks PlatformApi for the current page, and OrderListCallback appends the
 * reply and updates page. RefreshListener and LoadMoreListener change page, and a refresh also
 * clears the list, before calling reload. initViews must run before initData, and initData before
 * initListeners, since each reads fields the earlier one sets.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.http.PlatformApi;

public final class GroupBuyOrderFragment extends BaseFragment {
    /**
     * Static entry point for building instances, as GroupBuyOrderFragment.Companion.create(type).
     */
    public static final Factory Companion = new Factory(null);
    private HashMap _$_findViewCache;
    public GroupBuyAdapter2 adapter;
    public String groupOrderStatus;
    public ListView listView;
    public ImageView noDataIcon;
    public SmartRefreshLayout refreshLayout;
    /**
     * Shared with the adapter and OrderListCallback. The adapter renders this same list, so it
     * must be changed in place rather than reassigned, or the adapter would keep showing the old
     * rows.
     */
    private ArrayList<GroupBuyActivityBean> orders = new ArrayList<>();
    /**
     * 1-based page to request next. Load-more increments it, a refresh resets it to 1, and
     * OrderListCallback overwrites it with the page the server returns.
     */
    private int page = 1;

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 0 of the mask marks str as omitted, so create$default(Companion, null, 1, null)
         * builds create("ALL"), while mask 0 passes str through unchanged.
         */
        public static GroupBuyOrderFragment create$default(Factory factory, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = "ALL";
            }
            return factory.create(str);
        }

        public final GroupBuyOrderFragment create(String str) {
            // A null type throws here, before any fragment is built.
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "type");
            GroupBuyOrderFragment groupBuyOrderFragment = new GroupBuyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", str);
            groupBuyOrderFragment.setArguments(bundle);
            return groupBuyOrderFragment;
        }
    }

    public static final void reload(GroupBuyOrderFragment groupBuyOrderFragment) {
        groupBuyOrderFragment.loadOrders();
    }

    /**
     * Requests page this.page for the stored status. groupOrderStatus is set in onCreate, so
     * calling this earlier throws UninitializedPropertyAccessException.
     */
    private final void loadOrders() {
        String status = this.groupOrderStatus;
        if (status == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupOrderStatus");
            throw null;
        }
        PlatformApi.getGroupBuyOrders(this.page, status, new OrderListCallback(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the status passed by Factory.create; a missing type value fails the null check
        // that follows.
        String string = getArguments().getString("type");
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "arguments.getString(\"type\")");
        this.groupOrderStatus = string;
    }

    @Override
    public void initListeners() {
        // The adapter and refresh layout are set in initData and initViews, so this throws if it
        // is called before them.
        GroupBuyAdapter2 groupBuyAdapter = this.adapter;
        if (groupBuyAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        groupBuyAdapter.setItemClickCallback(new OrderItemClickListener(this));
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        // The refresh and load-more listeners both attach to the same SmartRefreshLayout, and each
        // calls reload after adjusting page.
        smartRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        SmartRefreshLayout loadMoreLayout = this.refreshLayout;
        if (loadMoreLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        loadMoreLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    public void initViews(View view) {
        // Each view is cast to its expected type, so an id bound to another view class throws
        // ClassCastException.
        Object listViewRef = getView(R.id.listview);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listViewRef, "getView(R.id.listview)");
        this.listView = (ListView) listViewRef;
        Object refreshLayoutRef = getView(R.id.refreshLayout);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshLayoutRef, "getView(R.id.refreshLayout)");
        this.refreshLayout = (SmartRefreshLayout) refreshLayoutRef;
        Object noDataRef = getView(R.id.icon_no_data);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(noDataRef, "getView(R.id.icon_no_data)");
        this.noDataIcon = (ImageView) noDataRef;
    }

    @Override
    public void initData() {
        Activity activity = this.fatherActivity;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        ArrayList<GroupBuyActivityBean> arrayList = this.orders;
        // The adapter takes the orders list itself, so later addAll and clear calls on orders
        // appear after notifyDataSetChanged.
        this.adapter = new GroupBuyAdapter2(activity, arrayList, R.layout.item_groupbuy_order);
        ListView orderListView = this.listView;
        if (orderListView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lv");
            throw null;
        }
        GroupBuyAdapter2 groupBuyAdapter = this.adapter;
        if (groupBuyAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        orderListView.setAdapter(groupBuyAdapter);
        // The first load runs with page 1, the field's initial value.
        loadOrders();
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        // The layout is inflated without a parent, so the inflater does not apply the root's XML
        // layout parameters; the container is still null-checked above.
        View inflate = layoutInflater.inflate(R.layout.fragment_group_buy_order, null);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater?.inflate(R.layo…ent_group_buy_order,null)");
        return inflate;
    }

    /**
     * Accessors used by the callbacks and listeners. Each getter for a view or adapter throws if
     * the method that sets it has not run yet.
     */
    public final GroupBuyAdapter2 getAdapter() {
        GroupBuyAdapter2 groupBuyAdapter = this.adapter;
        if (groupBuyAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return groupBuyAdapter;
    }

    public final ArrayList<GroupBuyActivityBean> getOrders() {
        return this.orders;
    }

    public final ImageView getNoDataIcon() {
        ImageView imageView = this.noDataIcon;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("noDataIv");
            throw null;
        }
        return imageView;
    }

    public final int getPage() {
        return this.page;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        return smartRefreshLayout;
    }

    public final void setPage(int i) {
        this.page = i;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
