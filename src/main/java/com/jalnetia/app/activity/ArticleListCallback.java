/*
 * Handles the article list reply for MainActivity by showing an AgreementDialog with the article
 * links; closing that dialog leads on to the red packet guide.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.view.AgreementDialog;

import app.http.JsonResponseHandler;

import java.util.List;

class ArticleListCallback extends JsonResponseHandler<SuperRequest<List<Article>>> {
    final MainActivity activity;

    ArticleListCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onSuccess(int code, SuperRequest<List<Article>> result) {
        // A null reply, a failing isOks(), or an empty list shows nothing and does not lead on to
        // the guide.
        if(result != null && result.isOks() && result.getData().size() > 0) {
            AgreementDialog dialog = new AgreementDialog(activity);
            dialog.showArticleLinks(result.getData());
            dialog.show();
            dialog.setOnDismissListener(new ArticleDialogDismissListener(this));
        }

    }
}
