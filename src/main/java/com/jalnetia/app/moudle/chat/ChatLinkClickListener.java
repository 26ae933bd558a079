/*
 * Click handler for a chat message carrying a Link, which routes on the link's view and then on
 * its type. A NATIVE view with type ROOKIE_GIFT reloads the chat log by the group param.
 * ORDER_DETAIL opens OrderDetailActivity with the param parsed to a long. INVENTORY_ORDER_DETAIL
 * reloads the chat log by that id. A WEB view opens BaseWebview on the param with a token added.
 * All string matches ignore case, and any other view, type or a null link does nothing.
 */
package com.jalnetia.app.moudle.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.circle.Link;
import com.jalnetia.app.model.circle.MsgContent;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.webview.BaseWebview;

final class ChatLinkClickListener implements View.OnClickListener {

    /**
     * Gives access to the context and the chat-log loaders that the targets use.
     */
    final ChatMessageAdapter adapter;
    final MsgContent msg;

    ChatLinkClickListener(ChatMessageAdapter adapter, MsgContent msg) {
        super();
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        // A link either opens a native screen or a web page
        Link link = msg.getLink();
        String linkView;
        Boolean isNative;
        // A null link or null view leaves isNative null, and Boolean.TRUE.equals treats that as
        // false, so control moves to the web branch; there a null link fails as well and nothing
        // happens.
        if (link != null && (linkView = link.getView()) != null) {
            // The third argument true makes the match ignore case, so "native" and "Native" also
            // count.
            isNative = kotlin.text.StringsKt.equals(linkView, "NATIVE", true);
        } else {
            isNative = null;
        }
        if (Boolean.TRUE.equals(isNative)) {
            Link typeLink = msg.getLink();
            String type;
            Boolean isRookieGift;
            if (typeLink != null && (type = typeLink.getType()) != null) {
                isRookieGift = kotlin.text.StringsKt.equals(type, "ROOKIE_GIFT", true);
            } else {
                isRookieGift = null;
            }
            if (Boolean.TRUE.equals(isRookieGift)) {
                Link paramLink = msg.getLink();
                // The raw param string is passed on as-is and may be null.
                adapter.loadChatLogByGroup(paramLink != null ? paramLink.getParam() : null);
            } else {
                Link orderLink = msg.getLink();
                String orderType;
                Boolean isOrderDetail;
                if (orderLink != null && (orderType = orderLink.getType()) != null) {
                    isOrderDetail = kotlin.text.StringsKt.equals(orderType, "ORDER_DETAIL", true);
                } else {
                    isOrderDetail = null;
                }
                if (Boolean.TRUE.equals(isOrderDetail)) {
                    // The cast requires the adapter's context to be an Activity; any other Context
                    // throws ClassCastException here.
                    Activity activity = (Activity) adapter.getContext();
                    Link paramLink = msg.getLink();
                    // The param string is parsed into a Long and sent as a long extra to
                    // OrderDetailActivity.
                    Long orderId = AppUtils.parseLongSafe(paramLink != null ? paramLink.getParam() : null);
                    IntentHelper.startActivityWithLong(activity, orderId.longValue(), OrderDetailActivity.class);
                } else {
                    Link inventoryLink = msg.getLink();
                    String inventoryType;
                    Boolean isInventoryOrder;
                    if (inventoryLink != null && (inventoryType = inventoryLink.getType()) != null) {
                        isInventoryOrder = kotlin.text.StringsKt.equals(inventoryType, "INVENTORY_ORDER_DETAIL", true);
                    } else {
                        isInventoryOrder = null;
                    }
                    // A NATIVE link whose type matches none of the three names falls through here
                    // and does nothing.
                    if (Boolean.TRUE.equals(isInventoryOrder)) {
                        Link paramLink = msg.getLink();
                        Long orderId = AppUtils.parseLongSafe(paramLink != null ? paramLink.getParam() : null);
                        // Stays on the chat screen and reloads its log for this order id instead
                        // of opening a new screen.
                        adapter.loadChatLog(orderId.longValue());
                    }
                }
            }
        } else {
            Link webLink = msg.getLink();
            String webView;
            Boolean isWeb;
            if (webLink != null && (webView = webLink.getView()) != null) {
                isWeb = kotlin.text.StringsKt.equals(webView, "WEB", true);
            } else {
                isWeb = null;
            }
            if (Boolean.TRUE.equals(isWeb)) {
                Context context = adapter.getContext();
                Link paramLink = msg.getLink();
                // appendTokenParam adds the token to the param before BaseWebview opens it.
                IntentHelper.startActivityFromContextWithString(context, AppUtils.appendTokenParam(paramLink != null ? paramLink.getParam() : null), BaseWebview.class);
            }
        }
    }
}
