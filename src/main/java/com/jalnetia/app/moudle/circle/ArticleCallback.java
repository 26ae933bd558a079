/*
 * Receives article responses wrapped in SuperRequest; its success handler is empty, so any reply
 * is dropped.
 */
package com.jalnetia.app.moudle.circle;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;

public final class ArticleCallback extends JsonResponseHandler<SuperRequest<Article>> {
    ArticleCallback() {
    }

    @Override
    public void onSuccess(int i, SuperRequest<Article> superRequest) {
    }
}
