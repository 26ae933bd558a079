/*
 * Handles the collect, delete and share buttons of an article row for the fragment it holds, and
 * does all UI work through that fragment's activity field. Collect toggles the favorite through
 * the fragment and logs a tracking event. Delete builds a two-button dialog whose confirm listener
 * later calls the fragment's requestDocument. Share collects the bean's picture URIs and product
 * text into an Intent for FindArticleShareActivity. The activity field must be non-null, or the
 * Kotlin null check before tracking throws.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.app.Activity;
import android.content.Intent;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.newarticle.FindArticleBean;
import com.obratra.baselib.view.dialog.IosDialog;

import app.util.AppUtils;
import app.util.PageTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 文案条目的操作回调：删除前弹窗确认，分享时跳转到分享页
 */
public final class ArticleActionHandler implements ArticleAdapter.OnItemOperationListener {
    /**
     * Host fragment; its activity, context and request methods are used by every callback here and
     * by ConfirmDeleteListener.
     */
    final ArticleFragment fragment;

    /**
     * Called from the collect icon. Toggles the favorite state of the bean, then logs event
     * "1016003" under page code "1016".
     */
    @Override
    public void onCollect(FindArticleBean bean, int position) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        // The fragment changes the favorite state before the event is logged, so tracking runs
        // even if the toggle only starts a request.
        this.fragment.toggleFavorite(bean, position);
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity activity = this.fragment.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        tracker.trackEvent(activity, "1016003", new String[]{"1016"});
    }

    /**
     * Called from the delete button. Nothing is requested until the user presses the
     * confirm button of this dialog.
     */
    @Override
    public void onDelete(FindArticleBean bean, int position) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");

        // Each tap builds a new dialog, and each listener keeps this dialog so it can dismiss it.
        IosDialog dialog = new IosDialog(fragment.activity);
        dialog.setTitle("温馨提示");
        dialog.setContent("是否删除当前文案");
        dialog.setButtons("取消",
                new CancelDeleteListener(dialog),
                "确认", new ConfirmDeleteListener(this, bean, position, dialog));
        dialog.show();
    }

    /**
     * Called from the share button. Copies the description to the clipboard and opens
     * the share page with the picture urls, the product text and the document id.
     */
    @Override
    public void onShare(FindArticleBean bean, int position) {
        Intrinsics.checkParameterIsNotNull(bean, "bean");
        // Sends the document id with type 1 through AppUtils before any intent is built.
        AppUtils.sendMessageByType(bean.getDocumentId(), 1);

        ArrayList urls = new ArrayList();
        Iterable pictures = bean.getPictures();

        // A null picture list leaves urls empty, so the share page still opens, with no images.
        if (pictures != null) {
            FindArticleBean.Pictures item;
            // The picture URI is added in the update clause, after next() has assigned item; two
            // pictures give a list of their two URIs in order.
            for (Iterator iterator = pictures.iterator(); iterator.hasNext(); urls.add(item.getPictureUri())) {
                item = (FindArticleBean.Pictures) iterator.next();
            }
        }

        // With no product this is empty; otherwise it is promotion word, newline, share URL, e.g.
        // "Buy now" and "u" give "Buy now\nu".
        String shareUrl = bean.getProductVo() == null
                ? ""
                : (new StringBuilder())
                .append(bean.getProductVo() != null ? bean.getProductVo().getPromotionWord() : null)
                .append("\n")
                .append(bean.getProductVo() != null ? bean.getProductVo().getShareURL() : null)
                .toString();

        AppUtils.copyToClipboard(bean.getDescription(), fragment.getContext());
        Intent intent = new Intent(this.fragment.activity, FindArticleShareActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("documentId", bean.getDocumentId());
        this.fragment.startActivity(intent);
        // overridePendingTransition must follow startActivity directly to apply the bottom_in and
        // bottom_silent animations to this transition.
        this.fragment.activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        PageTracker tracker = PageTracker.Companion.getInstance();
        Activity activity = this.fragment.activity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        tracker.trackEvent(activity, "1016007", new String[]{"1016"});
    }

    /**
     * Package-private, so the handler is created from inside this package with the fragment it
     * acts on.
     */
    ArticleActionHandler(ArticleFragment fragment) {
        this.fragment = fragment;
    }
}
