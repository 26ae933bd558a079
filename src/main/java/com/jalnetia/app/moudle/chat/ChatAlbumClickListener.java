/*
 * On click, opens the image picker for a result from the chat activity, passing request code 201
 * and an empty flag array.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;

import app.util.IntentHelper;

final class ChatAlbumClickListener
  implements View.OnClickListener
{
  final NewChatActivity activity;
  
  ChatAlbumClickListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    IntentHelper.startImagePickerForResult(activity, 201, new boolean[0]);
  }
}
