/*
 * Opens a chat with the order's provider. The provider's phone, user id, photo and nickname are
 * copied into a CircleFriendBean, and NewChatActivity is started with it.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.chat.NewChatActivity;

class ChatWithProviderListener implements View.OnClickListener {
	final OrderDetailActivity orderDetailActivity;
	final OrderDetail orderDetail;

	@Override
	public void onClick(View view) {
		CircleFriendBean obj = new CircleFriendBean();
		obj.setCellphone(this.orderDetail.getProvider().getCellphone());
		// Appending an empty string turns the numeric id into a String.
		obj.setUserId(this.orderDetail.getProvider().getUserId() + "");
		obj.setPhoto(this.orderDetail.getProvider().getPhoto());
		obj.setAgentNickName(this.orderDetail.getProvider().getNickname());
		Intent intent = new Intent(this.orderDetailActivity.context, NewChatActivity.class);
		// If NewChatActivity is already in the task, the activities above it are closed instead of
		// a second copy being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("object", obj);
		intent.putExtra("position", -1);
		this.orderDetailActivity.startActivity(intent);
	}

	ChatWithProviderListener(OrderDetailActivity orderDetailActivity, OrderDetail orderDetail) {
		this.orderDetailActivity = orderDetailActivity;
		this.orderDetail = orderDetail;
	}
}
