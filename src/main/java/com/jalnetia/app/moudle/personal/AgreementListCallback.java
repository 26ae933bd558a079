/*
 * Receives one page of agreement articles for MyAgreementListActivity. It appends them to the
 * activity's shared articles list and refreshes the activity's adapter. Separately, onFinish stops
 * the pull-to-refresh spinner.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;

public final class AgreementListCallback extends JsonResponseHandler<SuperRequest<SuperItems<Article>>> {
    final MyAgreementListActivity activity;

    @Override
    public void onFinish() {
        super.onFinish();
        ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems<Article>> body) {
        // A null or failed body adds no rows; stopping the spinner is handled separately in
        // onFinish.
        if (body == null || !body.isOks()) return;

        // Items are added to the list, not swapped in. AgreementRefreshListener clears the list
        // before reloading, so a refresh does not repeat rows.
        ArrayList articles = activity.getArticles();
        SuperItems data = (SuperItems) body.getData();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
        articles.addAll(data.getItems());
        activity.getAdapter().notifyDataSetChanged();
    }

    AgreementListCallback(MyAgreementListActivity activity) {
        super();
        this.activity = activity;
    }
}
