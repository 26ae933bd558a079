/*
 * Shows the inventory ledger as a paged list with pull-to-refresh and load-more. getData requests
 * page pageIndex and passes the reply to StockBillCallback along with this activity. The helper
 * listener classes also receive the activity, so they can reach its package-visible paging fields
 * and item list.
 */
package com.jalnetia.app.moudle.order;

import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.order.Stockbillitems;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存记录界面
 */


public class StcokBillActivity extends BaseActivity {
    StockbillItemsAdapter adapter;
    List<Stockbillitems> billItems = new ArrayList<>();
    QTitleLayout titleLayout;
    LoadMoreListView listView;
    LinearLayout orderTipLayout;
    /**
     * The first request asks for page 0; pageCount is kept next to it for the paging helpers.
     */
    int pageIndex = 0;
    int pageCount = 0;
    PtrClassicFrameLayout refreshLayout;


    @Override
    public void initIntent() {

    }

    @Override
    public void initData() {
        // The adapter is created here, so initListener, which sets its item click listener, relies
        // on initData having run first.
        adapter = new StockbillItemsAdapter(context, billItems, R.layout.item_stockbill_layout);
        listView.setAdapter(adapter);
        getData();
    }

    final void getData() {
        PlatformApi.getInventoryBook(pageIndex, new StockBillCallback(this));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new FinishClickListener(this));
        refreshLayout.setPtrHandler(new StockBillRefreshListener(this));
        adapter.setOnItemClickListener(new StockBillItemClickListener(this));
        listView.setOnLoadMoreListener(new StockBillLoadMoreListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        listView = (LoadMoreListView) getView(R.id.lv_bill);
        orderTipLayout = (LinearLayout) getView(R.id.order_tip);
        refreshLayout = (PtrClassicFrameLayout) getView(R.id.pf_bill);
        // Turns load-more on from the start, before the first page arrives.
        listView.setCanload(true);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_stockbill_layout);
    }
}
