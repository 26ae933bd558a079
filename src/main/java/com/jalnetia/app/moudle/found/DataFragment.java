/*
 * Shows a pull-to-refresh, load-more list of "AUDIO" articles fetched through
 * PlatformApi.searchArticles, using the number of articles already held as the offset. The
 * fragment owns the articles list that its adapter displays. ListRefreshListener clears that list
 * before reloading, ListLoadMoreListener reloads without clearing, and ArticleListCallback appends
 * each page and toggles the empty tip. The static accessors give those helpers the views, list and
 * adapter, and throw if the views have not been set up. initViews must run before initListeners,
 * because the listeners are attached to the views and adapter that initViews creates.
 */
package com.jalnetia.app.moudle.found;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.Refresh;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.http.PlatformApi;
import com.jalnetia.app.moudle.circle.ArticleAdapter;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class DataFragment extends BaseFragment {
    private TextView tipView;
    private ListView listView;
    private SmartRefreshLayout smartRefreshLayout;
    private ArticleAdapter adapter;
    private LinearLayout orderTipLayout;
    /**
     * The list is shared by reference with the adapter and the helper classes. It is only cleared
     * and appended in place and never reassigned here, so the adapter keeps seeing the same list.
     */
    private List<Article> articles = new ArrayList<>();
    private HashMap cache;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.public_loadlist_layout, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026ic_loadlist_layout, null)");
        return view;
    }

    @Override
    public void initListeners() {
        SmartRefreshLayout smartRefreshLayout = this.smartRefreshLayout;
        if (smartRefreshLayout == null) {
            // Each access re-checks the field, so calling this before initViews fails with an
            // uninitialized-property exception instead of a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
            throw null;
        }

        smartRefreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        smartRefreshLayout = this.smartRefreshLayout;
        if (smartRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
            throw null;
        }

        smartRefreshLayout.setOnLoadMoreListener(new ListLoadMoreListener(this));
        BaseAdapter2<Article> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // Item taps go to ArticleItemClickListener, which opens the article detail screen.
        adapter.setOnItemClickListener(new ArticleItemClickListener(this));
    }

    @Override
    public void initViews(View view) {
        // 初始化View
        View child = this.findView(R.id.tv_tip);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.tv_tip)");
        this.tipView = (TextView) child;
        child = this.findView(R.id.listview);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.listview)");
        this.listView = (ListView) child;
        child = this.findView(R.id.smartrefresh);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.smartrefresh)");
        this.smartRefreshLayout = (SmartRefreshLayout) child;
        child = this.findView(R.id.order_tip);
        Intrinsics.checkExpressionValueIsNotNull(child, "getView(R.id.order_tip)");
        this.orderTipLayout = (LinearLayout) child;
        TextView tipView = this.tipView;
        if (tipView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_tip");
            throw null;
        }

        // Sets the empty-state message shown in tv_tip.
        tipView.setText("您还没有相关资料");
        //初始化adapter
        this.adapter = new ArticleAdapter(this.activity, this.articles, R.layout.item_data_layout, "AUDIO");
        ListView listView = this.listView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listview");
            throw null;
        }
        ArticleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        // From here on the adapter renders the shared articles list, so later addAll or clear
        // calls only need notifyDataSetChanged.
        listView.setAdapter(adapter);
    }

    public static final ArticleAdapter getAdapter(DataFragment fragment) {
        ArticleAdapter adapter = fragment.adapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public static final List getArticles(DataFragment fragment) {
        return fragment.articles;
    }

    public static final LinearLayout getOrderTipLayout(DataFragment fragment) {
        LinearLayout orderTipLayout = fragment.orderTipLayout;
        if (orderTipLayout != null) {
            return orderTipLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("order_tip");
            throw null;
        }
    }

    /**
     * Despite its name, this only loads the next page from the current list size; callers clear
     * the list first when they want page one.
     */
    public static final void refresh(DataFragment fragment) {
        fragment.loadData();
    }

    public static final SmartRefreshLayout getSmartRefreshLayout(DataFragment fragment) {
        SmartRefreshLayout smartRefreshLayout = fragment.smartRefreshLayout;
        if (smartRefreshLayout != null) {
            return smartRefreshLayout;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("smartrefresh");
            throw null;
        }
    }

    /**
     * Restarts the list from the beginning: clearing before loadData makes the request start at
     * offset 0.
     */
    public final void onEvent(Refresh refresh) {
        Intrinsics.checkParameterIsNotNull(refresh, "refresh");
        articles.clear();
        this.loadData();
    }

    /**
     * The offset is articles.size(): 0 after a clear, or 20 once twenty articles are held, so each
     * load-more asks for the next slice. Null is passed as the third argument, and results go to a
     * new ArticleListCallback.
     */
    private void loadData() {
        //page
        PlatformApi.searchArticles(articles.size(), "AUDIO", null, new ArticleListCallback(this));
    }


    @Override
    public void initData() {
        // The first load runs with an empty list, so the offset is 0.
        loadData();
    }

    /**
     * Empties cache if it exists; onDestroyView calls this after super.onDestroyView().
     */
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

}
