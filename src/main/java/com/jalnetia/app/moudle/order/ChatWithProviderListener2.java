/*
 * Starts a chat with an order's provider when clicked. It builds a CircleFriendBean from the order
 * detail and hands it to the chat screen as the object extra.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.chat.NewChatActivity;

import kotlin.jvm.internal.Intrinsics;

final class ChatWithProviderListener2 implements View.OnClickListener {
    final DeliverydetailActivity activity;
    final OrderDetail detail;

    @Override
    public final void onClick(View view) {
        // Phone and nickname come from the lading fields, while user id and photo come from the
        // provider. A null provider throws at either check, before any chat screen opens.
        CircleFriendBean friendBean = new CircleFriendBean();
        friendBean.setCellphone(detail.getLadingByPhone());
        StringBuilder myShop = new StringBuilder();
        User provider = detail.getProvider();
        Intrinsics.checkExpressionValueIsNotNull(provider, "data.provider");
        myShop.append(provider.getUserId());
        // Appending the id and an empty string to a builder yields the id's text form, whatever
        // its type.
        myShop.append("");
        friendBean.setUserId(myShop.toString());
        provider = detail.getProvider();
        Intrinsics.checkExpressionValueIsNotNull(provider, "data.provider");
        friendBean.setPhoto(provider.getPhoto());
        friendBean.setAgentNickName(detail.getLadingByName());
        Intent intent = new Intent(this.activity.context, NewChatActivity.class);
        // CLEAR_TOP brings back an existing chat screen in the task by closing activities above
        // it. A position of -1 travels with the bean.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("object", friendBean);
        intent.putExtra("position", -1);
        this.activity.startActivity(intent);
    }

    ChatWithProviderListener2(DeliverydetailActivity deliverydetailActivity, OrderDetail orderDetail) {
        this.activity = deliverydetailActivity;
        this.detail = orderDetail;
    }
}
