/*
 * Loads the articles of one type into a list, page by page, with optional keyword search. Each
 * request uses articles.size() as its offset, so a load fetches what comes after the rows already
 * loaded. ArticleListCallback receives the result, and the refresh and load-more listeners drive
 * further loads through this fragment. initData must pick the adapter before initListeners runs,
 * since initListeners sets the adapter's click callback.
 */
package com.jalnetia.app.moudle.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.http.PlatformApi;

/**
 * One help tab: the articles of one article type, paged and searchable. Tutorials show a cover
 * row, the other types a title row.
 */
public final class HelpListFragment extends BaseFragment {
    /**
     * A static factory holder, so callers create fragments through
     * HelpListFragment.factory.newInstance.
     */
    public static final Factory factory = new Factory();

    private String articleType;
    /**
     * Null until the first search, so the first load sends null keywords.
     */
    private String keywords;
    private final ArrayList<Article> articles = new ArrayList<>();
    private BaseAdapter2<Article> adapter;
    private ListView listView;
    private SmartRefreshLayout refreshLayout;
    private ImageView tipsView;

    public static final class Factory {
        /**
         * The article type travels in the arguments under "type".
         */
        public final HelpListFragment newInstance(String type) {
            HelpListFragment fragment = new HelpListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Requests the page after the articles already loaded; the callback appends it.
     */
    public static final void reload(HelpListFragment fragment) {
        // With 20 articles loaded, for example, the request starts at offset 20.
        PlatformApi.searchArticles(fragment.articles.size(), fragment.articleType, fragment.keywords,
                new ArticleListCallback(fragment));
    }

    /**
     * Starts the list over with the given keywords (null for all).
     */
    public final void search(String keywords) {
        this.keywords = keywords;
        // Clearing first makes the offset that reload sends 0, so the search starts at the first
        // page.
        articles.clear();
        // The adapter is told at once, so the old rows disappear before the new page arrives.
        adapter.notifyDataSetChanged();
        reload(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so articleType is set before initData chooses the adapter.
        articleType = getArguments().getString("type");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_list, null);
    }

    @Override
    public void initViews(View view) {
        listView = (ListView) getView(R.id.listview);
        refreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
        tipsView = (ImageView) getView(R.id.icon_no_data);
    }

    @Override
    public void initData() {
        // The constant comes first in equals, so a missing type gets the title-row adapter.
        if ("AGENT_APP_COURSE".equals(articleType)) {
            adapter = new ArticleAdapter(fatherActivity, articles, R.layout.item_help_article);
        } else {
            adapter = new ArticleTitleAdapter(fatherActivity, articles, R.layout.item_help_title);
        }
        listView.setAdapter(adapter);
        reload(this);
    }

    @Override
    public void initListeners() {
        adapter.setItemClickCallback(new ArticleClickHandler(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public final ArrayList<Article> getArticles() {
        return articles;
    }

    public final BaseAdapter2<Article> getAdapter() {
        return adapter;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public final ImageView getTipsView() {
        return tipsView;
    }
}
