/*
 * Starts a chat with the order's provider. It copies the provider's phone, id, photo and nickname
 * into a CircleFriendBean and passes it to NewChatActivity with position -1.
 * FLAG_ACTIVITY_CLEAR_TOP makes an existing chat screen in the task come forward and closes the
 * activities above it.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.chat.NewChatActivity;

/**
 * Opens a chat with the lading bill's shipper (the order's provider).
 */
final class ShipperChatClickListener implements View.OnClickListener {
	final ShipmentDetailActivity activity;
	final OrderDetail detail;

	ShipperChatClickListener(ShipmentDetailActivity activity, OrderDetail detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public final void onClick(View view) {
		CircleFriendBean friend = new CircleFriendBean();
		friend.setCellphone(detail.getProvider().getCellphone());
		// The numeric user id is turned into a string by concatenation.
		friend.setUserId(detail.getProvider().getUserId() + "");
		friend.setPhoto(detail.getProvider().getPhoto());
		friend.setAgentNickName(detail.getProvider().getNickname());
		Intent intent = new Intent(activity.context, NewChatActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("object", friend);
		intent.putExtra("position", -1);
		activity.startActivity(intent);
	}
}
