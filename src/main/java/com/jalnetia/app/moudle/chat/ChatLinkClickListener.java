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
import kotlin.jvm.internal.Ref;

final class ChatLinkClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final Ref.ObjectRef msgRef;

    ChatLinkClickListener(ChatMessageAdapter adapter, Ref.ObjectRef msgRef) {
        super();
        this.adapter = adapter;
        this.msgRef = msgRef;
    }

    @Override
    public final void onClick(View view) {
        // A link either opens a native screen or a web page
        Link link = ((MsgContent) msgRef.element).getLink();
        String linkView;
        Boolean isNative;
        if (link != null && (linkView = link.getView()) != null) {
            isNative = kotlin.text.StringsKt.equals(linkView, "NATIVE", true);
        } else {
            isNative = null;
        }
        if (isNative) {
            Link typeLink = ((MsgContent) msgRef.element).getLink();
            String type;
            Boolean isRookieGift;
            if (typeLink != null && (type = typeLink.getType()) != null) {
                isRookieGift = kotlin.text.StringsKt.equals(type, "ROOKIE_GIFT", true);
            } else {
                isRookieGift = null;
            }
            if (isRookieGift) {
                Link paramLink = ((MsgContent) msgRef.element).getLink();
                ChatMessageAdapter.loadChatLogByGroup(adapter, paramLink != null ? paramLink.getParam() : null);
            } else {
                Link orderLink = ((MsgContent) msgRef.element).getLink();
                String orderType;
                Boolean isOrderDetail;
                if (orderLink != null && (orderType = orderLink.getType()) != null) {
                    isOrderDetail = kotlin.text.StringsKt.equals(orderType, "ORDER_DETAIL", true);
                } else {
                    isOrderDetail = null;
                }
                if (isOrderDetail) {
                    Activity activity = (Activity) adapter.getContext();
                    Link paramLink = ((MsgContent) msgRef.element).getLink();
                    Long orderId = AppUtils.parseLongSafe(paramLink != null ? paramLink.getParam() : null);
                    IntentHelper.startActivityWithLong(activity, orderId.longValue(), OrderDetailActivity.class);
                } else {
                    Link inventoryLink = ((MsgContent) msgRef.element).getLink();
                    String inventoryType;
                    Boolean isInventoryOrder;
                    if (inventoryLink != null && (inventoryType = inventoryLink.getType()) != null) {
                        isInventoryOrder = kotlin.text.StringsKt.equals(inventoryType, "INVENTORY_ORDER_DETAIL", true);
                    } else {
                        isInventoryOrder = null;
                    }
                    if (isInventoryOrder) {
                        Link paramLink = ((MsgContent) msgRef.element).getLink();
                        Long orderId = AppUtils.parseLongSafe(paramLink != null ? paramLink.getParam() : null);
                        adapter.loadChatLog(orderId.longValue());
                    }
                }
            }
        } else {
            Link webLink = ((MsgContent) msgRef.element).getLink();
            String webView;
            Boolean isWeb;
            if (webLink != null && (webView = webLink.getView()) != null) {
                isWeb = kotlin.text.StringsKt.equals(webView, "WEB", true);
            } else {
                isWeb = null;
            }
            if (isWeb) {
                Context context = adapter.getContext();
                Link paramLink = ((MsgContent) msgRef.element).getLink();
                IntentHelper.startActivityFromContextWithString(context, AppUtils.appendTokenParam(paramLink != null ? paramLink.getParam() : null), BaseWebview.class);
            }
        }
    }
}
