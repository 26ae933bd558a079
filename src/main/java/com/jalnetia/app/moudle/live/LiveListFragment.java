/*
 * One tab of live broadcasts, paged from PlatformApi.getLiveBroadcasts and filtered by the type
 * given to newInstance. offset, total and items are package-visible so LiveListCallback,
 * LoadMoreListener and RefreshListener can read and change them. Refresh sets offset to 0,
 * load-more sets it to items.size(), and the callback replaces or extends items depending on
 * offset.
 */
package com.jalnetia.app.moudle.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.Refresh;
import com.jalnetia.app.model.live.LiveItems;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment {
    LoadMoreListView listView;
    PtrClassicFrameLayout refreshLayout;
    LiveItemsAdapter adapter;
    LinearLayout emptyTip;
    /**
     * Index of the first item to request; 0 means a fresh first page.
     */
    int offset =0;
    private String type;
     /**
      * Item count the server reports for this type; load-more stops once items.size() reaches it.
      */
     int total=0;
     /**
      * Same list given to the adapter in initData, so the callback's changes show after
      * notifyDataSetChanged.
      */
     List<LiveItems> items= new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments as set by newInstance; type may be null, as it is for the first tab.
        type = getArguments().getString("type");

    }


    public void onEvent(Refresh refresh) {
        listView.setCanload(true);
        offset = 0;
        loadList();
    }

    final void loadList() {
        PlatformApi.getLiveBroadcasts(offset, type, new LiveListCallback(this));

    }



    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_live_layout, null, false);
    }


    @Override
    public void initViews(View view) {
        listView = (LoadMoreListView) findView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        emptyTip = (LinearLayout) findView(R.id.pl_tip);
        listView.setCanload(true);
    }

    @Override
    public void initData() {
        adapter = new LiveItemsAdapter(activity, items, R.layout.item_live_layout);
        listView.setAdapter(adapter);
        loadList();
    }

    @Override
    public void initListeners() {
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setPtrHandler(new RefreshListener(this));
        adapter.setOnItemClickCallback(new LiveItemClickListener(this));

    }

    public static LiveListFragment newInstance(String type) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

}
