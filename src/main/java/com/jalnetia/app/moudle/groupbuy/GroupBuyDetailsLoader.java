/*
 * Runnable used by the details page's JS bridge. It loads the bridge's web view with its current
 * item, then logs a page-tracking event against that view's context.
 */
package com.jalnetia.app.moudle.groupbuy;

import android.app.Activity;

import app.util.PageTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 团购拼团详情界面执行的 Runnable
 */
final class GroupBuyDetailsLoader implements Runnable {

    /** web view 与 Javascript 交互对象 */
    final GroupBuyDetailsWebview.JsBridge owner;

    GroupBuyDetailsLoader(GroupBuyDetailsWebview.JsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GroupBuyDetailsWebview webview = owner.webview;
        // The item is read from the web view when run() executes, not when the runnable is built.
        GroupBuyDetailsWebview.startLoad(webview, webview.getItem());
        PageTracker instance = PageTracker.Companion.getInstance();
        Activity context = owner.webview.context;
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        instance.trackEvent(context, "1022_05001", new String[]{"1022_05"});
    }

}
