/*
 * Lists the day's team commission entries in pages under a header with the team's total commission
 * and the students' total sale amount. loadData asks for the page at offset, appends its rows to
 * items and, for the first page only, fills the header and shows the column header row when rows
 * exist. Load-more moves offset to the number of rows held; pull-to-refresh resets offset and
 * items and reloads. offset, total and items are shared between these paths and the response
 * handler, and onFinish stops whichever indicator started the request.
 */
package com.jalnetia.app.moudle.index;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import app.http.PlatformApi;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.DayTeamCommission;
import com.jalnetia.app.model.index.UserTeamOrderCommissionSummary;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DayTeamCommissionActivity extends BaseActivity {
    private QTitleLayout titleView;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListView listView;
    private DayTeamCommissionAdapter adapter;
    private View headerView;
    /**
     * Row index of the next request; 0 marks the first page, which also refills the header.
     */
    private int offset = 0;
    /**
     * Server-reported row count; loading more is allowed only while items.size() is below it.
     */
    private int total = 0;
    /**
     * Appended to by each page and emptied only by pull-to-refresh.
     */
    private List<UserTeamOrderCommissionSummary> items = new ArrayList();

    private TextView rewardDayTeamText;//当日团队奖金
    private TextView protegesSaleMountText;//当日徒弟销售额

    /**
     * Column header row inside headerView, made visible once a first page arrives with rows.
     */
    private LinearLayout listHeadLayout;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_publiclodemorelistview_layout);
    }

    @Override
    public void initView() {
        titleView = (QTitleLayout) getView(R.id.titleView);
        refreshLayout = (PtrClassicFrameLayout) getView(R.id.pf_product);
        listView = (LoadMoreListView) getView(R.id.lv_product);
        // Inflated with no parent and added before setAdapter, which older ListView versions
        // require for header views.
        headerView = getLayoutInflater().inflate(R.layout.header_rewardteam_layout, null);
        listView.addHeaderView(headerView);
        listView.setCanload(true);
        titleView.setMidText("当日团队奖金");
        adapter = new DayTeamCommissionAdapter(context, items, R.layout.item_rewardteam_layout);
        listView.setAdapter(adapter);
        rewardDayTeamText = (TextView) headerView.findViewById(R.id.reward_day_team);
        protegesSaleMountText = (TextView) headerView.findViewById(R.id.proteges_salemount_day);
        listHeadLayout = (LinearLayout)headerView.findViewById(R.id.listhead_ll);
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData() {
        PlatformApi.loadDayTeamCommission(offset, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, BaseResponse baseResponse) {
                // Unchecked cast: the reply to this call is taken to be a SuperRequest carrying a
                // DayTeamCommission.
                handleResponse(statusCode, (SuperRequest<DayTeamCommission>) baseResponse);
            }

            public void handleResponse(int requestCode, SuperRequest<DayTeamCommission> response) {
                // A null or not-ok reply leaves items, total and the header as they were.
                if (response != null && response.isOk()) {
                    total = response.getData().getTotal();
                    items.addAll(response.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // offset is read when the reply arrives, so it reflects the last request
                    // started; only a first-page reply touches the header.
                    if (offset == 0) {
                        updateHeader(response.getData());
                        // An empty first page turns load-more off; otherwise the column header row
                        // is shown above the rows.
                        if (AppUtils.isEmpty(response.getData().getItems()))
                            listView.setCanload(false);
                        else
                            ViewVisibilityUtils.showView(listHeadLayout);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are checked because one handler serves the first load, load-more
                // and refresh.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                if (listView.isLoading()) {
                    listView.finishLoading();
                }
            }
        });
    }

    private void updateHeader(DayTeamCommission data) {
        if (data != null) {
            rewardDayTeamText.setText(AppUtils.formatAmount(data.getTeamTotalCommission()));
            // Both header figures are amounts, so both go through formatAmount, unlike the sales
            // screen's row count.
            protegesSaleMountText.setText(AppUtils.formatAmount(data.getStudentTotalSaleAmount()));
        }
    }

    @Override
    public void initListener() {
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        listView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {

            @Override
            public void loadMore() {
                // The next page starts after the rows already loaded; with total 12 and 10 loaded,
                // it loads at offset 10, and after it items.size() is 12, so loading stops.
                if (items.size() < total) {
                    offset = items.size();
                    loadData();
                } else {
                    // Reached once every reported row is loaded; load-more is turned off and a
                    // no-more-data toast is shown.
                    listView.setCanload(false);
                    AppUtils.showToast((Context) context, getString(R.string.xlistview_no_data));
                }
            }
        });
        refreshLayout.setPtrHandler(new com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(com.obratra.baselib.view.pulltorefresh.PtrFrameLayout frame) {
                // With no network the spinner stops at once and the current rows stay, because
                // clearing happens only after this check.
                if (!AppUtils.isNetworkAvailable(context)) {
                    refreshLayout.refreshComplete();
                    return;
                }
                // Resetting offset to 0 makes the reply refill the header, and clearing items
                // first keeps the first page from being appended a second time.
                offset = 0;
                items.clear();
                // Turns load-more back on after an empty first page or the end of the list had
                // turned it off.
                listView.setCanload(true);
                loadData();
            }
        });
    }

    @Override
    public void initIntent() {

    }
}
