/*
 * Receives the agreement article response and loads that article's detail URL into the activity's
 * web view. A null or failed response returns early and leaves the web view untouched.
 */
package com.jalnetia.app.activity;

import app.http.JsonResponseHandler;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;

class AgreementLoadCallback extends JsonResponseHandler<SuperRequest<Article>> {

    final AgreementWebActivity agreementActivity;

    AgreementLoadCallback(AgreementWebActivity agreementActivity) {
        this.agreementActivity = agreementActivity;
    }


    @Override
    public void onSuccess(int statusCode, SuperRequest<Article> body) {
        if (body == null || !body.isOk()) {
            return;
        }
        agreementActivity.webView.loadUrl(body.getData().getArticleDetailURL());
    }
}
