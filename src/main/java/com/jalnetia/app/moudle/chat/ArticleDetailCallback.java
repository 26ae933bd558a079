/*
 * Handles the reply to an article detail request made from the chat message list. When the reply
 * is present and isOks reports success, it opens the article detail screen with the returned
 * article, using the adapter's context.
 */
package com.jalnetia.app.moudle.chat;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;

import app.http.JsonResponseHandler;
import app.util.IntentHelper;

public final class ArticleDetailCallback
  extends JsonResponseHandler<SuperRequest<Article>>
{
  final ChatMessageAdapter adapter;
  
  ArticleDetailCallback(ChatMessageAdapter paramChatMessageAdapter)
  {
    adapter = paramChatMessageAdapter;
  }
  
  @Override
  public void onSuccess(int paramInt, SuperRequest<Article> paramSuperRequest)
  {
    // A null or failed reply is dropped quietly, so nothing opens and no error is shown.
    if ((paramSuperRequest != null) && (paramSuperRequest.isOks())) {
      IntentHelper.startActivityFromContextWithObject(adapter.getContext(), paramSuperRequest.getData(), ArticleDetailActivity.class);
    }
  }
}
