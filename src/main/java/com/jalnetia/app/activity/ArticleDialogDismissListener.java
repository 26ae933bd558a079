/*
 * When the article-links dialog opened by ArticleListCallback closes, this asks the owning
 * MainActivity to show its red packet guide.
 */
package com.jalnetia.app.activity;

import android.content.DialogInterface;

class ArticleDialogDismissListener implements DialogInterface.OnDismissListener {
    final ArticleListCallback callback;

    ArticleDialogDismissListener(ArticleListCallback articleListCallback) {
        callback = articleListCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        callback.activity.showRedPacketGuide();
    }
}
