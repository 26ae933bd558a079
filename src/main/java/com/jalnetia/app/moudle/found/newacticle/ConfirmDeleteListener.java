/*
 * Confirm button of the delete dialog built in ArticleActionHandler.onDelete. It passes the bean
 * and its list position to the fragment's requestDocument, then closes the dialog.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.DialogInterface;

import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import com.obratra.baselib.view.dialog.IosDialog;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ArticleActionHandler handler;
    final FindArticleBean bean;
    final int position;
    final IosDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The fragment is reached through the handler, and the position is the one captured when
        // the dialog was shown.
        this.handler.fragment.requestDocument(this.bean, this.position);
        this.dialog.dismiss();
    }

    ConfirmDeleteListener(ArticleActionHandler handler, FindArticleBean bean, int position, IosDialog dialog) {
        this.handler = handler;
        this.bean = bean;
        this.position = position;
        this.dialog = dialog;
    }
}
