/*
 * Keeps the input bar's action button in step with the text field. After each edit it shows the
 * plus button when the field is empty and the send button otherwise, so exactly one of the two is
 * visible.
 */
package com.jalnetia.app.moudle.chat;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;

public final class ChatInputWatcher
  implements TextWatcher
{
  final NewChatActivity activity;
  
  ChatInputWatcher(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    // Empty input shows the plus button, otherwise the send button
    if ((paramEditable == null) || (paramEditable.length() == 0))
    {
      ImageView localImageView = (ImageView)activity.findViewById(ResourceIds.plus_iv);
      localImageView.setVisibility(View.VISIBLE);
      TextView localTextView = (TextView)activity.findViewById(ResourceIds.send_btn);
      localTextView.setVisibility(View.GONE);
      return;
    }
    // Any non-empty text, even a single space of length 1, hides the plus button and shows the
    // send button.
    ImageView localImageView = (ImageView)activity.findViewById(ResourceIds.plus_iv);
    localImageView.setVisibility(View.GONE);
    TextView localTextView = (TextView)activity.findViewById(ResourceIds.send_btn);
    localTextView.setVisibility(View.VISIBLE);
  }
  
  /**
   * Only the final text matters, so the before-change and on-change callbacks do nothing.
   */
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
