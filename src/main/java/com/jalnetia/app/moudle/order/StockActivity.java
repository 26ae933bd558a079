/*
 * Lists physical stock in pages with pull-to-refresh and load-more, and lets the user change an
 * item's packing unit. getData requests page pageIndex for stockType and passes the reply to
 * StockDataCallback. An UpgradeEvent restarts paging from page 0. loadStockDetail fetches the
 * conversion rules for one item, and showPackDialog lists them from packAdapter in a dialog.
 */
package com.jalnetia.app.moudle.order;

import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.order.ChangePackData;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class StockActivity extends BaseActivity {
    LoadMoreListView listView;
    PtrClassicFrameLayout refreshLayout;
    LinearLayout orderTipLayout;
    StockAdapter adapter;
    int pageIndex = 0;
    int pageCount = 0;
    /**
     * Sent with each inventory request and set to "PHYSICAL" in this class.
     */
    private String stockType = "PHYSICAL";
    List<StockItem> stockItems = new ArrayList<>();
    private QTitleLayout titleLayout;
    private TextView shipmentOfflineText;
    StockItem selectedStockItem;
    AlertDialog packDialog;
    List<ChangePackData> changePackItems = new ArrayList<>();
    ChangePackAdapter2 packAdapter;
    long orderId;
    int pageType;

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
        // initListener attaches an item listener to this adapter, so initData must run before it.
        adapter = new StockAdapter(context, stockItems, R.layout.item_unitedstock_layout);
        listView.setAdapter(adapter);
        getData();
    }

    final void getData() {
        PlatformApi.getInventory(pageIndex, new StockDataCallback(this), stockType);
    }

    @Override
    public void initListener() {
        listView.setOnLoadMoreListener(new StockLoadMoreListener(this));
        refreshLayout.setPtrHandler(new StockRefreshListener(this));
        titleLayout.setOnLeftImageViewClickListener(new StockBackClickListener(this));
        titleLayout.setOnRightImageViewClickListener(new StockBillClickListener(this));
        shipmentOfflineText.setOnClickListener(new StockNoOpClickListener(this));
        adapter.setOnItemClickListener(new StockSpecItemClickListener(this));
    }

    @Override
    public void initView() {
        listView = (LoadMoreListView) getView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) getView(R.id.pf_all);
        orderTipLayout = (LinearLayout) getView(R.id.order_tip);
        shipmentOfflineText = (TextView) getView(R.id.tv_shipment_offline);
        titleLayout = (QTitleLayout) getView(R.id.title);
        listView.setCanload(true);
        refreshLayout.setPullEnabled(true);
    }

    /**
     * Resets to page 0 and re-enables load-more before refetching, so the list restarts from the
     * first page.
     */
    public void onEvent(UpgradeEvent event) {
        listView.setCanload(true);
        pageIndex = 0;
        getData();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_stock_layout);
    }

    /**
     * 库存规格换包装规则
     *
     * @param itemId
     */
    final void loadStockDetail(long itemId) {
        // The reply goes to ChangePackCallback along with this activity.
        PlatformApi.getSkuConvertRules(itemId, new ChangePackCallback(this));
    }

    /**
     * 显示单位换算dialog
     */
    final void showPackDialog() {
        // packAdapter must be set before this runs. The dialog's own item listener is
        // StockEmptyDialogListener, and the adapter's item click listener is attached only after
        // show.
        packDialog = new AlertDialog.Builder(context).setTitle("选择转换包装")
                .setAdapter(packAdapter, new StockEmptyDialogListener(this))
                .create();
        packDialog.show();
        packAdapter.setOnItemClickListener(new StockChangePackItemClickListener(this));
    }

}
