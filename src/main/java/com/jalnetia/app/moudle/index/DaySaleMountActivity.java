/*
 * Lists the day's sales in pages under a header showing the day's total amount and row count.
 * loadData requests the page at offset, appends its rows to items and fills the header only for
 * the first page; onFinish then stops whichever refresh or load-more indicator is running.
 * Load-more moves offset to the number of rows held, while pull-to-refresh resets offset and items
 * before reloading. offset, total and items are shared by both paths and by the response handler.
 */
package com.jalnetia.app.moudle.index;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import app.http.PlatformApi;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.DaySaleByoffset;
import com.jalnetia.app.model.index.DaysaleBean;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DaySaleMountActivity extends BaseActivity {
    private QTitleLayout titleView;
    private PtrClassicFrameLayout refreshLayout;
    private LoadMoreListView listView;
    private DaySaleAdapter adapter;
    private View headerView;
    /**
     * Row index of the next request; 0 means the first page, which also refills the header.
     */
    private int offset = 0;
    /**
     * Row count reported by the server, compared with items.size() to decide whether another page
     * exists.
     */
    private int total = 0;
    /**
     * Grows by appending each page and is emptied only by pull-to-refresh.
     */
    private List<DaysaleBean> items = new ArrayList();

    private TextView rewardDayTeamText;//当日销售额
    private TextView protegesSaleMountText;//当日销售条数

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
        headerView = getLayoutInflater().inflate(R.layout.header_salemoutday_layout, null);
        listView.addHeaderView(headerView);
        listView.setCanload(true);
        titleView.setMidText("当日销售额");
        adapter = new DaySaleAdapter(context, items, R.layout.item_saleofday_layout);
        listView.setAdapter(adapter);

        rewardDayTeamText = (TextView) headerView.findViewById(R.id.reward_day_team);
        protegesSaleMountText = (TextView) headerView.findViewById(R.id.proteges_salemount_day);
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        PlatformApi.loadDaySale(offset, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, BaseResponse baseResponse) {
                // Unchecked cast: the reply to this call is taken to be a SuperRequest carrying a
                // DaySaleByoffset.
                handleResponse(statusCode, (SuperRequest<DaySaleByoffset>) baseResponse);
            }

            public void handleResponse(int requestCode, SuperRequest<DaySaleByoffset> response) {
                // A null or not-ok reply changes nothing here, so the list and header keep what
                // they showed.
                if (response != null && response.isOk()) {
                    total = response.getData().getTotal();
                    items.addAll(response.getData().getItems());
                    adapter.notifyDataSetChanged();
                    // offset is read when the reply arrives, so it reflects the request started
                    // last; only a first-page reply updates the header.
                    if (offset == 0) {
                        updateHeader(response.getData());
                        // An empty first page turns off load-more so reaching the list's end sends
                        // no further request.
                        if (AppUtils.isEmpty(response.getData().getItems()))
                            listView.setCanload(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are checked because this one handler serves the first load,
                // load-more and refresh alike.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                if (listView.isLoading()) {
                    listView.finishLoading();
                }
            }
        });
    }

    private void updateHeader(DaySaleByoffset data) {
        if (data != null) {
            rewardDayTeamText.setText(AppUtils.formatAmount(data.getSumAmount()));
            // Shows the server's total row count, not the rows loaded so far; appending "" turns
            // the int into text.
            protegesSaleMountText.setText(data.getTotal() + "");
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
                // The next page starts after the rows already loaded, so a failed page is asked
                // for again. Once items.size() reaches total, no further request is made.
                if (items.size() < total) {
                    offset = items.size();
                    loadData();
                } else {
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
