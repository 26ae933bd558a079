/*
 * Shows a paged list of payment records, optionally limited by a BillSearchData filter received as
 * the "map" extra, with a header that holds pay and income text views. initData attaches the
 * header, wires PaymentBookAdapter to the shared paymentBooks list and loads the first page.
 * Refresh, load-more, item click and back are handled by separate listener classes that receive
 * this activity. When no filter is given, a search icon is added to the title bar.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.BillSearchData;
import com.jalnetia.app.model.wallet.PaymentBook;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.TipsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseColorActivity {
    List<PaymentBook> paymentBooks = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    PaymentBookAdapter adapter;
    ListView listView;
    /**
     * Page numbers start at 1; loadBills requests whatever page this field holds.
     */
    int pageNo = 1;
    private QTitleLayout titleLayout;
    TextView payText;
    int pageCount;
    private View headerView;
    TextView incomeText;
    TipsView tipsView;
    private BillSearchData searchData;

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(
            new BillBackListener(this));
        this.refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
        this.listView.setOnItemClickListener(
            new BillItemClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        refreshLayout = (SmartRefreshLayout) getView(R.id.smartrefresh);
        listView = (ListView) getView(R.id.listview);
        tipsView = (TipsView)getView(R.id.tipsView);
        tipsView.setTipsTt("您还没有相关的流水");

    }



    @Override
    public void setContentView() {
        setContentView(R.layout.activity_bill_layout);
    }

    @Override
    public void initData() {
        headerView = getLayoutInflater().inflate(R.layout.head_bill_layout, null);
        payText = (TextView) headerView.findViewById(R.id.tv_pay);
        incomeText = (TextView) headerView.findViewById(R.id.tv_income);
        // The header is added before setAdapter, the order older ListView versions require. It
        // also shifts item positions by one, so positions passed to the item click listener
        // include the header.
        listView.addHeaderView(headerView);
        adapter = new PaymentBookAdapter(paymentBooks, context);
        listView.setAdapter(adapter);
        // Search is offered only on the unfiltered list; a list opened with a filter gets no
        // search icon.
        if (searchData == null) {
            titleLayout.setRightImage(R.drawable.app_icon_search_title_black);
            titleLayout.setOnRightImageViewClickListener(
                new SearchClickListener(this));
        }
        loadBills();
    }

    @Override
    public void initIntent() {
        searchData = (BillSearchData) getIntent()
            .getSerializableExtra("map");

    }


    /**
     * Package-private so the listener classes in this package can reach it. It sends the current
     * pageNo and filter, and searchData is null for the unfiltered list.
     */
    final void loadBills() {
        PlatformApi.getPaymentBooks(pageNo, searchData,
            new BillsLoadCallback(this));
    }
}
