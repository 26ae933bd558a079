/*
 * On click, starts the image grid picker directly instead of through the picker helper the album
 * listener uses. It asks for a result with request code 201 and sets the immediately extra to
 * true.
 */
package com.jalnetia.app.moudle.chat;

import android.content.Intent;
import android.view.View;

import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;

final class ChatImagePickerClickListener
  implements View.OnClickListener
{
  final NewChatActivity activity;
  
  ChatImagePickerClickListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(activity, ImageGridActivity.class);
    localIntent.putExtra("immediately", true);
    activity.startActivityForResult(localIntent, 201);
  }
}
