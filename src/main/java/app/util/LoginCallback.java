/*
 * Receives the chat SDK's login result for one account. On success it sets the stored nickname on
 * the server; on failure it starts account registration for that name through the owning
 * ChatManager.
 */
package app.util;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

class LoginCallback implements EMCallBack {

    final ChatManager owner;
    final String username;
    final String nickname;

    LoginCallback(ChatManager chatManager, String account, String nick) {
        owner = chatManager;
        username = account;
        nickname = nick;
    }

    @Override
    public void onError(int code, String message) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug("登录失败" + code);
        }
        // Every error code leads here, and the registration task does not log in again afterwards.
        owner.registerAccount(username);
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onSuccess() {
        EMChatManager.getInstance().updateCurrentUserNick(nickname);
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug("登录成功");
        }
    }
}
