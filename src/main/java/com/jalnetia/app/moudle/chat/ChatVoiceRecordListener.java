/*
 * Turns a finished voice recording into an outgoing chat message. It appends a voice entry holding
 * the file path to the adapter, posts an event about the chat partner on the default event bus,
 * then uploads the file as VOICE.
 */
package com.jalnetia.app.moudle.chat;

import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.model.enetbus.CurrentEvent;
import com.jalnetia.app.moudle.chat.View.AudioRecorderButton;

import java.io.File;

import de.greenrobot.event.EventBus;

final class ChatVoiceRecordListener
  implements AudioRecorderButton.RecordFinishCallback
{
  final NewChatActivity activity;
  
  ChatVoiceRecordListener(NewChatActivity paramNewChatActivity)
  {
    activity = paramNewChatActivity;
  }
  
  @Override
  public final void onRecordFinished(float paramFloat, String filePath)
  {
    ChatMessageAdapter adapter = activity.getAdapter();
    // With no adapter the recording is dropped: nothing is appended, posted or uploaded.
    if (adapter != null)
    {
      ChatBean chatBean = new ChatBean();
      chatBean.setCreateTime(System.currentTimeMillis());
      chatBean.setMsgContent(filePath);
      chatBean.setOwnMsg(true);
      chatBean.setMsgType("VOICE");
      adapter.appendMessage(chatBean);
      // The event carries a fixed label string, the partner's phone, nickname and photo, and the
      // new message.
      EventBus.getDefault().post(new CurrentEvent("\u8bed\u97f3", activity.getCircleFriendBean().getCellphone(), activity.getCircleFriendBean().getAgentNickName(), true, activity.getCircleFriendBean().getPhoto(), chatBean));
      activity.uploadFile(new File(filePath), "VOICE");
    }
  }
}
