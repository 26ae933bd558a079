/*
 * Click handler on the order detail screen. It first calls the activity's openPayment with two
 * fixed codes, then opens the chat screen with the order's user. It copies that user's phone, id,
 * photo and nickname into a CircleFriendBean and passes it as the "object" extra.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.chat.NewChatActivity;

class OrderContactClickListener implements View.OnClickListener {
    final OrderDetail detail;
    final OrderDetailActivity activity;

    OrderContactClickListener(OrderDetailActivity activity,OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        activity.openPayment("1012003", "1013003");
        CircleFriendBean bean = new CircleFriendBean();
        bean.setCellphone(detail.getUser().getCellphone());
        // The numeric user id becomes a string by joining it to an empty string.
        bean.setUserId("" + detail.getUser().getUserId());
        bean.setPhoto(detail.getUser().getPhoto());
        bean.setAgentNickName(detail.getUser().getNickname());
        Intent intent = new Intent(activity.context, NewChatActivity.class);
        // CLEAR_TOP makes an existing chat screen in the task come back to the top, with the
        // screens above it cleared, instead of a new one stacking on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("object", bean);
        intent.putExtra("position", -1);
        activity.startActivity(intent);
    }
}
