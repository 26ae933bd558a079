/*
 * Sends the broadcasts that PushReceiver and NewMessageBroadcastReceiver handle and checks what
 * each produces. Every test starts a harness and logs in first. getui builds a Getui broadcast
 * whose action selects a payload or a client id. groupMessage hands a message to the chat SDK and
 * then sends its ordered new-message broadcast. The tests cover a notice with its tap target, a
 * logout command, a client id stored and bound with tags, and group notices whose title counts the
 * unread messages.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.circle.NOgroupinfo;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.push.NewMessageBroadcastReceiver;
import com.jalnetia.app.push.PushReceiver;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.AppUtils;
import app.util.ObjectFileStore;
import app.util.PrefsHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older receivers declared in the manifest: each works when its broadcast arrives. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    /**
     * The Robolectric application used for every broadcast and system-service lookup in this
     * class.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        // the emulator has no notification sound to ring
        AppUtils.lastRingMillis = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The Getui broadcast as the SDK sends it: its "action" says a payload (0x2711) or the client id (0x2712). */
    void getui(int action, String key, Object value) throws InterruptedException {
        Intent intent = new Intent(app, PushReceiver.class).putExtra("action", action);
        // The value's type picks the extra: a String for the client id, a byte array for a
        // payload; any other type fails the cast.
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else {
            intent.putExtra(key, (byte[]) value);
        }
        // The intent names PushReceiver explicitly, so the broadcast goes to that receiver
        // directly.
        app.sendBroadcast(intent);
        harness.waitFor(() -> true);
    }

    @Test
    public void aPayloadShowsItsNoticeAndALogoutCommandLogsOut() throws Exception {
        getui(PushReceiver.SYS_ACTION_INT, "payload", ("{\"id\":3600,\"type\":\"NOTI\",\"title\":\"Lading bill shipped\","
                + "\"data\":\"{\\\"notiType\\\":\\\"lading_bill\\\",\\\"value\\\":360001}\"}").getBytes(StandardCharsets.UTF_8));
        harness.waitFor(() -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        assertEquals("Lading bill shipped", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DeliverydetailActivity.class.getName(), tapped.getComponent().getClassName());
        // The tap carries the lading bill id 360001 as a long extra named value.
        assertEquals(360001, tapped.getLongExtra("value", 0));

        // A CMD payload whose data is LOGOUT must clear the current user; the only wait before the
        // check is the one at the end of getui.
        getui(PushReceiver.SYS_ACTION_INT, "payload", "{\"id\":3601,\"type\":\"CMD\",\"data\":\"LOGOUT\"}".getBytes(StandardCharsets.UTF_8));
        assertNull(MbbAplication.getApp().getCurrentUser());
    }

    @Test
    public void theClientIdIsStoredAndBoundToTheUserWithItsTags() throws Exception {
        getui(PushReceiver.CLIENT_ACTION_INT, "clientid", "cid3600");
        // The client id is already in preferences when getui returns, before the bind request is
        // awaited.
        assertEquals("cid3600", PrefsHelper.getString2("clientId", ""));
        // The bind hit, exactly one stored binding and the saved tags each arrive separately, so
        // all are awaited together.
        harness.waitFor(() -> harness.hits("/platform/app/user/bind") == 1 && harness.server.state().has("pushBindings")
                && harness.server.state().getAsJsonArray("pushBindings").size() == 1 && PrefsHelper.getStringArray("tagArray") != null);
        JsonObject binding = harness.server.state().getAsJsonArray("pushBindings").get(0).getAsJsonObject();
        assertEquals("cid3600", binding.get("clientId").getAsString());
        assertEquals(1001, binding.get("userId").getAsLong());
        assertArrayEquals(new String[]{"agent", "level_2"}, PrefsHelper.getStringArray("tagArray"));
    }

    /** A group chat message arrives: the chat SDK stores it, then its new-message broadcast reaches the receiver. */
    void groupMessage(String group, String json) throws InterruptedException {
        // Created as a group chat from agent1200 addressed to the group, with the JSON as its text
        // body.
        EMMessage message = new EMMessage(EMMessage.ChatType.GroupChat, "agent1200", group, new TextMessageBody(json));
        EMChatManager.getInstance().receiveMessage(message);
        // The broadcast carries only msgid and sender, so the message is given to the SDK
        // beforehand; setClass sends it straight to the receiver, with no permission required.
        app.sendOrderedBroadcast(new Intent(EMChatManager.getInstance().getNewMessageBroadcastAction())
                .setClass(app, NewMessageBroadcastReceiver.class).putExtra("msgid", message.getMsgId()).putExtra("from", "agent1200"), null);
        harness.waitFor(() -> true);
    }

    @Test
    public void aGroupMessageNotifiesWithTheGroupsUnreadCount() throws Exception {
        // the group's notifications are on (what its mute switch, off, stores)
        NOgroupinfo on = new NOgroupinfo();
        on.setShow(true);
        ObjectFileStore.writeObjectFile("g3600", on);
        groupMessage("g3600", "{\"type\":\"TEXT\",\"content\":\"Tea arrives Friday\"}");
        harness.waitFor(() -> notifications().size() == 1);
        Notification first = notifications().get(0);
        // The title counts unread messages in the group, 1 after the first message.
        assertEquals("g3600有1条新的群组消息", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tea arrives Friday", first.extras.getString(Notification.EXTRA_TEXT));
        // Tapping a group notice opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());

        // the group's name is now cached: the next one is told at once, a picture by its mark
        groupMessage("g3600", "{\"type\":\"IMG\",\"content\":\"http://127.0.0.1/img/3600.png\"}");
        // Only index 0 is read, so waiting on its title checks that the count has risen to 2.
        harness.waitFor(() -> "g3600有2条新的群组消息".equals(notifications().get(0).extras.getString(Notification.EXTRA_TITLE)));
        // The text shows the mark, not the URL from the message's content field.
        assertEquals("[图片]", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
