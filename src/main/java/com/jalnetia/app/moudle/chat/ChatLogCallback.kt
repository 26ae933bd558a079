/*
 * Handles the reply to a chat history request: a successful reply stores the total on the activity
 * and prepends the returned items through its adapter. When the request finishes, the swipe
 * refresh spinner is stopped.
 */
package com.jalnetia.app.moudle.chat

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import app.resources.id.ResourceIds
import app.http.JsonResponseHandler
import com.jalnetia.app.model.SuperRequest
import com.jalnetia.app.model.circle.ChatBean
import com.jalnetia.app.model.circle.ChatLogData

class ChatLogCallback(private val activity: NewChatActivity, private val keepPosition: Boolean)
    : JsonResponseHandler<SuperRequest<ChatLogData>>() {

    //加载聊天记录回调
    override fun onFinish() {
        super.onFinish()
        val srlRefresh = activity.findViewById<View>(ResourceIds.swipe_refresh) as SwipeRefreshLayout
        srlRefresh.isRefreshing = false
    }

    override fun onSuccess(statusCode: Int, request: SuperRequest<ChatLogData>?) {
        if (request != null && request.isOk) {
            val total = request.data.total
            activity.total = total
            val actionAdapter = activity.adapter
            // keepPosition becomes addMessages' clearHistory flag, which decides whether the list
            // jumps to the newest message or keeps the old rows in view. If the activity has no
            // adapter, nothing is added.
            actionAdapter?.addMessages(request.data?.items as ArrayList<ChatBean>, keepPosition)
        }
    }

}
