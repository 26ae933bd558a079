/*
 * Receives one page of articles for DataFragment and reaches its views and list through the
 * fragment's static accessors. A non-empty page is appended to the shared articles list, the
 * adapter is notified, and load-more is set from the loaded count and the server total. An empty
 * first page shows the empty-state tip instead.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.ArticleData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleListCallback extends JsonResponseHandler<SuperRequest<ArticleData>> {

    private final DataFragment fragment;

    ArticleListCallback(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are stopped here, so neither keeps spinning whichever gesture started
        // the request.
        DataFragment.getSmartRefreshLayout(this.fragment).finishLoadMore();
        DataFragment.getSmartRefreshLayout(this.fragment).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ArticleData> body) {
        if (body != null && body.isOk()) {
            Intrinsics.checkExpressionValueIsNotNull(body.getData(), "body.data");
            if (AppUtils.isNotEmpty((Collection) body.getData().getItems())) {
                ViewVisibilityUtils.hide(DataFragment.getOrderTipLayout(this.fragment));

                List articles = DataFragment.getArticles(this.fragment);
                Intrinsics.checkExpressionValueIsNotNull(body.getData(), "body.data");

                List items = body.getData().getItems();
                Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                // Appending works for both gestures because a pull-to-refresh clears the list
                // before requesting, while load-more keeps the list and requests from its current
                // size.
                articles.addAll(items);
                DataFragment.getAdapter(this.fragment).notifyDataSetChanged();

                SmartRefreshLayout smartRefreshLayout = DataFragment.getSmartRefreshLayout(this.fragment);
                int size = DataFragment.getArticles(this.fragment).size();
                Intrinsics.checkExpressionValueIsNotNull(body.getData(), "body.data");
                // The count is taken after appending, so with 20 articles loaded of a total of 35,
                // canLoadMore receives (20, 35).
                smartRefreshLayout.setEnableLoadMore(AppUtils.canLoadMore(size, body.getData().getTotal()));
            } else if (DataFragment.getArticles(this.fragment).size() == 0) {

                // This is reached only when the page is empty and no articles are held. An empty
                // later page leaves both the list and the load-more setting as they were.
                ViewVisibilityUtils.show(DataFragment.getOrderTipLayout(this.fragment));
            }
        }
    }
}
