/*
 * Shows the inventory as a paged list with pull-to-refresh and load-more. initData binds an
 * adapter to the stockItems list and then calls loadData, which requests the page at pageNo; the
 * request callback and both listeners are built with this fragment as their owner.
 */
package com.jalnetia.app.moudle.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StockFragment2 extends BaseFragment {
    /**
     * pageNo starts at 0 and is the page loadData asks for; this class never changes it.
     */
    int pageNo = 0;
    int pageSize = 0;
    StockListAdapter adapter;
    LoadMoreListView listView;
    PtrClassicFrameLayout refreshLayout;
    LinearLayout orderTipLayout;
    private TextView topTips;

    final void loadData() {
        // The callback is built with this fragment; the last argument is passed as null.
        PlatformApi.getInventory(pageNo, new StockListLoadCallback(this), null);
    }

    List<StockItem> stockItems = new ArrayList<>();

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_stock_layout, null);

    }

    @Override
    public void initViews(View view) {
        topTips = (TextView) this.findView(R.id.top_tips);
        listView = (LoadMoreListView) findView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        orderTipLayout = (LinearLayout) findView(R.id.order_tip);
        listView.setCanload(true);
        refreshLayout.setPullEnabled(true);
        // The top tip is shown only when united inventory is needed.
        if (AppUtils.needsUnitedInventory()) {
            ViewVisibilityUtils.show(topTips);
        } else {
            ViewVisibilityUtils.hide(topTips);
        }

    }

    @Override
    public void initListeners() {
        listView.setOnLoadMoreListener(new OrderLoadMoreListener(this));
        refreshLayout.setPtrHandler(new OrderPullToRefreshListener(this));
    }

    @Override
    public void initData() {
        // The adapter is set on the list before the first request goes out.
        adapter = new StockListAdapter(activity, stockItems, R.layout.item_stock_layout);
        listView.setAdapter(adapter);
        loadData();

    }

}
