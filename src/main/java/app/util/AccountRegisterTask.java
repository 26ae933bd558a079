/*
 * Creates a chat-server account for one user name on a worker thread, started by
 * ChatManager.registerAccount after LoginCallback reports a failed login. Failures are never
 * rethrown. Each known SDK error code gets its own debug-log message, and any other code gets a
 * generic one, so the caller learns nothing of the outcome.
 */
package app.util;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

/**
* 账号注册任务
*/

class AccountRegisterTask implements Runnable {

    final ChatManager owner;
    final String username;

    AccountRegisterTask(ChatManager chatManager, String usern) {
        this.owner = chatManager;
        this.username = usern;
    }

    @Override
    public void run() {
        try {
            // 调用sdk注册方法
            EMChatManager.getInstance().createAccountOnServer(username,
                    "CHAT_PASSWORD");
        } catch (EaseMobException e) {
            // Only the error code picks the branch, and the exception message itself is never
            // logged.
            int errorCode = e.getErrorCode();
            if (errorCode == -1001) {
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug("环信-网络异常，请检查网络");
                }

            } else if (errorCode == -1015) {
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug("环信-用户已存在");
                }

            } else if (errorCode == -1021) {
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug("环信-注册失败，无权限");
                }

            } else {
                if (LogUtils.isDebugEnabled()) {
                    LogUtils.logDebug("环信-注册失败");
                }

            }
        }
    }

}
