/*
 * Calls the adapter's stopPlaying once the media player finishes its source, so playback ends
 * without a user tap.
 */
package com.jalnetia.app.moudle.chat;

import android.media.MediaPlayer;

final class MediaCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final ChatMessageAdapter adapter;
  
  MediaCompletionListener(ChatMessageAdapter paramChatMessageAdapter)
  {
    adapter = paramChatMessageAdapter;
  }
  
  @Override
  public final void onCompletion(MediaPlayer paramMediaPlayer)
  {
    adapter.stopPlaying();
  }
}
