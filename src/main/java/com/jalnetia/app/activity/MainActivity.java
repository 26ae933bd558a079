/*
 * Main screen with four tabs. It shows one fragment at a time in a single container, using show
 * and hide, and tags each fragment "TAG"+position so it can be found again after the activity is
 * recreated. It also keeps a recent-conversation list, msgBeans, in a file keyed by the current
 * account. Incoming message events update this list, moving the sender or group to the front. Its
 * unread total drives the badge sent through ResultDispatcher channel 1. onCreate sets up push,
 * the event bus, the chat broadcast receiver, update checks and the red-packet reminder. onResume
 * reselects the current tab and refreshes the chat groups.
 */
package com.jalnetia.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.easemob.chat.EMChatManager;
import com.igexin.sdk.PushManager;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.ChatGroup;
import com.jalnetia.app.model.circle.MsgBean;
import com.jalnetia.app.model.enetbus.CurrentEvent;
import com.jalnetia.app.model.enetbus.CurrentMsgEvent;
import com.jalnetia.app.model.found.Refresh;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.found.DiscoveryFragment;
import com.jalnetia.app.moudle.homedata.HomeDataFragment;
import com.jalnetia.app.moudle.index.IndexFragment;
import com.jalnetia.app.moudle.personal.PersonalFragment;
import com.jalnetia.app.moudle.redpacket.UnclaimedRpDialog;
import com.jalnetia.app.push.ChatMessageReceiver;
import com.jalnetia.app.push.GetuiIntentService;
import com.jalnetia.app.push.GetuiPushService;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.TabWidget;

