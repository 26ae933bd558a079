/*
 * Shows a paged list of banks matching a key passed in the launch intent and hands the tapped bank
 * back to the caller. initIntent reads the key, initData builds the adapter over openBeanItems and
 * fetches page 1 through reload, and initListener attaches the item, back, refresh, load-more and
 * tips listeners. OpenBankListCallback adds each page to openBeanItems, while the refresh and
 * load-more listeners set pageIndex before calling reload.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.jalnetia.app.moudle.wallet.OpenBankItemAdapter;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.DialogUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class OpenBankListAcitivty extends BaseColorActivity {
    public OpenBankItemAdapter adapter;
    /**
     * Taken from the "key" intent extra by initIntent; reload throws if it was never set.
     */
    public String key;
    private HashMap _$_findViewCache;
    private ArrayList<OpenBeanItemData> openBeanItems = new ArrayList<>();
    /**
     * 1-based page that reload requests; changed only through setPageIndex by the refresh and
     * load-more listeners.
     */
    private int pageIndex = 1;

    public static final void access$reload(OpenBankListAcitivty $this) {
        $this.reload();
    }

    /**
     * Reads pageIndex at call time, so callers change it first; OpenBankListCallback adds the
     * returned rows and stops the refresh animations.
     */
    private final void reload() {
        DialogUtil.showTransparentDialog(this.context);
        String key = this.key;
        if (key == null) {
            Intrinsics.throwUninitializedPropertyAccessException("key");
            throw null;
        }
        PlatformApi.queryBankNumbers(key, this.pageIndex, new OpenBankListCallback(this));
    }

    public final ArrayList<OpenBeanItemData> getOpenBeanItems() {
        return this.openBeanItems;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    // Binds the list adapter, then loads the first page.
    @Override
    public void initData() {
        Activity context = this.context;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ArrayList<OpenBeanItemData> openBeanItems = this.openBeanItems;
        this.adapter = new OpenBankItemAdapter(context, openBeanItems, R.layout.item_open_bank_layout);
        // Found through the id cache; the not-null check throws if the layout has no view with
        // that id.
        ListView listView = (ListView) this._$_findCachedViewById(ResourceIds.listview);
        Intrinsics.checkExpressionValueIsNotNull(listView, "listview");
        OpenBankItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listView.setAdapter(adapter);
        this.reload();
    }

    @Override
    public void initIntent() {
        // Kotlin's not-null check throws IllegalStateException when the launching intent has no
        // "key" extra, so this screen cannot start without one.
        String stringExtra = this.getIntent().getStringExtra("key");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"key\")");
        this.key = stringExtra;
    }

    @Override
    public void initListener() {
        // Needs the adapter from initData, so initData must run before this method.
        BaseAdapter2 adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setItemClickCallback(new OpenBankItemClickListener2(this));
        ((QTitleLayout) this._$_findCachedViewById(ResourceIds.titleView)).setOnLeftImageViewClickListener(new OpenBankBackClickListener(this));
        ((SmartRefreshLayout) this._$_findCachedViewById(ResourceIds.smartrefresh)).setOnRefreshListener(new OpenBankRefreshListener(this));
        ((SmartRefreshLayout) this._$_findCachedViewById(ResourceIds.smartrefresh)).setOnLoadMoreListener(new OpenBankLoadMoreListener(this));
        ((RelativeLayout) this._$_findCachedViewById(ResourceIds.layout_tips)).setOnClickListener(new OpenBankListClickListener(this));
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_open_bank_list_acitivty);
    }

    public final OpenBankItemAdapter getAdapter() {
        OpenBankItemAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Unlike the fragment's version there is no guard for a missing root; a view that is not found
     * is cached as null and searched for again on the next call.
     */
    public View _$_findCachedViewById(int n) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(n);
        if (view == null) {
            view = this.findViewById(n);
            this._$_findViewCache.put(n, view);
        }
        return view;
    }

    @Override
    public void initView() {
    }
}
