/*
 * Opens a tapped agreement row in its own page by handing the tapped Article to
 * NewAgreementWebActivity through the intent helper.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.webview.NewAgreementWebActivity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;

public final class AgreementItemClickListener extends ItemClickCallback<Article> {
    final MyAgreementListActivity activity;
    AgreementItemClickListener(MyAgreementListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(Article              obj,                           int              viewId,
                            int position) {
        // The base callback's handling runs first, and the web screen is started only after it
        // returns.
        super.onItemClick(obj,  viewId,  position);

        IntentHelper.startActivityWithObject(activity.context, obj, NewAgreementWebActivity.class);
    }

}
