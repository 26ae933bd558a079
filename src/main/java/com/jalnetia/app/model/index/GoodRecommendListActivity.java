/*
 * Shows a pull-to-refresh, load-more list of recommended articles and opens an article's detail
 * screen on tap. initData builds the adapter over mListData and fetches the first page. getData
 * requests the page starting at offset; on success it appends the items, sets offset to the list
 * size and decides whether more can be loaded. Pull to refresh resets offset to 0 so the next
 * success replaces the list, and loadMore fetches only while offset is below total.
 */
package com.jalnetia.app.model.index;

import android.app.Activity;
import android.content.Context;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.ArticleData;
import com.jalnetia.app.moudle.index.ArticleAdapter;
import com.jalnetia.app.moudle.index.GoodRecommendDetailsActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrFrameLayout;
import com.obratra.baselib.view.pulltorefresh.PtrDefaultHandler;

import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.IntentHelper;
import app.util.PageTracker;

import java.util.ArrayList;
import java.util.List;

public final class GoodRecommendListActivity extends BaseColorActivity {
    /**
     * Index of the next article to request; after each successful page it equals the number of
     * loaded articles, and 0 means the next response replaces the list.
     */
    private int offset;
    /**
     * Total article count from the last successful response; compared with offset to decide
     * whether more pages exist.
     */
    private int total;
    private List<Article> mListData = new ArrayList<>();
    private ArticleAdapter adapter;

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_good_recommend_list);

    }


    @Override
    public void initIntent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // The adapter must exist before initListener runs, since initListener sets the click
        // callback on this.adapter.
        this.adapter = new ArticleAdapter(this, this.mListData, R.layout.item_good_recommend);
        LoadMoreListView list_load = findViewById(R.id.list_load);

        ArticleAdapter articleAdapter = this.adapter;

        list_load.setAdapter(articleAdapter);
        this.getData();

    }

    public final void getData() {
        // The search uses a fixed key string and a null third argument, and the request starts at
        // the current offset.
        PlatformApi.searchArticles(this.offset, "AGENT_APP_RECOMMEND", (String) null, new JsonResponseHandler<SuperRequest<ArticleData>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                PtrFrameLayout ptr_good_recom = findViewById(R.id.ptr_good_recom);

                if (ptr_good_recom.isRefreshing()) {
                    ((PtrClassicFrameLayout) findViewById(R.id.ptr_good_recom)).refreshComplete();
                }

                LoadMoreListView list_load = findViewById(R.id.list_load);

                if (list_load.isLoading()) {
                    ((LoadMoreListView) findViewById(R.id.list_load)).finishLoading();
                }

            }

            @Override
            public void onSuccess(int statusCode, SuperRequest<ArticleData> body) {
                ((PtrClassicFrameLayout) findViewById(R.id.ptr_good_recom)).refreshComplete();
                // A null or not-ok body leaves the list, offset and total unchanged.
                if (body != null && body.isOk()) {
                    GoodRecommendListActivity.this.setTotal(body.getData().getTotal());
                    List<Article> mlist = body.getData().getItems();
                    // A null item list leaves offset, the list and the load-more flag as they
                    // were, though total has already been updated.
                    if (mlist != null) {
                        // Offset 0 means a first load or a refresh, so the old rows are dropped
                        // before the new page is added.
                        if (GoodRecommendListActivity.this.getOffset() == 0) {
                            GoodRecommendListActivity.this.getMListData().clear();
                        }

                        GoodRecommendListActivity.this.getMListData().addAll(mlist);
                        adapter.notifyDataSetChanged();
                        // Example: with total 25, a first page of 10 makes offset 10 and loading
                        // stays on; once the pages reach 25 articles, offset equals total and
                        // load-more is switched off.
                        GoodRecommendListActivity.this.setOffset(GoodRecommendListActivity.this.getMListData().size());
                        if (GoodRecommendListActivity.this.getOffset() < GoodRecommendListActivity.this.getTotal()) {
                            LoadMoreListView list_load = findViewById(R.id.list_load);
                            list_load.setCanload(true);
                        } else {
                            LoadMoreListView listView = findViewById(R.id.list_load);

                            listView.setCanload(false);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initListener() {
        QTitleLayout qTitleLayout = findViewById(R.id.titleView);

        qTitleLayout.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public final void onClick() {
                finish();
            }
        });
        LoadMoreListView loadMoreListView = findViewById(R.id.list_load);

        loadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public final void loadMore() {
                // Requests the next page only while articles remain; otherwise it disables loading
                // and shows the no-data toast.
                if (GoodRecommendListActivity.this.getOffset() < GoodRecommendListActivity.this.getTotal()) {
                    DialogUtil.showTransparentDialog(GoodRecommendListActivity.this);
                    GoodRecommendListActivity.this.getData();
                } else {
                    LoadMoreListView listView = findViewById(R.id.list_load);

                    listView.setCanload(false);
                    AppUtils.showToast((Context) GoodRecommendListActivity.this, GoodRecommendListActivity.this.getString(R.string.xlistview_no_data));
                }

            }
        });
        PtrClassicFrameLayout ptrLayout = findViewById(R.id.ptr_good_recom);

        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Without a network the refresh header is closed at once and the list is kept;
                // otherwise offset goes to 0 and the first page is reloaded.
                if (!AppUtils.isNetworkConnected(MbbAplication.getApp())) {
                    ((PtrClassicFrameLayout) findViewById(R.id.ptr_good_recom)).refreshComplete();
                } else {
                    setOffset(0);
                    getData();
                }
            }
        });
        this.adapter.setItemClickCallback(new ItemClickCallback<Article>() {
            @Override
            public void onItemClick(Article item, int viewId, int position) {
                // Records the tap with the tracker before opening the detail screen with the
                // article id and an empty type string.
                PageTracker.Companion.getInstance().trackEvent(GoodRecommendListActivity.this.context, "1022_01001", new String[]{"1022_01"});
                Activity context = GoodRecommendListActivity.this.context;
                Long articleId = item.getArticleId();
                IntentHelper.startActivityWithLongAndType(context, articleId.longValue(), "", GoodRecommendDetailsActivity.class);

            }
        });

    }


    public final int getOffset() {
        return this.offset;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final List<Article> getMListData() {
        return this.mListData;
    }

    public final void setMListData(List<Article> mListData) {
        this.mListData = mListData;
    }
}
