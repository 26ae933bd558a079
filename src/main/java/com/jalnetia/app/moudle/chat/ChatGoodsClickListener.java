/*
 * On click, opens the goods selection screen for a result from the chat activity. Unlike the image
 * and order listeners, this one passes no request code.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;

import com.jalnetia.app.moudle.circle.ChatSelectGoodsActivity;

import app.util.IntentHelper;

final class ChatGoodsClickListener
  implements View.OnClickListener
{
  final NewChatActivity activity;
  
  ChatGoodsClickListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    IntentHelper.startActivityForResult(activity, ChatSelectGoodsActivity.class);
  }
}
