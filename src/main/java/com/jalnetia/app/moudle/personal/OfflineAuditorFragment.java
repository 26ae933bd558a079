/*
 * Lists offline auditor workflows for one btType and tabType pair, both read from the arguments
 * set by newInstance. initData creates the adapter over the shared items list and makes the first
 * request. OfflineAuditorCallback writes results back into items, total and the views.
 * initListeners attaches RefreshListener and AuditorItemClickListener. Incoming ListRefreshEvent
 * objects can restart loading from page 1.
 */
package com.jalnetia.app.moudle.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.http.PlatformApi;
import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.OfflineAuditorData;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OfflineAuditorFragment extends BaseFragment {
    /**
     * User-type filter sent with each request; a type-1 event replaces it.
     */
    String btType;
    OfflineAuditorAdapter adapter;
    private ListView listView;
    /**
     * Shared with OfflineAuditorCallback and the adapter. It is changed in place, so the adapter
     * built in initData keeps seeing the same list.
     */
    List<OfflineAuditorData> items = new ArrayList<>();
    /**
     * 1-based page number; page 1 tells the callback to clear the list before appending.
     */
    int page = 1;
    SmartRefreshLayout refreshLayout;
    private String tabType;
    private TextView tipText;
    LinearLayout tipLayout;
    int total = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the fragment is built without newInstance or another Bundle, getArguments returns
        // null and this line throws.
        this.btType = getArguments().getString("btType");
        this.tabType = getArguments().getString("tabType");
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_order_layout, null);
    }

    /**
     * Type 1 switches the user type for both the requests and the adapter, then reloads from page
     * 1. Type 3 only reloads. Every other type is ignored here, including the type 2 this
     * fragment's callback posts.
     */
    public void onEvent(ListRefreshEvent ListRefreshEvent) {
        if (ListRefreshEvent.getType() == 1) {
            this.btType = ListRefreshEvent.getValue();
            this.adapter.setUserType(ListRefreshEvent.getValue());
            this.page = 1;
            loadData();
        } else if (ListRefreshEvent.getType() == 3) {
            this.page = 1;
            loadData();
        }
    }

    @Override
    public void initListeners() {
        this.refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
        this.adapter.setOnItemClickCallback(new AuditorItemClickListener(this));
    }

    final void loadData() {
        PlatformApi.loadOfflineAuditors(this.btType, this.tabType, this.page, new OfflineAuditorCallback(this));
    }

    public static OfflineAuditorFragment newInstance(String btType, String tabType) {
        OfflineAuditorFragment offlineAuditorFragment = new OfflineAuditorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("btType", btType);
        bundle.putString("tabType", tabType);
        offlineAuditorFragment.setArguments(bundle);
        return offlineAuditorFragment;
    }

    @Override
    public void initViews(View view) {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartrefresh);
        listView = (ListView) findView(R.id.listview);
        tipText = (TextView) findView(R.id.tv_tip);
        tipLayout = (LinearLayout) findView(R.id.order_tip);
        tipText.setText("您还没有相关的邀请");
    }

    @Override
    public void initData() {
        // The adapter must exist before loadData runs, because the callback calls
        // adapter.notifyDataSetChanged on every successful response.
        this.adapter = new OfflineAuditorAdapter(this.activity, this.items, R.layout.item_offlineauditor_layout, this.btType);
        listView.setAdapter(this.adapter);
        loadData();
    }
}
