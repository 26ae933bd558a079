/*
 * Paged list of united stock items for an order, filtered by the type argument set in newInstance.
 * Pages load through PlatformApi.getKeeperInventory using the current pageIndex, while refresh,
 * load-more and item taps are handled by listener classes that receive this fragment. EventBus
 * events from other screens reset paging to 0 and reload, and visibility changes are broadcast as
 * ChangeDataEvent.
 */
package com.jalnetia.app.moudle.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.model.order.UpdateInventoryEvent;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.jalnetia.app.model.personal.ChangeDataEvent;
import com.jalnetia.app.model.personal.LoadDataEvent;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UnitedStockFragment extends BaseFragment {
    AlertDialog changePackDialog;
    ChangePackAdapter2 changePackAdapter;
    List<ChangePackData> changePackList = new ArrayList();
    private RelativeLayout deliveryGoodsLayout;
    LoadMoreListView listView;
    StockItemAdapter2 adapter;
    /**
     * Page passed to getKeeperInventory; the event handlers set it back to 0 before reloading.
     */
    int pageIndex = 0;
    int pageSize = 0;
    long orderId;
    PtrClassicFrameLayout refreshLayout;
    private TextView shipmentButton;
    StockItem selectedItem;
    int selectedPosition;
    long selectedSpecId;
    /**
     * Backing list of the adapter built in initData, which UpgradeEvent matching scans.
     */
    List<StockItem> stockItems = new ArrayList();
    LinearLayout tipLayout;
    private String type;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires arguments, so the fragment must be created through newInstance.
        this.type = getArguments().getString("type");
    }

    public void onEvent(LoadDataEvent loadDataEvent) {
        // The work is handed to UserLoadRunnable on the UI thread, so this handler itself changes
        // nothing.
        this.activity.runOnUiThread(new UserLoadRunnable(this, loadDataEvent));
    }

    public void onEvent(UpgradeEvent upgradeEvent) {
        if (upgradeEvent != null) {
            Iterator<StockItem> it = this.stockItems.iterator();
            while (it.hasNext()) {
                // Each matching item starts its own reload, so a product listed twice is loaded
                // twice; with no match, nothing reloads.
                if (it.next().getProductId() == upgradeEvent.getOrder()) {
                    this.listView.setCanload(true);
                    // Paging is reset and load-more is re-enabled so that the reload starts from
                    // the first page.
                    this.pageIndex = 0;
                    loadStockList(this.orderId);
                }
            }
        }
    }

    public void onEvent(UpdateInventoryEvent updateInventoryEvent) {
        // Only the "UNITED" type, posted by ChangeStockSuccessCallback, triggers a reload here;
        // equals is called on the type, so it must not be null.
        if (updateInventoryEvent.getType().equals("UNITED")) {
            this.pageIndex = 0;
            this.listView.setCanload(true);
            loadStockList(this.orderId);
        }
    }

    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Becoming visible posts ChangeDataEvent(0), and becoming hidden posts ChangeDataEvent(1).
        if (z) {
            de.greenrobot.event.EventBus.getDefault().post(new ChangeDataEvent(0));
        } else {
            de.greenrobot.event.EventBus.getDefault().post(new ChangeDataEvent(1));
        }
    }

    public static UnitedStockFragment newInstance(String str) {
        UnitedStockFragment unitedStockFragment = new UnitedStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        unitedStockFragment.setArguments(bundle);
        return unitedStockFragment;
    }

    @Override
    public void initViews(View view) {
        this.deliveryGoodsLayout = (RelativeLayout) findView(R.id.delivery_goods_rl);
        this.listView = (LoadMoreListView) findView(R.id.lv_all);
        this.refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        this.tipLayout = (LinearLayout) findView(R.id.order_tip);
        this.listView.setCanload(true);
        this.refreshLayout.setPullEnabled(true);
        ViewVisibilityUtils.visible(this.deliveryGoodsLayout);
        this.shipmentButton = (TextView) findView(R.id.btn_shipment);
    }

    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the layout parameters set on the layout's root element are
        // not applied.
        return layoutInflater.inflate(R.layout.fragment_stock_layout, null);
    }

    @Override
    public void initListeners() {
        this.listView.setOnLoadMoreListener(new StockLoadMoreListener3(this));
        this.refreshLayout.setPtrHandler(new PullRefreshListener(this));
        // adapter is created in initData, so initData must have run before this line or the call
        // fails.
        this.adapter.setOnItemClickListener(new StockItemClickListener3(this));
        this.shipmentButton.setOnClickListener(new ShipmentWebClickListener(this));
    }

    @Override
    public void initData() {
        this.adapter = new StockItemAdapter2(this.activity, this.stockItems, R.layout.item_unitedstock_layout);
        this.listView.setAdapter(this.adapter);
    }

    void showChangePackDialog() {
        // changePackAdapter must be set before this is called, and its item listener is attached
        // only after the dialog is shown.
        this.changePackDialog = new AlertDialog.Builder(this.activity).setTitle("选择转换包装").setAdapter(this.changePackAdapter, new EmptyDialogListener2(this)).create();
        this.changePackDialog.show();
        this.changePackAdapter.setOnItemClickListener(new ChangePackItemClickListener2(this));
    }

    void loadStockList(long j) {
        PlatformApi.getKeeperInventory(this.pageIndex, j, new StockRequestCallback(this), this.type);
    }

    void requestChangePack(long j) {
        // Fetches the conversion rules for the given id; ChangePackCallback2 handles the reply.
        PlatformApi.getSkuConvertRules(j, new ChangePackCallback2(this));
    }
}
