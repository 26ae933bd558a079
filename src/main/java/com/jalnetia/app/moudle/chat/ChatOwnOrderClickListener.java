/*
 * On click, opens the order selection screen for a result with request code 201, with the
 * own-order list path in the value extra. Apart from that path it mirrors the lower-order
 * listener.
 */
package com.jalnetia.app.moudle.chat;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.circle.ChatSelectOrderActivity;

final class ChatOwnOrderClickListener
  implements View.OnClickListener
{
  final NewChatActivity activity;
  
  ChatOwnOrderClickListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(activity, ChatSelectOrderActivity.class);
    localIntent.putExtra("value", "/platform/v3/order/own/list");
    activity.startActivityForResult(localIntent, 201);
  }
}
