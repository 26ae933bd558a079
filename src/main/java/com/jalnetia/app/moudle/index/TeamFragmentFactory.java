/*
 * Shows one period of new-agent counts for the team as a plain text list. newInstance stores the
 * period index in the arguments and initViews finds the ListView. initData then wraps the rows
 * list in an ArrayAdapter and asks PlatformApi.getRecentNewAgents for the key picked from PERIODS.
 * On a good reply it refills rows and notifies the adapter. The adapter reads the same rows
 * object, so the list is cleared and filled in place rather than replaced.
 */
package com.jalnetia.app.moudle.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ManageBean;
import com.obratra.baselib.view.BaseFragment;

import app.http.JsonResponseHandler;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of my team: the new agents per day over a period (newInstance 1: 7 days, 2: 15 days, 3: 30 days,
 * 0: to date).
 */
public class TeamFragmentFactory extends BaseFragment {
    /** Period keys sent to getRecentNewAgents, by the newInstance argument. */
    static final String[] PERIODS = {"ALL", "LAST_WEEK", "LAST_FIFTEEN_DAYS", "LAST_MONTH"};

    private ListView listView;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The period must be 0 to 3, an index into PERIODS. Any other value throws
     * ArrayIndexOutOfBoundsException once initData runs.
     */
    public static TeamFragmentFactory newInstance(int period) {
        TeamFragmentFactory fragment = new TeamFragmentFactory();
        Bundle bundle = new Bundle();
        bundle.putInt("period", period);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.public_loadlist_layout, null);
    }

    @Override
    public void initViews(View view) {
        listView = findView(R.id.listview);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        adapter = new ArrayAdapter<>(fatherActivity, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        // getArguments is read without a null check, so the fragment must be built through
        // newInstance. For example, newInstance(2) sends LAST_FIFTEEN_DAYS.
        PlatformApi.getRecentNewAgents(PERIODS[getArguments().getInt("period")], new JsonResponseHandler<SuperRequest<List<ManageBean>>>() {
            @Override
            public void onSuccess(int statusCode, SuperRequest<List<ManageBean>> response) {
                // A failed or empty reply leaves the rows of the previous load on screen.
                if (response == null || !response.isOk() || response.getData() == null) {
                    return;
                }
                rows.clear();
                for (ManageBean bean : response.getData()) {
                    // Each row is the trend time and the count, joined by two spaces.
                    rows.add(bean.getTrendTime() + "  " + bean.getTotalCount());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
