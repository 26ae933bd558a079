/*
 * Runs a paged keyword search for banks from two text fields and shows the results in a
 * pull-to-refresh list. initViews binds the widgets, initData builds the list adapter over
 * openBeanItems, and initListeners attaches the key, item-click, search-button, refresh and
 * load-more listeners. Each widget and adapter read is null-checked, so initListeners throws if it
 * runs before initViews and initData. pageIndex and openBeanItems are shared with
 * OpenSearchRefreshListener, which resets to page 1 and clears the list, and
 * OpenSearchLoadMoreListener, which advances the page; both then pass getKeyword() to
 * requestSearch.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.jalnetia.app.moudle.wallet.OpenBankItemAdapter;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;
import app.util.DialogUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class OpenBankKeywordFragment extends BaseFragment {
    /**
     * Null until initData runs; getAdapter and initListeners throw Kotlin's uninitialized-property
     * exception if they read it earlier.
     */
    public OpenBankItemAdapter adapter;
    /**
     * Map from view id to found view, created on the first lookup and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;
    public ListView listView;
    /**
     * Rows the adapter is built over; OpenSearchRefreshListener empties it before a new first-page
     * search.
     */
    private ArrayList<OpenBeanItemData> openBeanItems = new ArrayList();
    /**
     * 1-based page number sent with each query: set back to 1 on refresh and raised by one on each
     * load-more, so two load-mores after a refresh request page 3.
     */
    private int pageIndex = 1;
    public EditText searchKey1;
    public EditText searchKey2;
    public TextView searchButton;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void initListeners() {
        // Each widget is checked before use; null means initViews has not run, and the exception
        // names the label given in the check.
        EditText editText = this.searchKey1;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_search_key1");
            throw null;
        }
        editText.setOnKeyListener(new SearchKeyListener(this));
        editText = this.searchKey2;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_search_key2");
            throw null;
        }
        editText.setOnKeyListener(new KeywordKeyListener(this));

        // Item taps go through the adapter, so initData must already have created it.
        OpenBankItemAdapter adap = this.adapter;

        if (adap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adap.setItemClickCallback(new OpenBankItemClickListener(this));

        TextView tv = this.searchButton;
        if (tv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_search");
            throw null;
        }
        tv.setOnClickListener(new ClearSearchClickListener(this));


        // Refresh and load-more both search again with the keyword read from the fields at that
        // moment, not with the one from the last search.
        SmartRefreshLayout ss = this.refreshLayout;

        if (ss == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sf");
            throw null;
        }
        ss.setOnRefreshListener(new OpenSearchRefreshListener(this));
        SmartRefreshLayout jj = this.refreshLayout;

        if (jj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sf");
            throw null;
        }
        jj.setOnLoadMoreListener(new OpenSearchLoadMoreListener(this));
    }

    /**
     * Shows a transparent dialog, then queries the given keyword at the current pageIndex with
     * SearchResultCallback receiving the response, so callers adjust pageIndex before calling.
     */
    private final void requestSearch(String values) {
        DialogUtil.showTransparentDialog(getContext());
        PlatformApi.queryBankNumbers(values, this.pageIndex, new SearchResultCallback(this));
    }

    public final void setPageIndex(int n) {
        this.pageIndex = n;
    }

    public final OpenBankItemAdapter getAdapter() {

            OpenBankItemAdapter aaa = this.adapter;
            if (aaa == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            return aaa;
        }

    public final ArrayList<OpenBeanItemData> getOpenBeanItems() {

            return this.openBeanItems;

        }


    public final int getPageIndex() {

            return this.pageIndex;

        }

    // Both key fields joined by a single space.
    public final String getKeyword() {
        EditText ss = this.searchKey1;

        if (ss == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_search_key1");
            throw null;
        }
        String firstKeyword = ss.getText().toString();
        String key = null;
        if (firstKeyword != null) {
            key = firstKeyword + ' ';

        }
        EditText jj = this.searchKey2;

        if (jj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_search_key2");
            throw null;
        }
        String secondKeyword = jj.getText().toString();
        // With "abc" in the first field and "xyz" in the second this returns "abc xyz"; the space
        // is added even when either field is empty.
        return key + secondKeyword;
    }

    public final SmartRefreshLayout getRefreshLayout() {

        SmartRefreshLayout aaa = this.refreshLayout;
        if (aaa == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sf");
            throw null;
        }
        return aaa;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // Inflated with no parent, so the returned root is not attached to the container here.
            View view = inflater.inflate(R.layout.fragment_open_bank_keyword_search, (ViewGroup) null);

            Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ank_keyword_search, null)");
            return view;

        }

    @Override
    public void initViews(View currentView) {

            // Every widget must exist in the fragment layout; a missing id fails the not-null
            // check right away rather than later on first use.
            View view = getView(R.id.listview);

            Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.listview)");
            this.listView = (ListView) view;
            view = getView(R.id.et_search_key1);
            Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.et_search_key1)");
            this.searchKey1 = (EditText) view;
            view = getView(R.id.et_search_key2);

            Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.et_search_key2)");
            this.searchKey2 = (EditText) view;
            view = getView(R.id.btn_search);

            Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.btn_search)");
            this.searchButton = (TextView) view;
            view = getView(R.id.smartrefresh);
            Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.smartrefresh)");
            this.refreshLayout = (SmartRefreshLayout) view;
            ListView jjj = this.listView;

            if (jjj == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lv");
                throw null;
            }

            jjj.setFocusable(false);

        }

    @Override
    public void initData() {

            // fatherActivity must already be set by the base fragment; the adapter uses it as
            // context, with item_open_bank_layout as the row layout.
            Activity a = this.fatherActivity;
            Intrinsics.checkExpressionValueIsNotNull(a, "fatherActivity");
            ArrayList openBankItems = this.openBeanItems;

            this.adapter = new OpenBankItemAdapter(a, openBankItems, R.layout.item_open_bank_layout);
            ListView ss = this.listView;
            if (ss == null) {

                Intrinsics.throwUninitializedPropertyAccessException("lv");
                throw null;
            }
            OpenBankItemAdapter accc = this.adapter;
            if (accc == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ss.setAdapter(accc);

        }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns null without caching while the fragment has no view; a lookup that finds nothing
     * stores null, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            }
            view = fragmentView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Static bridge through which the listener classes in this package reach the private
     * requestSearch.
     */
    public static final void access$requestSearch(OpenBankKeywordFragment $this, String keyWard) {
        $this.requestSearch(keyWard);
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache drops views of the destroyed hierarchy, so a recreated view is looked
        // up afresh instead of returning stale ones.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
