/*
 * Shows one paged list of consumer red packets in a RecyclerView inside a SmartRefreshLayout,
 * filtered by a page type read from the fragment arguments. Companion.newInstance stores that type
 * under "page_type", and onCreate reads it back. initViews binds the views, initListeners wires
 * the load-more and refresh listeners, and initData builds the ConsumerRpAdapter and sends the
 * first request. The two later steps read views that initViews assigns, and reading them earlier
 * throws. requestList sends pageType and page to PlatformApi with a RedPacketPageCallback;
 * LoadMoreListener2 raises page before reloading, and onEvent resets page and the list first.
 */
package com.jalnetia.app.moudle.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.jalnetia.app.model.redpacket.CrpProductEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConsumerRpListFragment extends BaseFragment {

    /**
     * Factory holder created in the static initializer; call companion.newInstance(type) to build
     * the fragment with its arguments.
     */
    public static final ConsumerRpListFragment.Companion companion;

    /**
     * Stays null when the fragment has no arguments; it is passed to the adapter and to every list
     * request.
     */
    private String pageType;

    /**
     * Read by requestList when each call is made. A new fragment starts at 0, onEvent sets it to
     * 1, and load more adds 1.
     */
    private int page;

    /**
     * Row data handed to the adapter in initData; onEvent clears it before reloading.
     */
    private ArrayList<ConsumerRpBean> items = new ArrayList<>();

    /**
     * These public view and adapter fields act like Kotlin lateinit properties: they are null
     * until initViews or initData assigns them, and the getters throw
     * UninitializedPropertyAccessException on earlier access.
     */
    public ConsumerRpAdapter adapter;

    public SmartRefreshLayout smartRefreshLayout;

    public TextView noDataView;

    public RecyclerView recyclerView;

    private HashMap cachedViews;

    /**
     * Throws if called before initData has created the adapter.
     */
    public final ConsumerRpAdapter getAdapter() {
        ConsumerRpAdapter current = this.adapter;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return current;
    }

    public final ArrayList<ConsumerRpBean> getItems() {
        return this.items;
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final SmartRefreshLayout getSmartRefreshLayout() {
        SmartRefreshLayout current = this.smartRefreshLayout;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }

        return current;
    }

    public final TextView getNoDataView() {
        TextView current = this.noDataView;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_no_data");
        }

        return current;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments pageType stays null and is sent as null to the adapter and the API.
        if (arguments != null) {
            this.pageType = arguments.getString("page_type");
        }

    }

    /**
     * Reacts to a CrpProductEvent by restarting the list from page 1 with an empty backing list.
     */
    public final void onEvent(CrpProductEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // Page is set before requestList because the request reads the field when it is sent.
        this.page = 1;
        this.items.clear();
        this.requestList();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment framework, not here.
        View view = inflater.inflate(R.layout.fragment_consumer_rpmian, container, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026rpmian, container, false)");
        return view;
    }

    @Override
    public void initListeners() {
        SmartRefreshLayout refreshLayout = this.smartRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }

        // Load more goes to LoadMoreListener2, which increments page and calls reloadList;
        // pull-to-refresh goes to RedPacketRefreshListener.
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener2(this));
        refreshLayout = this.smartRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
        }

        refreshLayout.setOnRefreshListener(new RedPacketRefreshListener(this));
    }

    @Override
    public void initViews(View view) {
        // Each lookup is non-null checked before the cast, so a layout without one of these ids
        // fails here with the call text as its message.
        View found = this.findView(R.id.tv_no_data);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView<TextView>(R.id.tv_no_data)");
        this.noDataView = (TextView) found;
        found = this.findView(R.id.smartrefresh);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView<SmartRefreshLayout>(R.id.smartrefresh)");
        this.smartRefreshLayout = (SmartRefreshLayout) found;
        found = this.findView(R.id.recyclerView);
        Intrinsics.checkExpressionValueIsNotNull(found, "getView<RecyclerView>(R.id.recyclerView)");
        this.recyclerView = (RecyclerView) found;
        TextView noData = this.noDataView;
        if (noData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_no_data");
        }

        // The empty-state text starts hidden.
        ViewVisibilityUtils.hide(noData);
    }

    @Override
    public void initData() {
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        list.setLayoutManager(new LinearLayoutManager(this.getContext()));
        Activity fatherActivity = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(fatherActivity, "fatherActivity");
        // The adapter receives the host activity, the row layout, the backing list and pageType.
        // The check fails if the fragment's activity field is null, so initData needs an attached
        // fragment.
        this.adapter = new ConsumerRpAdapter(fatherActivity, R.layout.item_crp_mian_list, this.items, this.pageType);
        list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }

        ConsumerRpAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        list.setAdapter(listAdapter);
        // The first load uses whatever page holds at this point, which is 0 for a newly created
        // fragment.
        this.requestList();
    }

    public void clearCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached view references together with the destroyed view.
        this.clearCache();
    }

    private final void requestList() {
        // Asynchronous: pageType and page are read when the call is made, and
        // RedPacketPageCallback receives the result.
        PlatformApi.getConsumerRedPackets(this.pageType, this.page, new RedPacketPageCallback(this));
    }

    /**
     * Kotlin-style companion; the DefaultConstructorMarker constructor lets the static initializer
     * build it through the private constructor.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null param throws from checkParameterIsNotNull; any other string is stored under
         * "page_type" for onCreate to read.
         */
        public final ConsumerRpListFragment newInstance(String param) {
            Intrinsics.checkParameterIsNotNull(param, "param");
            ConsumerRpListFragment fragment = new ConsumerRpListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("page_type", param);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    static {
        companion = new ConsumerRpListFragment.Companion((DefaultConstructorMarker) null);
    }

    /**
     * Static bridge that lets package classes such as LoadMoreListener2 run the private
     * requestList.
     */
    public static final void reloadList(final ConsumerRpListFragment fragment) {
        fragment.requestList();
    }
}
