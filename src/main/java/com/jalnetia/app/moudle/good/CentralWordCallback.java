/*
 * JSON response handler bound to a CentralWordActivity for replies carrying a SuperRequest of
 * Article; its success override takes no action on the status code or body.
 */
package com.jalnetia.app.moudle.good;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;

class CentralWordCallback extends JsonResponseHandler<SuperRequest<Article>> {
    final CentralWordActivity activity;

    CentralWordCallback(CentralWordActivity centralWordActivity) {
        this.activity = centralWordActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<Article> response) {
    }
}
