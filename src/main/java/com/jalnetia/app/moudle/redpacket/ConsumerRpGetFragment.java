/*
 * Shows a paged list of ConsumerRpUserBean rows for one consumer red packet, in a mode chosen by
 * the "page_type" argument. The factory stores the mode and the packet id in the arguments bundle,
 * and onCreate reads them back. initViews sets the date column header for the mode, and initData
 * builds an RpUserAdapter over dataList and fires the first request. The refresh and load-more
 * listeners change page and call reloadData; refresh also empties dataList first.
 * ConsumerRpUserCallback then writes the server's page back, appends rows to dataList and toggles
 * the empty view. So page and dataList are state shared by the fragment, its listeners and the
 * callback.
 */
package com.jalnetia.app.moudle.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.http.PlatformApi;
import com.obratra.baselib.view.BaseFragment;
import com.jalnetia.app.R;
import com.jalnetia.app.model.redpacket.ConsumerRpUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerRpGetFragment extends BaseFragment {

    public ListView listView;
    public SmartRefreshLayout smartRefresh;
    public TextView noDataTv;
    public TextView tvTime;

    /**
     * Created in initData before the first request; ConsumerRpUserCallback calls
     * notifyDataSetChanged on it.
     */
    public RpUserAdapter adapter;

    private HashMap viewCache;

    /**
     * Compared with "UNUSED" and "USED". Any other value, including null from a missing argument,
     * leaves the date header unchanged and requests with status "USED".
     */
    private String pageType = "";

    /**
     * Stays -1 only when the fragment has no arguments at all; with arguments but no "redPacketId"
     * key, Bundle.getInt yields 0.
     */
    private int redPacketId = -1;

    /**
     * One-based page number. Load-more adds one before requesting, refresh resets it to 1, and the
     * callback overwrites it with the page the server reports.
     */
    private int page = 1;

    public static final ConsumerRpGetFragment.ConsunmerRPGetFragmentFactory factory = new ConsumerRpGetFragment.ConsunmerRPGetFragmentFactory(null);

    /**
     * The same list instance is handed to RpUserAdapter in initData and appended to by the
     * callback; only refresh empties it.
     */
    private ArrayList<ConsumerRpUserBean> dataList = new ArrayList<>();

    /**
     * Requests the current page; the "UNUSED" page sends an empty status, any other page "USED".
     */
    private void requestData() {
        String status;
        if (Intrinsics.areEqual(pageType, "UNUSED")) {
            status = "";
        } else {
            status = "USED";
        }
        PlatformApi.getConsumerRpUsers(page, redPacketId, status, new ConsumerRpUserCallback(this));
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final RpUserAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<ConsumerRpUserBean> getDataList() {
        return this.dataList;
    }

    public final TextView getNoDataTv() {
        return this.noDataTv;
    }

    public final int getPage() {
        return this.page;
    }

    public final SmartRefreshLayout getSmartRefresh() {
        return this.smartRefresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Bundle.getString returns null for a missing key, so pageType can become null;
            // Intrinsics.areEqual compares null without throwing.
            String type = arguments.getString("page_type");
            this.pageType = type;
            this.redPacketId = arguments.getInt("redPacketId");
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consumer_rpget, container, false);
    }

    @Override
    public void initListeners() {
        // Reads smartRefresh, which initViews assigns, so initViews must have run first.
        SmartRefreshLayout refreshLayout = this.smartRefresh;
        refreshLayout.setOnLoadMoreListener(new ConsumerRpLoadMoreListener(this));
        refreshLayout = this.smartRefresh;
        refreshLayout.setOnRefreshListener(new ConsumerRpRefreshListener(this));
    }

    @Override
    public void initData() {
        Activity activity = this.fatherActivity;
        this.adapter = new RpUserAdapter(activity, this.dataList, this.pageType, R.layout.item_crp_get);
        ListView list = this.listView;
        list.setAdapter(this.adapter);
        // The first load asks for page 1 unless setPage was called earlier.
        this.requestData();
    }

    @Override
    public void initViews(View currentView) {
        View listViewFound = currentView.findViewById(R.id.listView);
        this.listView = (ListView) listViewFound;
        View refreshView = currentView.findViewById(R.id.smartrefresh);
        this.smartRefresh = (SmartRefreshLayout) refreshView;
        View noDataView = currentView.findViewById(R.id.no_data);
        this.noDataTv = (TextView) noDataView;
        View timeView = currentView.findViewById(R.id.tv_time);
        this.tvTime = (TextView) timeView;
        // Shows the usage-date header for "USED" and the receive-date header for "UNUSED".
        if (!Intrinsics.areEqual(this.pageType, "UNUSED")) {
            if (Intrinsics.areEqual(this.pageType, "USED")) {
                this.tvTime.setText((CharSequence) "使用日期");
            }
        } else {
            this.tvTime.setText((CharSequence) "领取日期");
        }

    }

    public void clearCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    /**
     * Static entry point so the package's listeners can trigger the private requestData.
     */
    public static final void reloadData(ConsumerRpGetFragment fragment) {
        fragment.requestData();
    }

    public static final class ConsunmerRPGetFragmentFactory {
        private ConsunmerRPGetFragmentFactory() {
        }

        public final ConsumerRpGetFragment newInstance(String param1, int redpacketId) {
            ConsumerRpGetFragment fragment = new ConsumerRpGetFragment();
            Bundle args = new Bundle();
            // These keys must match the ones read back in onCreate.
            args.putString("page_type", param1);
            args.putInt("redPacketId", redpacketId);
            fragment.setArguments(args);
            return fragment;
        }

        public ConsunmerRPGetFragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
