/*
 * Searches products by keyword, page by page, and lets the user tick several of them. initListener
 * attaches handlers for cancel, item taps, load-more, text changes and confirm. Load-more
 * increases pageNo and calls refreshSearch, which sends the current page and keyword to the
 * server; ProductPageCallback handles the reply. The ticked product ids are kept in selectedIds,
 * which SearchProductToggle updates.
 */
package com.jalnetia.app.moudle.redpacket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.redpacket.CrpProductBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

/**
 * 搜索指定商品
 */

public final class ConsumerRpSearchActivity extends BaseColorActivity {

    public CrpProductAdapter adapter;
    private HashMap viewCache;
    private ArrayList<CrpProductBean> products = new ArrayList<>();
    /**
     * Ids of the ticked products: a first tap adds an id and a second tap removes it.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();
    /**
     * Starts at 1; SearchLoadMoreListener adds one before each further request.
     */
    private int pageNo = 1;
    /**
     * Search text sent with every request; it stays empty until setKeyword is called.
     */
    private String keyword = "";

    /**
     * Static entry point that lets the separate listener classes reach the private
     * loadSearchResults.
     */
    public static final void refreshSearch(ConsumerRpSearchActivity searchActivity) {
        searchActivity.loadSearchResults();
    }

    private final void loadSearchResults() {
        // Reads pageNo and keyword at call time, so callers set them before calling.
        PlatformApi.searchCrpProducts(pageNo, new ProductPageCallback(this), keyword);
    }

    public final ArrayList<CrpProductBean> getProducts() {
        return products;
    }

    public final int getPageNo() {
        return pageNo;
    }

    public final ArrayList<Long> getSelectedIds() {
        return selectedIds;
    }

    @Override
    public void initData() {
        // initData only sets up the list and sends no request, so the results stay empty until a
        // search is triggered.
        adapter = new CrpProductAdapter(products, R.layout.item_crp_select_product, false, 4, null);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView resultListView = (RecyclerView) _$_findCachedViewById(ResourceIds.recyclerView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resultListView, "recyclerView");
        CrpProductAdapter crpProductAdapter = adapter;
        if (crpProductAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        resultListView.setAdapter(crpProductAdapter);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(ResourceIds.btn_cancel)).setOnClickListener(new ConsumerRpSearchBackListener(this));
        // The item-click handler is attached to the adapter, so initListener throws if initData
        // has not created the adapter yet.
        CrpProductAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setItemClickListener(new SearchProductToggle(this));
            ((SmartRefreshLayout) _$_findCachedViewById(ResourceIds.smartrefresh)).setOnLoadMoreListener(new SearchLoadMoreListener(this));
            ((EditText) _$_findCachedViewById(ResourceIds.et_search)).addTextChangedListener(new SearchTextWatcher(this));
            ((TextView) _$_findCachedViewById(ResourceIds.btn_affirm)).setOnClickListener(new SearchConfirmClickListener(this));
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    @Override
    public void initView() {
        SmartRefreshLayout smartrefresh = (SmartRefreshLayout) _$_findCachedViewById(ResourceIds.smartrefresh);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(smartrefresh, "smartrefresh");
        // Only loading more is used here; pull-down refresh is switched off.
        smartrefresh.setEnableRefresh(false);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_consumer_rp_search);
    }

    public final CrpProductAdapter getAdapter() {
        CrpProductAdapter crpProductAdapter = adapter;
        if (crpProductAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return crpProductAdapter;
    }

    public final void setPageNo(int i) {
        pageNo = i;
    }

    public final void setKeyword(String str) {
        // Throws on null, so keyword is never null when it is sent.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        keyword = str;
    }

    /**
     * Calls findViewById once per id and returns the cached view afterwards.
     */
    public View _$_findCachedViewById(int i) {
        Object viewById;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        viewById = viewCache.get(Integer.valueOf(i));
        if (viewById == null) {
            viewById = findViewById(i);
            viewCache.put(Integer.valueOf(i), viewById);
        }
        return (View) viewById;
    }
}
