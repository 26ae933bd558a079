/*
 * Shows a selectable list of products for the product type given in the intent. initIntent reads
 * the type. initData attaches a vertical RecyclerView to an adapter over the products list and
 * then sends the request. ConsumerRPProductCallback appends the returned items to that list and
 * refreshes the adapter. The title bar's left button closes the screen.
 */
package com.jalnetia.app.moudle.redpacket;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.redpacket.CrpProductBean;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

/**
 * 选取指定产品
 */

public final class ConsumerRPProductActivity extends BaseColorActivity {

    public CrpProductAdapter adapter;
    private HashMap viewCache;
    /**
     * The same list is given to the adapter and returned by getProducts, which the callback
     * appends to.
     */
    private ArrayList<CrpProductBean> products = new ArrayList<>();
    /**
     * Stays -1 when the intent has no "value" extra, and is passed to the product query unchanged.
     */
    private int productType = -1;

    private final void loadProducts() {
        // The reply goes to ConsumerRPProductCallback, which fills products through getProducts
        // and getAdapter.
        PlatformApi.getCrpProductList(productType, new ConsumerRPProductCallback(this), new String[0]);
    }

    public final CrpProductAdapter getAdapter() {
        // Throws if called before initData has created the adapter.
        CrpProductAdapter crpProductAdapter = adapter;
        if (crpProductAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return crpProductAdapter;
    }

    public final ArrayList<CrpProductBean> getProducts() {
        return products;
    }

    @Override
    public void initData() {
        adapter = new CrpProductAdapter(products, R.layout.item_crp_select_product, false);
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(ResourceIds.listView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listView, "listView");
        listView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView productListView = (RecyclerView) _$_findCachedViewById(ResourceIds.listView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(productListView, "listView");
        CrpProductAdapter crpProductAdapter = adapter;
        if (crpProductAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        productListView.setAdapter(crpProductAdapter);
        // Sent last, after the adapter is set, because the callback calls getAdapter, which throws
        // while the adapter is unset.
        loadProducts();
    }

    @Override
    public void initIntent() {
        // The extra is read as a long and narrowed to int; if it is missing, the value is -1.
        productType = (int) getIntent().getLongExtra("value", -1);
    }

    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new ConsumerRPProductBackListener(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_consumer_rpproduct);
    }

    /**
     * Looks each view up by id once and serves later calls from the cache.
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
