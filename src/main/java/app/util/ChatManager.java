/*
 * Wraps the chat SDK for the app. initChat sets up the SDK in the main process only; the login
 * methods then sign in the current user or a given account, always with the same password string.
 * Login results arrive in LoginCallback, which on failure calls registerAccount to create the
 * account on a background thread. Logout reports through LogoutCallback. The lazily created single
 * instance holds no fields of its own, and the helper objects keep it only as an owner reference.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.jalnetia.app.app.MbbAplication;

import java.util.Iterator;
import java.util.List;

/**
 * 环信聊天管理
 */

public class ChatManager {

    private static ChatManager instance;
    private ChatManager() {
        super();
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * 登录当前用户
     */
    public void loginCurrentUser() {
        // Without a signed-in user, or with an empty account, nothing is sent, so neither the
        // login nor the registration fallback happens.
        if (MbbAplication.getApp().getCurrentUser() == null) {
            return;
        }
        String cellPhone = MbbAplication.getApp().getCurrentUser().getAccount();
        String nick = MbbAplication.getApp().getCurrentUser().getNickname();
        if (TextUtils.isEmpty(cellPhone)) {
            return;
        }
        // The nickname read here is applied on the chat server only after a successful login. A
        // failed login instead triggers registration of this account.
        EMChatManager.getInstance().login(cellPhone, "CHAT_PASSWORD", new LoginCallback(this,cellPhone,nick)
        );
    }


    /**
     * Logs in the given chat account, with the current user's nickname.
     */
    public void login(String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String nick = MbbAplication.getApp().getCurrentUser() == null ? null : MbbAplication.getApp().getCurrentUser().getNickname();
        EMChatManager.getInstance().login(account, "CHAT_PASSWORD", new LoginCallback(this, account, nick));
    }

    /**
     * Starts chat for the signed-in user.
     */
    public void start() {
        loginCurrentUser();
    }

    /**
     * Sets up the chat SDK when the app starts.
     */
    public void init(Context context) {
        initChat(context);
    }

    /**
     * 注销退出账号
     *
     */
    public void reconnect() {
        loginCurrentUser();
    }

    public void logout() {
        EMChatManager.getInstance().logout(new LogoutCallback(this));
    }

    /**
     * 初始化聊天数据
     */
    public synchronized boolean initChat(Context context) {

        // Init is limited to the process whose name equals the app package, ignoring case. Any
        // other process of the app, or one whose name cannot be found, gets false and leaves the
        // SDK untouched.
        int pid = android.os.Process.myPid();
        String processAppName = getProcessName(pid, context);

        // 只在应用主进程中初始化环信SDK
        if (processAppName == null
                || !processAppName.equalsIgnoreCase("com.jalnetia.app")) {
            return false;
        }

        EMChat.getInstance().init(context);
        // Options are changed after init, on the SDK's own options object. Notifications, sound,
        // vibration and speaker output are all turned off, and invitations are not auto-accepted.
        EMChatOptions chatOptions = EMChatManager.getInstance().getChatOptions();
        chatOptions.setAcceptInvitationAlways(false);
        //消息提示总开关
        chatOptions.setNotificationEnable(false);
        //设定当app在后台时是否显示通知栏
        chatOptions.setShowNotificationInBackgroud(false);
        //设定是否声音提示
        chatOptions.setNoticeBySound(false);
        //设定是否振动
        chatOptions.setNoticedByVibrate(false);
        //设定是否使用扬声器
        chatOptions.setUseSpeaker(false);

        return true;
    }

    private String getProcessName(int pid, Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = context.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pid) {
                    // The label lookup acts as a check. getApplicationInfo throws for a process
                    // name that is not an installed package, the catch skips that entry, and with
                    // no match the method returns null.
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    return info.processName;
                }
            } catch (Exception e) {
                // 查不到对应的应用信息时跳过该进程
            }
        }
        return null;
    }

    /**
     * 注册新用户到环信
     *
     * @param username 用户名
     */
    public void registerAccount(final String username) {
        // Starts a new thread per call and returns at once; the result is only logged inside
        // AccountRegisterTask.
        new Thread(new AccountRegisterTask(this,username)).start();
    }
}
