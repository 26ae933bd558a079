/*
 * Receives the chat SDK's logout result and only writes a debug line for success or failure.
 * Progress updates are ignored.
 */
package app.util;

import com.easemob.EMCallBack;

class LogoutCallback implements EMCallBack {
    final ChatManager owner;
    LogoutCallback(ChatManager chatManager) {
        owner = chatManager;
    }

    @Override
    public void onError(int code, String message) {
        if(LogUtils.isDebugEnabled()){
            LogUtils.logDebug("退出失败");
        }
    }
    @Override
    public void onProgress(int progress, String status) {
    }
    @Override
    public void onSuccess() {
        if(LogUtils.isDebugEnabled()){
            LogUtils.logDebug("退出成功");
        }
    }
}
