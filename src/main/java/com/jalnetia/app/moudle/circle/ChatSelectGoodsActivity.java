/*
 * Lets the user pick a supplier product from a searchable, paged list. initData sets the tip and
 * hint texts, binds a ProductListAdapter over the products list and asks for the current page.
 * initListener attaches the load-more and item-click listeners. loadSearchResults sends the
 * trimmed search text and a page index to PlatformApi.getSupplierProducts. The static accessors
 * expose pageCount, pageIndex, products and the adapter to the callback and listener classes,
 * which change this state between requests. initData must run before initListener, because
 * attaching the click callback throws while adapter is still null.
 */
package com.jalnetia.app.moudle.circle;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.LoadMoreListView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ChatSelectGoodsActivity extends ChatSelectBaseActivity {
    /**
     * Paging state; both start at 0 and can be changed from outside through the static setters
     * below.
     */
    private int pageCount;
    private int pageIndex;
    /**
     * The same instance the adapter is built over; getProducts hands this exact list to helper
     * classes.
     */
    private final List<Product> products = new ArrayList<>();
    private ProductListAdapter adapter;
    /**
     * Lazy id-to-View cache used by findCachedViewById, created on the first lookup.
     */
    private HashMap viewCache2;

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
        TextView tv_tip = (TextView) findCachedViewById(ResourceIds.tv_tip);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_tip, "tv_tip");
        tv_tip.setText("选择商品");

        EditText et_search = (EditText) findCachedViewById(ResourceIds.et_search);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(et_search, "et_search");
        et_search.setHint("请输入商品名称或关键词");

        ListView lm_list = (LoadMoreListView) findCachedViewById(ResourceIds.lm_list);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(lm_list, "lm_list");
        lm_list.setDividerHeight(1);

        // adapter must be assigned here before initListener or getAdapter run, otherwise they
        // throw.
        adapter = new ProductListAdapter(context, products, R.layout.item_goods_layout);
        ListView goodsListView = (LoadMoreListView) findCachedViewById(ResourceIds.lm_list);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(goodsListView, "lm_list");
        ProductListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            goodsListView.setAdapter(listAdapter);
            // The first request uses the field's current pageIndex, which is 0 unless a setter ran
            // earlier.
            loadSearchResults(pageIndex);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        LoadMoreListView lm_list = (LoadMoreListView) findCachedViewById(ResourceIds.lm_list);
        lm_list.setOnLoadMoreListener(new ChatSelectGoodsLoadMoreListener(this));
        ProductListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.setItemClickCallback(new ProductSelectClickListener(this));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw new NullPointerException();
        }
    }

    /**
     * Before each request the list is allowed to load more again, so paging can resume after a
     * search.
     */
    @Override
    protected void loadSearchResults(int pageIndex) {
        ((LoadMoreListView) findCachedViewById(ResourceIds.lm_list)).setCanload(true);
        // Each request gets its own callback that holds the page index it asked for.
        ChatSelectGoodsCallback callback = new ChatSelectGoodsCallback(this, pageIndex);
        String[] keywords = new String[1];
        EditText et_search = (EditText) findCachedViewById(ResourceIds.et_search);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(et_search, "et_search");
        Editable searchText = et_search.getText();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(searchText, "et_search.text");
        // Whitespace is trimmed, so an input of "  tea " is sent as "tea"; an empty box sends an
        // empty keyword.
        keywords[0] = kotlin.text.StringsKt.trim(searchText).toString();
        PlatformApi.getSupplierProducts(pageIndex, callback, keywords);
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }

        // The int id is boxed as the map key; an id with no view stores null, so it is looked up
        // again on every call.
        View view = (View) this.viewCache2.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache2.put(id, view);
        }

        return view;
    }

    public static final int getPageCount(ChatSelectGoodsActivity $this) {
        return $this.pageCount;
    }

    public static final void setPageCount(ChatSelectGoodsActivity $this, int value) {
        $this.pageCount = value;
    }

    public static final int getPageIndex(ChatSelectGoodsActivity $this) {
        return $this.pageIndex;
    }

    public static final void setPageIndex(ChatSelectGoodsActivity $this, int value) {
        $this.pageIndex = value;
    }

    public static final List getProducts(ChatSelectGoodsActivity $this) {
        return $this.products;
    }

    /**
     * Throws if the adapter is read before initData has set it.
     */
    public static final ProductListAdapter getAdapter(ChatSelectGoodsActivity $this) {
        ProductListAdapter listAdapter = $this.adapter;
        if (listAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        return listAdapter;
    }
}
