/*
 * Handles the server reply to toggling an article's favorite state in ArticleFragment. On success,
 * it flips the bean's flag, shows a toast and adjusts the favorite count to match. It removes the
 * row when the list is showing the user's own favorites, then refreshes the row. Finally it posts
 * a PublishEvent with the document id and the new state on the default EventBus.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;

import com.jalnetia.app.model.found.PublishEvent;
import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import com.jalnetia.app.model.login.BaseResponse;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCallback extends JsonResponseHandler<BaseResponse> {
    final ArticleFragment activity;
    final FindArticleBean bean;
    final int position;

    FavoriteCallback(ArticleFragment activity, FindArticleBean bean, int paramInt) {
        this.activity = activity;
        this.bean = bean;
        this.position = paramInt;
    }

    @Override
    public void onSuccess(int statusCode, BaseResponse body) {
        if (body != null && body.isOk()) {
            // The flag is flipped first, so the branch below reads the new state. From true to
            // false, the cancel toast shows and 5 favorites become 4. From false to true, the
            // favorited toast shows and 5 become 6.
            bean.setFavorited(!bean.getFavorited());
            if (!bean.getFavorited()) {
                AppUtils.showToast((Context)this.activity.activity, "取消成功");
                bean.setFavoriteUserNum(this.bean.getFavoriteUserNum() + -1L);
            } else {
                AppUtils.showToast((Context)this.activity.activity, "收藏成功");
                bean.setFavoriteUserNum(this.bean.getFavoriteUserNum() + 1L);
            }

            // The null check comes before the comparison. The row is removed only when the search
            // params hold "OWN_FAVORITE", whichever way the flag changed.
            if (this.activity.getSearchParams().get("viewDocumentStatus") != null && Intrinsics.areEqual(this.activity.getSearchParams().get("viewDocumentStatus"), (Object)"OWN_FAVORITE")) {
                this.activity.getAdapter().removeItem(this.position);
                // Same empty-list handling as a deletion: show the no-data layout and hide the
                // refresh layout.
                if (this.activity.getAdapter().getBeans().size() == 0) {
                    ViewVisibilityUtils.show(this.activity.getNoDataLayout());
                    ViewVisibilityUtils.hide(this.activity.getSmartRefreshLayout());
                }
            }

            // Runs on every successful reply, including after the removal above.
            this.activity.getAdapter().notifyItemChanged(this.position);
            // The first argument is empty; the event carries the document id and the updated flag.
            EventBus.getDefault().post(new PublishEvent("", bean.getDocumentId(), bean.getFavorited()));
        }

    }
}
