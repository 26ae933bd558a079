/*
 * Applies the JSON reply for an article page to the fragment. For a usable page it shows the list,
 * stores the server's page number, enables load-more from page, limit and total, and then replaces
 * or appends the adapter's beans. The fragment's hasMore flag, set by the refresh or load-more
 * listener before the request, chooses between replace and append. A failed load-more rolls the
 * page counter back, and onFinish stops both refresh indicators.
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

public final class ArticleListLoadCallback extends JsonResponseHandler<SuperRequest<SuperItems<FindArticleBean>>> {
    /**
     * Fragment whose views, adapter, page counter and hasMore flag this callback reads and writes.
     */
    final ArticleFragment fragment;


    ArticleListLoadCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are finished, so one callback ends either gesture.
        SmartRefreshLayout layout = fragment.getSmartRefreshLayout();
        layout.finishLoadMore();
        layout = fragment.getSmartRefreshLayout();
        layout.finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<FindArticleBean>> body) {
        // A null body or one that is not ok leaves the list and the no-data view untouched; it goes
        // to onFailure, then onFinish runs.
        boolean ok = body != null && body.isOks();
        List items;
        if (ok) {
            SuperItems data = body.getData();
            if ((data != null ? data.getItems() : null) != null) {
                data = body.getData();
                Object dataItems = data != null ? data.getItems() : null;
                // A non-empty list is shown; an empty one drops through to the no-data view below.
                if (dataItems == null || ((List) dataItems).size() != 0) {
                    ViewVisibilityUtils.hide(fragment.getNoDataLayout());
                    ViewVisibilityUtils.show(fragment.getSmartRefreshLayout());
                    // The page number comes from the server, so later load-more requests count on
                    // from it.
                    fragment.setPage(body.getData().getPage());
                    SmartRefreshLayout layout = fragment.getSmartRefreshLayout();
                    layout.setEnableLoadMore(AppUtils.hasMorePages(body.getData().getPage(), body.getData().getLimit(), body.getData().getTotal()));
                    ArticleAdapter adapter;
                    // hasMore true marks a refresh, so the list is replaced; false marks a
                    // load-more, so items are appended.
                    if (fragment.getHasMore()) {
                        adapter = fragment.getAdapter();
                        items = body.getData().getItems();
                        Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                        adapter.setBeans(items);
                        return;
                    }

                    adapter = fragment.getAdapter();
                    items = body.getData().getItems();
                    Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                    adapter.appendBeans(items);
                    return;
                }
            }

            // Reached for a null or empty item list, e.g. zero items: the no-data layout is shown
            // and the list is hidden.
            ViewVisibilityUtils.show(fragment.getNoDataLayout());
            ViewVisibilityUtils.hide(fragment.getSmartRefreshLayout());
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
        if (!fragment.getHasMore()) {
            // Example: a load-more for page 3 fails, the counter drops back to 2, and the next
            // load-more asks for 3 again.
            fragment.setPage(fragment.getPage() - 1);
        }
    }
}
