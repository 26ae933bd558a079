/*
 * Paged list of stock items for one order type, with pull-to-refresh and load-more. The type comes
 * from the arguments set by newInstance. loadStockList requests the current page, and
 * StockDataCallback3 handles the reply. showKeeperDialog presents the keeper adapter in a dialog,
 * and requestSpecStock fetches the keepers for one spec of an item. An UpgradeEvent for a listed
 * product resets paging and reloads.
 */
package com.jalnetia.app.moudle.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.KeeperData;
import com.jalnetia.app.model.order.StockItem;
import com.jalnetia.app.model.order.UpgradeEvent;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.List;

public class StockListFragment extends BaseFragment {

    /**
     * Current page index sent with each inventory request; 0 is the first page, and onEvent resets
     * it to 0.
     */
    int page = 0;
    int loadCount = 0;

    LoadMoreListView listView;

    PtrClassicFrameLayout refreshLayout;

    LinearLayout tipLayout;

    List<StockItem> stockItems = new ArrayList<>();

    StockItemAdapter stockAdapter;

    KeeperListAdapter keeperAdapter;

    List<KeeperData> keepers = new ArrayList<>();

    private String orderType;

    private AlertDialog keeperDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment comes from newInstance; if it is built any other
        // way, getArguments returns null and this line fails.
        orderType = getArguments().getString("type");
    }

    public void onEvent(UpgradeEvent event) {
        if (event != null) {
            for (StockItem stockItem : stockItems) {
                // Each matching item re-enables load-more, resets to page 0 and sends a request,
                // so two matching items send two requests.
                if (stockItem.getProductId() == event.getOrder()) {
                    listView.setCanload(true);
                    page = 0;
                    loadStockList();
                }
            }

        }
    }

    final void loadStockList() {
        PlatformApi.getInventory(page, new StockDataCallback3(this), this.orderType);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_layout, null);
        return view;
    }

    @Override
    public void initViews(View contentView) {
        listView = (LoadMoreListView) findView(R.id.lv_all);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.pf_all);
        tipLayout = (LinearLayout) findView(R.id.order_tip);
        listView.setCanload(true);
        refreshLayout.setPullEnabled(true);
    }

    @Override
    public void initData() {
        stockAdapter = new StockItemAdapter(activity, stockItems, R.layout.item_deliverystock_layout);
        keeperAdapter = new KeeperListAdapter(activity, keepers, R.layout.item_keeperchoose_layout);
        // Only the stock adapter is attached to the list; the keeper adapter is kept for the
        // dialog.
        listView.setAdapter(stockAdapter);
        loadStockList();
    }

    @Override
    public void initListeners() {
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setPtrHandler(new OrderRefreshListener3(this));
        // Needs stockAdapter, which initData creates, so initData must run before initListeners.
        stockAdapter.setOnItemClickListener(new StockItemClickListener(this));
    }

    public static StockListFragment newInstance(String type) {
        StockListFragment fragment = new StockListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    final void showKeeperDialog(StockItem item, int index) {
        // The dialog gets no click listener of its own; item taps are handled by the listener set
        // on keeperAdapter just after.
        keeperDialog = new AlertDialog.Builder(activity).setTitle("选择转换保管人").setAdapter(keeperAdapter, null).create();
        keeperDialog.show();
        keeperAdapter.setOnItemClickListener(new KeeperItemClickListener(this, item, index));
    }

    final void requestSpecStock(StockItem item, int index) {
        // index must be a valid position in the item's spec list; the reply goes to
        // KeeperLoadCallback with the same item and index.
        PlatformApi.getKeepersByProductSpec(item.getProductSpecs().get(index).getProductSpecId(), new KeeperLoadCallback(this, item, index));
    }
}
