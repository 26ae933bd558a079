/*
 * On click, opens the order selection screen for a result with request code 201. It passes the
 * lower-order list path in the value extra and differs from the own-order listener only in that
 * path.
 */
package com.jalnetia.app.moudle.chat;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.circle.ChatSelectOrderActivity;

final class ChatLowerOrderClickListener
  implements View.OnClickListener
{
  final NewChatActivity activity;
  
  ChatLowerOrderClickListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(activity, ChatSelectOrderActivity.class);
    localIntent.putExtra("value", "/platform/v3/order/lower/list");
    activity.startActivityForResult(localIntent, 201);
  }
}
