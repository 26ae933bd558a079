/*
 * Lists one category's supplier products in an expandable list, with each product as a group and
 * its specs as that group's children. initView builds the adapter over this activity's own product
 * and spec lists. initData then makes the first request through loadData, which shows a
 * transparent dialog and asks the platform API for the products of categoryId, with
 * SelectProductCallback handling the reply. The static accessors let that callback and the
 * listeners in this package append a page, read or change categoryId and pageCount, and start
 * another load. The adapter exists only after initView, so appending before then would fail on a
 * null adapter.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.jalnetia.app.R;
import app.resources.id.ResourceIds;
import com.jalnetia.app.activity.BaseColorActivity;
import app.http.PlatformApi;
import com.jalnetia.app.model.agent.Product;
import app.util.DialogUtil;
import com.obratra.baselib.view.LoadMoreExpandaleListView;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SelectExpandProductActivity extends BaseColorActivity {
    /**
     * Created lazily on the first lookup, keyed by view id.
     */
    private HashMap _$_findViewCache;
    ProductExpandableAdapter adapter;
    /**
     * Sent with every product request and stays 0 until setCategoryId changes it.
     */
    private int categoryId;
    /**
     * Read and written only through the static accessors.
     */
    private int pageCount;
    /**
     * Parallel to productSpecs: element i here is the group whose children are element i there.
     * The same list objects are handed to the adapter constructor.
     */
    private List<Product> products = new ArrayList();
    private List<List<Product.ProductSpec>> productSpecs = new ArrayList();

    // Accessors used by the listener and callback classes of this package
    public static final void appendProducts(SelectExpandProductActivity activity, List list) {
        activity.addProducts(list);
    }

    public static final int getPageCount(SelectExpandProductActivity activity) {
        return activity.pageCount;
    }

    public static final List getProducts(SelectExpandProductActivity activity) {
        return activity.products;
    }

    public static final int getCategoryId(SelectExpandProductActivity activity) {
        return activity.categoryId;
    }

    public static final void loadProducts(SelectExpandProductActivity activity) {
        activity.loadData();
    }

    public static final ProductExpandableAdapter getAdapter(SelectExpandProductActivity activity) {
        return activity.adapter;
    }

    public static final void setCategoryId(SelectExpandProductActivity activity, int categoryId) {
        activity.categoryId = categoryId;
    }

    public static final void setPageCount(SelectExpandProductActivity activity, int pageCount) {
        activity.pageCount = pageCount;
    }

    /**
     * Appends a page while keeping the two lists index-aligned. For example, with 10 products
     * loaded and a page of 2, the new products land at indices 10 and 11, and their spec lists
     * land at the same indices. A null list throws in addAll before anything changes.
     */
    private final void addProducts(List<? extends Product> list) {
        this.products.addAll(list);
        for (Product product : list) {
            List<Product.ProductSpec> specs = product.getProductSpecs();
            this.productSpecs.add(specs);
        }
        // Without this call the list would not redraw the appended groups.
        this.adapter.notifyDataSetChanged();
    }

    private final void loadData() {
        DialogUtil.showTransparentDialog(this.context);
        // Passes an empty extra-argument array. The transparent dialog stays up until the callback
        // handles the reply.
        PlatformApi.getSupplierProducts(this.categoryId, new SelectProductCallback(this), new String[0]);
    }

    /**
     * Returns a cached view when one is present. A null lookup result is stored too, but it is not
     * treated as a hit, so findViewById runs again on the next call for that id.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initIntent() {
    }

    /**
     * Wires the back button, load-more paging and child taps. Each listener gets this activity so
     * it can use the static accessors.
     */
    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new ExpandProductBackListener(this));
        ((LoadMoreExpandaleListView) _$_findCachedViewById(ResourceIds.lv_expand)).setOnLoadMoreListener(new LoadMoreSelectListener(this));
        ((LoadMoreExpandaleListView) _$_findCachedViewById(ResourceIds.lv_expand)).setOnChildClickListener(new SelectProductClickListener3(this));
    }

    @Override
    public void initView() {
        ((LoadMoreExpandaleListView) _$_findCachedViewById(ResourceIds.lv_expand)).setCanload(true);
        List<Product> productList = this.products;
        List<List<Product.ProductSpec>> specList = this.productSpecs;
        Activity context = this.context;
        // Uses separate layouts for group rows and child rows.
        this.adapter = new ProductExpandableAdapter(productList, specList, R.layout.item_groupproduct_layout, R.layout.item_childproduct_layout, context);
        LoadMoreExpandaleListView loadMoreExpandaleListView = (LoadMoreExpandaleListView) _$_findCachedViewById(ResourceIds.lv_expand);
        loadMoreExpandaleListView.setAdapter(this.adapter);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_expandlistview_layout);
    }
}
