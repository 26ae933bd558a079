/*
 * Starts a chat with the order's user: a click copies that user's phone, id, photo and nickname
 * into a fresh friend bean and opens the chat screen with it.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import app.util.IntentHelper;

class ContactClickListener implements View.OnClickListener {
    final ShippingActivity activity;
    final OrderDetail detail;

    ContactClickListener(ShippingActivity shippingActivity, OrderDetail orderDetail) {
        activity = shippingActivity;
        detail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        // The order detail must carry a non-null user at click time, since every field set below
        // is read from it.
        CircleFriendBean bean = new CircleFriendBean();
        bean.setCellphone(detail.getUser().getCellphone());
        bean.setUserId(detail.getUser().getUserId() + "");
        bean.setPhoto(detail.getUser().getPhoto());
        bean.setAgentNickName(detail.getUser().getNickname());
        IntentHelper.startActivityWithObjectAndPosition(activity.context, bean, -1, NewChatActivity.class);
    }
}
