/*
 * Lists withdrawal records page by page. The view setup finds the title, the pull-to-refresh
 * frame, the load-more list and the tips view. initData attaches a WithdrawAdapter over
 * recordList, enables load-more and fetches the page at pageIndex. The refresh and load-more
 * listeners and WithDrawRecordCallback all receive this activity, through which they share
 * recordList, pageIndex and the views. loadRecords is the one call that fetches a page.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.WithdrawBean;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseColorActivity {

    List<WithdrawBean> recordList = new ArrayList<>();

    QTitleLayout titleLayout;
    PtrClassicFrameLayout refreshLayout;
    WithdrawAdapter adapter;
    TipsView tipsView;
    LoadMoreListView listView;

    /**
     * Both fields start at 0. Only pageIndex is sent by loadRecords.
     */
    int pageSize;
    int pageIndex;

    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {
        // This needs listView from initView; if initView has not run, it throws a
        // NullPointerException.
        adapter = new WithdrawAdapter(recordList, context);
        listView.setAdapter(adapter);
        listView.setCanload(true);
        loadRecords();
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new WithDrawRecordBackListener(this));
        refreshLayout.setPtrHandler(new WithDrawRefreshListener(this));
        listView.setOnLoadMoreListener(new WithDrawLoadMoreListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        titleLayout.setMidText("提现记录");
        titleLayout.clearRightText();
        listView = (LoadMoreListView) getView(R.id.lv_bill);
        refreshLayout = (PtrClassicFrameLayout) getView(R.id.pf_bill);
        tipsView = (TipsView) getView(R.id.tipsView);
        tipsView.setTipsTt("您暂无相关的提现记录");
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bill_layout);
    }

    final void loadRecords() {
        PlatformApi.getWithdrawRecords(pageIndex, new WithDrawRecordCallback(this));
    }
}