import app.util.AppUtils;
import app.util.BackPressHandler;
import app.util.ChatManager;
import app.util.LogUtils;
import app.util.ObjectFileStore;
import app.util.PageTracker;
import app.util.PrefsHelper;
import app.util.ResultDispatcher;
import app.util.TitleBarHelper;
import app.util.UpdateManager;
import app.http.PlatformApi;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity implements TabWidget.OnTabSelectedListener {
    /**
     * Tab strip whose selections come back through onTabSelected.
     */
    TabWidget tabWidget;

    private FragmentManager fragmentManager;

    /**
     * A new transaction is started on every tab selection. This field only ever holds the most
     * recent one.
     */
    private FragmentTransaction fragmentTransaction;

    IndexFragment indexFragment;

    private HomeDataFragment homeDataFragment;

    private DiscoveryFragment foundFragment;

    private PersonalFragment personalFragment;

    /**
     * Groups used by handleGroupMessage to look up a group photo by IM group id. It is not
     * assigned in this class.
     */
    List<ChatGroup> chatGroups;

    /**
     * Index of the tab to show. It is saved into and restored from instance state, can be set by
     * onNewIntent, and is applied in onResume.
     */
    public int currentIndex = 0;
    /**
     * Recent conversations, newest first, with one entry per sender or group id as long as entries
     * start out unique. Each update writes the whole list back to the account's file.
     */
    private List<MsgBean> msgBeans = new ArrayList<>();

    UnclaimedRpDialog redPacketFragment = null;
    /**
     * Back-key handling is delegated to this helper in onKeyDown. It is created in onCreate, after
     * initView.
     */
    private BackPressHandler keyHandler;

    /**
     * Push service class passed to PushManager.initialize in initPush.
     */
    private Class userPushService = GetuiPushService.class;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The event bus and the message receiver are registered before
        // initView loads the saved list and the profile, so events from those steps have a live
        // subscriber.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        TitleBarHelper.init(this);
        ActivityStackManager.getInstance().push(this);
        initPush();
        // Paired with the EventBus call in onDestroy.
        EventBus.getDefault().register(this);
        registerMsgReceiver();
        initView();

        keyHandler = new BackPressHandler(this);

        UpdateManager.getInstance().checkUpdate(this, true);
        prepareRedPacketGuide();
    }

    /**
     * Kept in a field so unregisterMsgReceiver releases the same instance that was registered.
     */
    private ChatMessageReceiver msgReceiver = null;

    private void registerMsgReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Reads the chat app key from manifest meta-data. The literal is used only when that key
        // is missing.
        String appkey = AppUtils.getMetaDataOrDefault(this, "EASEMOB_APPKEY", "EASEMOB_APPKEY_PLACEHOLDER");
        LogUtils.logDebugWithTag("dev,", appkey);

        // Registers two actions. The first joins the package name straight onto the appkey with no
        // separator. For appkey "K" the actions are "easemob.newmsg.weizhen.Kcom.jalnetia.app"
        // and "easemob.newmsg.weizhen.K".
        intentFilter.addAction("easemob.newmsg.weizhen." + appkey + "com.jalnetia.app");
        intentFilter.addAction("easemob.newmsg.weizhen." + appkey);
        msgReceiver = new ChatMessageReceiver();
        registerReceiver(msgReceiver, intentFilter);
    }

    /**
     * 先检查条件，再决定是否弹出未领取红包提示
     */
    final void prepareRedPacketGuide() {
        // When a check is needed, the server status decides, through RedPacketStatusCallback,
        // whether the guide is shown. Otherwise the guide step runs at once.
        if (AppUtils.needRedPacketCheck()) {
            PlatformApi.checkRedPacketStatus(new RedPacketStatusCallback(this));
        } else {
            showRedPacketGuide();
        }
    }

    private void unregisterMsgReceiver() {
        // Must match registerMsgReceiver, which runs once in onCreate, so this is called only from
        // onDestroy.
        unregisterReceiver(msgReceiver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering from the event bus stops onEvent calls once the activity is destroyed.
        EventBus.getDefault().unregister(this);
        unregisterMsgReceiver();
    }

    private void initView() {
        // Can run more than once, through onNewIntent, so it resets the tab listener and the
        // ResultDispatcher listener and appends the stored messages to msgBeans.
        tabWidget = (TabWidget) findViewById(R.id.tab_widget);
        tabWidget.setOnTabSelectedListener(this);
        fragmentManager = getSupportFragmentManager();
        // Reads the message list stored under the current account. A missing file returns null and
        // leaves msgBeans empty.
        List<MsgBean> list = (List<MsgBean>) ObjectFileStore.readObjectFile(AppUtils.getAccount2(), new MsgBeanListTypeToken(this).getType());
        if (list != null) {
            msgBeans.addAll(list);
        }
        // Replaces any earlier ResultDispatcher listener with one bound to this activity.
        ResultDispatcher.getInstance().setListener(new MainPermissionListener(this));
        loadAppConfig();
    }

    public void onEvent(CurrentMsgEvent event) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        this.runOnUiThread(new CurrentMsgTask(this, event));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not only Back, goes to the helper, and its return value decides whether
        // the event is consumed.
        return keyHandler.handleKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without an "index" extra sets the tab back to 0. onResume applies this when
        // the activity returns to the foreground.
        String flag = intent.getStringExtra("value");
        currentIndex = intent.getIntExtra("index", 0);
        if (flag != null && flag.equals("reset")) {
            // The list is cleared before initView reads the file again, so the stored entries are
            // not added twice.
            msgBeans.clear();
            if (indexFragment != null) {
                indexFragment.initData();
            }
            if (homeDataFragment != null) {
                homeDataFragment.initData();
            }
            if (foundFragment != null){
                EventBus.getDefault().post(new Refresh(0));
            }
            if (personalFragment != null) {
                personalFragment.initData();
            }
            // Running initView again reloads the message list, the dispatcher listener and the
            // profile request for the account now logged in.
            initView();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the tab that onSaveInstanceState stored, and onResume then selects it.
        currentIndex = savedInstanceState.getInt("index");
        DensityUtils.applyDensity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the fragment for currentIndex, then updates the tab strip to match it.
        onTabSelected(currentIndex);
        tabWidget.selectTab(this, currentIndex);
        // If the app has no user in memory, for example after the process was restarted, the
        // stored User is loaded back.
        if (MbbAplication.getApp().getCurrentUser() == null) {
            User user = ObjectFileStore.loadObject(User.class);
            MbbAplication.getApp().setCurrentUser(user);
        }

        // The group list is requested again on every resume, and ChatGroupListCallback caches it
        // to file.
        loadChatGroups();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", currentIndex);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onEvent(CurrentEvent event) {
        // Builds a one-to-one chat entry from the event. The sender's cellphone is the entry id,
        // and the time comes from the chat message.
        MsgBean bean = new MsgBean();
        bean.setMsg(event.getContent());
        bean.setFromid(event.getCellPhone());
        bean.setPhoto(event.getPhoto());
        bean.setName(event.getUsername());
        bean.setFromName("");
        bean.setCreattime(event.getChatBean().getCreateTime());
        bean.setGroup(false);

        boolean contain = false;
        int position = 0;
        // This loop has no break, so when ids repeat, position ends on the last match.
        for (int i = 0; i < msgBeans.size(); i++) {
            if (msgBeans.get(i).getFromid().equals(event.getCellPhone())) {
                contain = true;
                position = i;
            }

        }
        if (contain) {
            // Example: msgBeans [A,B,C] with a new message from B at index 1. Adding gives
            // [new,A,B,C], and removing index 2 drops the old B, leaving [new,A,C].
            msgBeans.add(0, bean);
            msgBeans.remove(position + 1);
        } else {
            msgBeans.add(0, bean);
        }

        // The whole list is written after each event, so the file always matches memory.
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), msgBeans);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The badge is recounted each time the window gains focus, for example on returning
            // from a chat screen.
            updateUnreadBadge();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 第一次弹出未领取红包提示
     */
    final void showRedPacketGuide() {
        // The flag key is per user, so each account sees the first-time reminder once. Setting the
        // flag happens outside this method.
        final String key = "isFirstShow_rp_" + MbbAplication.getApp().getCurrentUser().getUserId();
        boolean firstShow = PrefsHelper.getBoolean2(key, false);
        // The reminder is requested only when the user can send red packets and the flag is still
        // false, which is its default.
        if (AppUtils.canSendRedPacket() && !firstShow) {
            PlatformApi.getUnclaimedRpReminder(new UnclaimedRedPacketCallback(this));
        }
    }

    private void updateUnreadBadge() {
        // Sums unread counts over the listed conversations only. Chats not in msgBeans do not
        // affect the badge.
        int count = 0;
        if (msgBeans != null) {
            for (MsgBean bean : msgBeans) {
                try {
                    count += EMChatManager.getInstance().getConversation(bean.getFromid()).getUnreadMsgCount();
                } catch (Exception e) {
                    // If looking up a conversation fails, the chat user is logged in again and
                    // that entry adds nothing to this count.
                    ChatManager.getInstance().loginCurrentUser();
                }
            }
        }
        // Channel 1 receives true when any listed conversation has unread messages, and false
        // otherwise.
        if (count == 0) {
            ResultDispatcher.getInstance().notifyResult(1, false);
        } else {
            ResultDispatcher.getInstance().notifyResult(1, true);
        }
    }

    private void loadAppConfig() {
        // Requests the user's profile. UserInfoCallback handles the reply with this activity.
        PlatformApi.getProfile(new UserInfoCallback(this));
    }

    /**
     * Shows the cooperation agreements not yet agreed to; the red packet guide follows on dismiss.
     */
    final void loadHomeData() {
        PlatformApi.getDisagreedCooperationAgreements(new ArticleListCallback(this));
    }

    private void initPush() {
        // Both the push service and the push intent service are registered with the application
        // context.
        PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);

        if (LogUtils.isDebugEnabled()) {
            // In debug builds only, logs whether the push library's native extension file is
            // present in the app's native library folder.
            LogUtils.logDebugWithTag("dev", "libgetuiext2.so exist = " + new File(getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so").exists());
        }
    }

    /**
     * Turns a group message event into a list entry. Text messages show their content, and image,
     * voice and rich-text messages show a fixed tag. For any other type the bean keeps whatever
     * message it already had.
     */
    final void handleGroupMessage(String groupJid, CurrentMsgEvent msgEvent, MsgBean bean) {
        if (msgEvent.getContent().getType().equals("TEXT")) {
            bean.setMsg(msgEvent.getContent().getContent());
        } else if (msgEvent.getContent().getType().equals("IMG")) {
            bean.setMsg("[图片]");
        } else if (msgEvent.getContent().getType().equals("VOICE")) {
            bean.setMsg("[语音]");
        } else if (msgEvent.getContent().getType().equals("RICH_TEXT")) {
            bean.setMsg("[链接]");
        }
        bean.setFromName(groupJid);
        // The group entry's time is the local time of handling, not a time from the message.
        bean.setCreattime(System.currentTimeMillis());
        // The first group whose IM id matches provides the photo. If chatGroups is non-null but
        // has no match, the photo is left unchanged. The empty photo is set only when chatGroups
        // is null.
        if (chatGroups != null) {
            for (ChatGroup item : chatGroups) {
                if (item.getImGroupId().equals(msgEvent.getGroupid())) {
                    bean.setPhoto(item.getPhoto());
                    break;
                }
            }
        } else {
            bean.setPhoto("");
        }
        bean.setName(msgEvent.getGroupName());
        // Using the group id as fromid lets updateMsgList find and replace this group's earlier
        // entry.
        bean.setFromid(msgEvent.getGroupid());
        bean.setGroup(true);
        updateMsgList(bean, msgEvent);
    }

    private void updateMsgList(MsgBean bean, CurrentMsgEvent msgEvent) {
        // Same move-to-front step as onEvent(CurrentEvent), but it stops at the first match.
        // Example: [G1,G2] and a new G2 message gives [new,G1,G2], and removing index 2 leaves
        // [new,G1].
        int position = 0;
        boolean contain = false;
        for (int i = 0; i < msgBeans.size(); i++) {
            if (msgBeans.get(i).getFromid().equals(msgEvent.getGroupid())) {
                contain = true;
                position = i;
                break;
            }

        }
        if (contain) {
            msgBeans.add(0, bean);
            msgBeans.remove(position + 1);
        } else {
            msgBeans.add(0, bean);
        }
        ObjectFileStore.writeObjectFile(AppUtils.getAccount2(), msgBeans);
    }


    private void loadChatGroups() {
        // The result is cached by ChatGroupListCallback and is not assigned to chatGroups here.
        PlatformApi.getChatGroups(new ChatGroupListCallback(this));
    }

    @Override
    public Resources getResources() {
        // Each call resets the resource configuration to Configuration defaults, so settings such
        // as the system font scale do not change this activity's layouts.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 201 with an OK result reloads the index fragment.
                    indexFragment.reload();
                }
                break;
        }
    }

    @Override
    public void onTabSelected(int position) {
        // Hides every known fragment first, then shows or adds only the selected one, so exactly
        // one tab's fragment stays visible.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideAllFragments(fragmentTransaction);
        String tag = "TAG" + position;
        // A fragment found by tag takes priority over the field. After recreation the field is
        // null while the manager still holds the fragment, and adding a new one would stack a
        // duplicate.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        switch (position) {
            case 0:
                TitleBarHelper.setStatusBarDark(this, true);
                // 埋点
                PageTracker.Companion.getInstance().trackEvent(this, "1021001", new String[]{"1021"});

                // Each case follows the same order: reuse the tagged fragment, then the cached
                // field, and create and add a fragment only when neither exists.
                if (fragment != null) {
                    indexFragment = (IndexFragment) fragment;
                    fragmentTransaction.show(indexFragment);
                } else {
                    if (indexFragment == null) {
                        indexFragment = new IndexFragment();
                        fragmentTransaction.add(R.id.center_layout, indexFragment, tag);
                    } else {
                        fragmentTransaction.show(indexFragment);
                    }
                }

                break;
            case 1:
                TitleBarHelper.setStatusBarDark(this, true);
                // 埋点
                PageTracker.Companion.getInstance().trackEvent(this, "1021002", new String[]{"1021"});

                if (fragment != null) {
                    homeDataFragment = (HomeDataFragment) fragment;
                    fragmentTransaction.show(homeDataFragment);
                } else {
                    if (homeDataFragment == null) {
                        homeDataFragment = new HomeDataFragment();
                        fragmentTransaction.add(R.id.center_layout, homeDataFragment, tag);
                    } else {
                        fragmentTransaction.show(homeDataFragment);
                    }
                }
                break;
            case 2:
                TitleBarHelper.setStatusBarDark(this, true);
                // 埋点
                PageTracker.Companion.getInstance().trackEvent(this, "1021003", new String[]{"1021"});

                if (fragment != null) {
                    foundFragment = (DiscoveryFragment) fragment;
                    fragmentTransaction.show(foundFragment);
                } else {
                    if (foundFragment == null) {
                        foundFragment = new DiscoveryFragment();
                        fragmentTransaction.add(R.id.center_layout, foundFragment, tag);
                    } else {
                        fragmentTransaction.show(foundFragment);
                    }
                }
                break;
            case 3:
                TitleBarHelper.setStatusBarDark(this, false);
                // 埋点
                PageTracker.Companion.getInstance().trackEvent(this, "1021004", new String[]{"1021"});
                // Selecting the personal tab also hides the indicator on tab 3 and switches to a
                // light status bar.
                tabWidget.setIndicatorVisible(this, 3, false);
                if (fragment != null) {
                    personalFragment = (PersonalFragment) fragment;
                    fragmentTransaction.show(personalFragment);
                } else {
                    if (personalFragment == null) {
                        personalFragment = new PersonalFragment();
                        fragmentTransaction.add(R.id.center_layout, personalFragment, tag);
                    } else {
                        fragmentTransaction.show(personalFragment);
                    }
                }
                break;
            default:
                break;
        }
        // Positions outside 0 to 3 still hide every fragment and are stored as the current index.
        currentIndex = position;
        // Allowing state loss lets this commit happen after the instance state has been saved
        // without an exception, at the cost of the change possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Only fragments that have been created are hidden. Tabs never opened are skipped.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (indexFragment != null) {
            fragmentTransaction.hide(indexFragment);
        }
        if (homeDataFragment != null) {
            fragmentTransaction.hide(homeDataFragment);
        }
        if (personalFragment != null) {
            fragmentTransaction.hide(personalFragment);
        }
        if (foundFragment != null) {
            fragmentTransaction.hide(foundFragment);
        }
    }

}
