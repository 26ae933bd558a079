/*
 * Finishes the chat activity when the left button of its title bar is clicked.
 */
package com.jalnetia.app.moudle.chat;

import com.obratra.baselib.view.QTitleLayout;

final class ChatTitleBackListener
  implements QTitleLayout.OnLeftClickListener
{
  final NewChatActivity activity;
  
  ChatTitleBackListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onClick()
  {
    activity.finish();
  }
}
