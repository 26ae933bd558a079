/*
 * Shows one type of points log as a paged list with pull-to-refresh and load-more. The type comes
 * from the arguments bundle written by Factory.newInstance. initViews looks up the views,
 * initListeners attaches the refresh listeners, and initData creates the adapter over items and
 * requests the first page. Each request goes through PlatformApi.getPointLogs with the current
 * page and type. PointListCallback and the refresh listeners read and update page, pageCount,
 * items and the views through the public accessors.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.PointBean;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.http.PlatformApi;

public final class PointListFragment extends BaseFragment {
    /**
     * Factory's constructor is private, so outside code reaches newInstance through this shared
     * object.
     */
    public static final Factory factory = new Factory();

    /**
     * Pages start at 1. The accessors below let the list callback and the refresh listeners
     * read and change this state.
     */
    private int page = 1;

    /**
     * Stays 0 until setPageCount is called.
     */
    private int pageCount;

    private PointAdapter adapter;

    private ArrayList<PointBean> items = new ArrayList<>();

    private String type;

    private TextView tipText;

    private SmartRefreshLayout refreshLayout;

    private ListView listView;

    private LinearLayout orderTip;

    private HashMap viewCache;

    // Accessors used by the list callbacks and refresh listeners.
    public final PointAdapter getAdapter() {
        return adapter;
    }

    public final ArrayList getItems() {
        return items;
    }

    public final LinearLayout getOrderTip() {
        return orderTip;
    }

    public final int getPage() {
        return page;
    }

    /**
     * Requests whatever page is current, so a refresh has to set page back to 1 before calling it.
     */
    public final void reload() {
        loadData();
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final int getPageCount() {
        return pageCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be created through Factory.newInstance; without arguments
        // getArguments() returns null and this line throws.
        String value = getArguments().getString("type");
        type = value;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    private void loadData() {
        PlatformApi.getPointLogs(page, type, new PointListCallback(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_order_layout, null);
        return view;
    }

    @Override
    public void initListeners() {
        // Requires initViews to have set refreshLayout first, or this throws a
        // NullPointerException.
        refreshLayout.setOnRefreshListener(new PointRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new PointLoadMoreListener(this));
    }

    @Override
    public void initViews(View view) {
        View v = findView(R.id.tv_tip);
        tipText = (TextView) v;
        v = findView(R.id.smartrefresh);
        refreshLayout = (SmartRefreshLayout) v;
        v = findView(R.id.listview);
        listView = (ListView) v;
        v = findView(R.id.order_tip);
        orderTip = (LinearLayout) v;
        tipText.setText("您没有更多的积分详细");
    }

    @Override
    public void initData() {
        Activity activity = fatherActivity;
        // Needs listView from initViews; the adapter uses fatherActivity as its context and
        // item_integral_layout for each row.
        adapter = new PointAdapter(activity, items, R.layout.item_integral_layout);
        listView.setAdapter(adapter);
        // The first request uses page 1, the field's initial value.
        loadData();
    }

    /**
     * Runs from onDestroyView and does nothing while viewCache is null.
     */
    public void clearCache() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public final PointListFragment newInstance(String type) {
            PointListFragment fragment = new PointListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
