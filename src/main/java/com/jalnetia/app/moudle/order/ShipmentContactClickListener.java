/*
 * Click handler on the shipment detail screen that opens the chat screen with the order's
 * provider. It copies the provider's phone, id, photo and nickname into a CircleFriendBean and
 * passes it as the "object" extra, with position -1. It then starts NewChatActivity from the
 * activity with CLEAR_TOP set.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.chat.NewChatActivity;

final class ShipmentContactClickListener implements View.OnClickListener {
    final OrderDetail detail;

    final ShipmentDetailActivity activity;

    @Override
    final public void onClick(View view) {

         CircleFriendBean bean = new CircleFriendBean();
         User provider = this.detail.getProvider();
         bean.setCellphone(provider.getCellphone());
         // The id becomes a string by joining it to an empty string. The provider is fetched from
         // the order again before each of the later fields.
         bean.setUserId(""+this.detail.getProvider().getUserId());
         provider = this.detail.getProvider();
         bean.setPhoto(provider.getPhoto());
         provider = this.detail.getProvider();
         bean.setAgentNickName(provider.getNickname());
         Intent intent = new Intent(this.activity.context, NewChatActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         intent.putExtra("object", bean);
         intent.putExtra("position", -1);

            this.activity.startActivity(intent);


    }

    ShipmentContactClickListener(ShipmentDetailActivity activity, OrderDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

}
