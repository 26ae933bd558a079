/*
 * Applies a page of articles from the server to the fragment's list. Its steps match the load
 * callback: a usable page shows the list and sets the page and the load-more switch, and then the
 * adapter's beans are replaced or extended according to hasMore. A null or empty item list shows
 * the no-data view instead. A failed load-more gives its page back, and onFinish ends both the
 * refresh and the load-more animation.
 */
package com.jalnetia.app.moudle.found.newacticle;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import app.http.JsonResponseHandler;
import cz.msebera.android.httpclient.Header;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ArticleListRefreshCallback extends JsonResponseHandler<SuperRequest<SuperItems<FindArticleBean>>> {
    /**
     * Shared state: the fragment's page counter and hasMore flag are set by the listeners before
     * the request and read here.
     */
    final ArticleFragment fragment;

    ArticleListRefreshCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Finishes load-more and refresh together, since the callback does not track which one
        // started the request.
        SmartRefreshLayout layout = this.fragment.getSmartRefreshLayout();
        layout.finishLoadMore();
        layout = this.fragment.getSmartRefreshLayout();
        layout.finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<FindArticleBean>> body) {
        // A failed or null response changes neither the list nor the no-data view; it goes to
        // onFailure, then onFinish runs.
        boolean ok = body != null && body.isOks();
        if (ok) {
            SuperItems data = body.getData();
            if ((data != null ? data.getItems() : null) != null) {
                data = body.getData();
                Object dataItems = data != null ? data.getItems() : null;
                List items;
                // Only a non-empty list reaches the display code; zero items fall through to the
                // no-data branch.
                if (dataItems == null || ((List) dataItems).size() != 0) {
                    ViewVisibilityUtils.hide(this.fragment.getNoDataLayout());
                    ViewVisibilityUtils.show(this.fragment.getSmartRefreshLayout());
                    this.fragment.setPage(body.getData().getPage());
                    SmartRefreshLayout layout = this.fragment.getSmartRefreshLayout();
                    // Load-more is switched on or off from the server's page, limit and total, as
                    // computed by AppUtils.hasMorePages.
                    layout.setEnableLoadMore(AppUtils.hasMorePages(body.getData().getPage(), body.getData().getLimit(), body.getData().getTotal()));
                    ArticleAdapter adapter;
                    // After a refresh hasMore is true and the adapter's list is replaced with
                    // setBeans; after a load-more it is false and appendBeans adds to the end.
                    if (this.fragment.getHasMore()) {
                        adapter = this.fragment.getAdapter();
                        items = body.getData().getItems();
                        Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                        adapter.setBeans(items);
                        return;
                    }

                    adapter = this.fragment.getAdapter();
                    items = body.getData().getItems();
                    Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                    adapter.appendBeans(items);
                    return;
                }
            }

            // An empty page hides the list behind the no-data layout.
            ViewVisibilityUtils.show(this.fragment.getNoDataLayout());
            ViewVisibilityUtils.hide(this.fragment.getSmartRefreshLayout());
        } else {
            onFailure(statusCode, null, null, null);
        }

    }

    /**
     * A failed load-more (hasMore is false) gives its page back, so the next load-more asks for
     * the same page again.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
        if (!this.fragment.getHasMore()) {
            // Example: page 2 is requested as a load-more and fails, so the counter returns to 1.
            this.fragment.setPage(this.fragment.getPage() - 1);
        }
    }
}
