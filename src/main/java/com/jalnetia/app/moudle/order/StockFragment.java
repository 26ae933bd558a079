/*
 * Fragment that lists stock items of one type page by page, with pull-to-refresh and load-more,
 * and offers a dialog to convert packaging. newInstance stores the type in the arguments and
 * onCreate reads it back. initViews finds the views, and initData binds an adapter over stockItems
 * and sends the first request. The listener and callback classes work on package-visible fields
 * such as page, totalPage, stockItems, packChanges and selectedItem. loadConvertRules requests
 * conversion rules for a spec code, and showPackDialog lists the entries of packAdapter.
 */
package com.jalnetia.app.moudle.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class StockFragment extends BaseFragment {


    PtrClassicFrameLayout refreshLayout;
    LoadMoreListView listView;
    LinearLayout tipLayout;
    private String type;
    long orderId;
    /**
     * Page index sent with each request. It starts at 0 and is reset to 0 before a full reload.
     */
    int page = 0;
    int pageSize;
    int totalPage = 0;
    StockAdapter adapter;
    List<StockItem> stockItems = new ArrayList<>();
    AlertDialog dialog;
    List<ChangePackData> packChanges = new ArrayList<>();
    ChangePackAdapter2 packAdapter;
    StockItem selectedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type stored by newInstance, so the fragment must be created with arguments.
        type = getArguments().getString("type");
    }

    public void onEvent(UpgradeEvent event) {
        if (event != null) {
            for (StockItem item : stockItems) {
                // An upgrade event reloads from the first page when its order value equals the
                // product id of a listed item. Loading more is enabled again because the list
                // restarts at page 0.
                if (item.getProductId() == event.getOrder()) {
                    listView.setCanload(true);
                    page=0;
                    loadStocks();
                }
            }
        }
    }

    @Override
    public void initListeners() {
        listView.setOnLoadMoreListener(new StockLoadMoreListener2(this));
        refreshLayout.setPtrHandler(new OrderListRefreshListener(this));
        // adapter is created in initData, so this line needs initData to have run first.
        adapter.setItemClickCallback(new StockSpecChooseItemClickListener(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_layout, null);
    }

    public static StockFragment newInstance(String type) {
        StockFragment stockFragment = new StockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        stockFragment.setArguments(bundle);
        return stockFragment;
    }

    @Override
    public void initViews(View v) {
        listView = (LoadMoreListView) findView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        tipLayout = (LinearLayout) findView(R.id.order_tip);
        listView.setCanload(true);
        refreshLayout.setPullEnabled(true);
    }

    @Override
    public void initData() {
        adapter = new StockAdapter(activity, stockItems, R.layout.item_unitedstock_layout);
        listView.setAdapter(adapter);
        loadStocks();
    }


    /**
     * 弹出转换包装的dialog
     */
    final void showPackDialog() {
        // packAdapter must already be built when this is called. Its item click callback is
        // attached after the dialog is shown.
        dialog = new AlertDialog.Builder(activity).setTitle("选择转换包装").setAdapter(packAdapter, new EmptyDialogListener(this)).create();
        dialog.show();
        packAdapter.setItemClickCallback(new ChangePackItemClickListener(this));
    }

    /**
     * 获取库存
     */
    final void loadStocks() {
        // Sends the current page together with the fragment's type; StockDataCallback2 handles the
        // reply.
        PlatformApi.getInventory(page, new StockDataCallback2(this), type);
    }

    static void loadConvertRules(StockFragment fragment, long productSpecCode) {
        // Static entry that lets the callback and listener classes reach the private loadDetail
        // with a spec code.
        fragment.loadDetail(productSpecCode);
    }

    /**
     * 转换详情
     */
    private void loadDetail(long orderId) {
        PlatformApi.getSkuConvertRules(orderId, new StockChangePackCallback(this));
    }

}
