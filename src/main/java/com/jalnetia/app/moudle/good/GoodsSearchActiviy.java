/*
 * Searches goods and pages through the results with load-more. initIntent picks the search type
 * and mode from the intent, and initData builds the MyGoodsAdapter over the products list.
 * initListener attaches listeners, one of them on that adapter, so initData must run first.
 * doSearch sends the typed text to one of two endpoints, using the number of products already held
 * as the offset, and the callbacks and listeners reach back through the getters and retrySearch.
 * Views are found once and then kept in a per-activity cache.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.DialogUtil;

public final class GoodsSearchActiviy extends BaseColorActivity {

    /**
     * Maps a view id to its found View and is created on the first lookup.
     */
    private HashMap _$_findViewCache;

    private ArrayList<Product> products;

    private boolean inventoryMode;
    private int searchType;

    @Override
    public void initData() {
        Activity activity = this.context;

        // inventoryMode must already be set by initIntent, because the adapter takes it when it is
        // built.
        this.adapter = new MyGoodsAdapter(activity, this.products, R.layout.import_my_shop_item, this.inventoryMode);
        ListView list = (ListView)this._$_findCachedViewById(ResourceIds.listview);
        list.setAdapter(this.adapter);
    }


    /**
     * This static entry lets classes outside this one run the private doSearch.
     */
    public static final void retrySearch(GoodsSearchActiviy activity) {
        activity.doSearch();
    }

    // Search type 0 loads store products by keyword, any other type loads share sales
    private final void doSearch() {
        DialogUtil.showTransparentDialog(this.context);
        if(this.searchType == 0) {
            // The offset is the count already held, so with 20 products loaded the next request
            // asks from 20.
            int offset = this.products.size();
            String keyword = this.keyword;
            EditText search_et = (EditText)this._$_findCachedViewById(ResourceIds.search_et);
            PlatformApi.getStoreProducts(offset,keyword, search_et.getText().toString(),
                      new ProductSearchCallback(this));
        } else {
            int offset = this.products.size();
            // Share sales take the inventory flag as 1 or 0.
            int inventory = this.inventoryMode?1:0;
            EditText search_et = (EditText)this._$_findCachedViewById(ResourceIds.search_et);
            PlatformApi.getShareSales(offset,inventory, search_et.getText().toString(),
                      new StoreSearchCallback(this));
        }
    }

    public final int getSearchType() {
        return this.searchType;
    }

    public final ArrayList<Product> getProducts() {
        return this.products;
    }

    @Override
    public void initIntent() {
        // If the extra is missing, searchType stays -1, which doSearch treats like any other
        // non-zero type.
        this.searchType = this.getIntent().getIntExtra("value", -1);
        String type = this.getIntent().getStringExtra("type");
        // The type extra also serves as the keyword sent with store searches.
        this.keyword = type;
        if(this.searchType == 1) {
            // Inventory mode applies only to search type 1.
            if("INVENTOTY_PAGE".equals(this.keyword)) {
                this.inventoryMode = true;
            }
        }

    }

    @Override
    public void initListener() {
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new BackClickListener(this));
        ((SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.refreshLayout)).setOnLoadMoreListener(new GoodsSearchRefreshListener(this));
        ((ImageView)this._$_findCachedViewById(ResourceIds.iv_delete_key)).setOnClickListener(new SearchClearClickListener(this));
        ((EditText)this._$_findCachedViewById(ResourceIds.search_et)).addTextChangedListener(new SearchTextWatcher(this));
        ((EditText)this._$_findCachedViewById(ResourceIds.search_et)).setOnKeyListener(new SearchKeyListener(this));
        this.adapter.setOnItemClickListener(new GoodsSearchItemClickListener(this));
    }

    @Override
    public void initView() {
        // The clear icon starts hidden, and SmartRefreshLayout is used for load-more only, with
        // pull-down refresh turned off.
        ViewVisibilityUtils.hide((ImageView)this._$_findCachedViewById(ResourceIds.iv_delete_key));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout)this._$_findCachedViewById(ResourceIds.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        TextView tipView = (TextView)this._$_findCachedViewById(ResourceIds.tv_tip);
        tipView.setText("暂未结果");
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_goods_search_activiy);
    }

    public final MyGoodsAdapter getAdapter() {
        return this.adapter;
    }

    public GoodsSearchActiviy() {
        this.products = new ArrayList<>();
        this.searchType = -1;
        this.keyword = "";
    }

    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // A null result is stored too but reads as a miss, so a view that is not found is looked
        // up again on the next call.
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }
    public MyGoodsAdapter adapter;
    private String keyword;
}
