/*
 * Shows a paged list of orders under a header total: sales performance when activityType is 0,
 * profit otherwise. The type and activityType arguments set in newInstance go into every
 * PlatformApi request. OrderListCallback fills orderList and the header, and pull refresh and load
 * more are wired to PullRefreshListener and LoadMoreHandler. initData creates the adapter over
 * orderList and requests the first page.
 */
package com.jalnetia.app.moudle.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.AllSaleOrderData;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class OrderListFragment extends BaseFragment {

    /**
     * Also used by OrderListCallback, which ends its refresh when a request finishes.
     */
    PtrClassicFrameLayout refreshLayout;
    LoadMoreListView listView;
    OrderCommissionAdapter adapter;
    /**
     * Zero-based page to request. Page 0 makes the callback clear orderList and update the header.
     */
    int pageIndex = 0;
    /**
     * Total reported by the last successful response.
     */
    int total = 0;
    private String type = null;
    /**
     * 0 selects the performance label and sum; any other value selects profit.
     */
    private int activityType;
    private TextView rewardTipText;
    private TextView rewardDayTeamText;
    /**
     * Backing list shared by the adapter and the callback. It is replaced on page 0 and appended
     * to otherwise.
     */
    List<OrderDetail> orderList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless arguments were set, so the fragment must come from
        // newInstance or this throws NullPointerException.
        type = getArguments().getString("type");
        activityType = getArguments().getInt("activityType");
    }

    final void loadOrders() {
        // Requests the page in pageIndex for the current type and activityType; the results arrive
        // in OrderListCallback.
        PlatformApi.getOrderAchievement(activityType, type, pageIndex,
                new OrderListCallback(this));
    }

    @Override
    public void initListeners() {
        listView.setOnLoadMoreListener(new LoadMoreHandler(this));
        refreshLayout.setPtrHandler(new PullRefreshListener(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_layout, null);
    }

    public static OrderListFragment newInstance(String type, int activityType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("activityType", activityType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        refreshLayout = findView(R.id.pf_all);
        listView = findView(R.id.lv_all);
        // The header is inflated on its own and added to the list, so its views are looked up in
        // headView rather than through findView.
        View headView = LayoutInflater.from(fatherActivity).inflate(R.layout.header_index_layout, null);
        rewardTipText = headView.findViewById(R.id.tv_reward_tip);
        rewardDayTeamText = headView.findViewById(R.id.reward_day_team);
       if (activityType == 0) {
           rewardTipText.setText("销售业绩 (元)");
       } else {
           rewardTipText.setText("我的利润 (元)");
       }
        listView.addHeaderView(headView);
    }

    @Override
    public void initData() {
        // The adapter wraps orderList itself, so the callback's clear, addAll and
        // notifyDataSetChanged show up without replacing the adapter.
        adapter = new OrderCommissionAdapter(fatherActivity, orderList, R.layout.item_achofcom_layout, activityType);
        listView.setAdapter(adapter);
        // Turns on load more for the list.
        listView.setCanload(true);
        loadOrders();
    }

    /**
     * Called by OrderListCallback only for page 0. It picks the sum that matches activityType and
     * formats it as yuan for the header.
     */
    void updateSummary(AllSaleOrderData d) {
        if (activityType == 0) {
            rewardDayTeamText.setText(AppUtils.formatYuan(d.getSumOrderAchievement()));
        } else {
            rewardDayTeamText.setText(AppUtils.formatYuan(d.getSumOrderProfit()));
        }
    }
}
