package com.jalnetia.app.moudle.found.newacticle;

import java.util.concurrent.ExecutorService;

import com.jalnetia.app.moudle.found.newacticle.view.dragView.ImageGridAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * When an image is removed from the grid, queues an ImageTask on the activity's executor with the
 * delete message code and the removed item's string.
 */
final class FavoriteSubmitListener implements ImageGridAdapter.OnItemRemovedListener {
    final FindArticleShareActivity activity;
    FavoriteSubmitListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemRemoved(String it) {
        ExecutorService executorService = this.activity.getExecutorService();
        FindArticleShareActivity shareActivity = this.activity;
        int messageCode = shareActivity.getMsgDelete();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        executorService.execute(shareActivity.new ImageTask(messageCode, it));
    }
}
