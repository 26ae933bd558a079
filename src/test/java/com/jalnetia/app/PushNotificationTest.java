/*
 * Drives GetuiIntentService directly with intents and checks the notifications it posts and the
 * requests it sends to the fake backend. deliver creates the service for one intent and runs a
 * single start command. payload wraps a JSON message as the SDK's byte extra, and notifications
 * reads what the shadow notification manager holds. Each test gets its own harness from setUp,
 * which tearDown stops.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.push.GetuiIntentService;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.util.AppUtils;
import app.util.PrefsHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Getui client id is bound to the user with its tags, and a tapped notification opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Hands the intent to the push service as Android would (the service answers on its own thread). */
    static void deliver(Intent intent) {
        // the emulator has no notification sound to ring
        AppUtils.lastRingMillis = System.currentTimeMillis();
        // startCommand with flags 0 and start id 1 runs one onStartCommand, as a first start
        // would.
        Robolectric.buildService(GetuiIntentService.class, intent).create().startCommand(0, 1);
    }

    static Intent payload(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetuiIntentService.class);
        intent.putExtra("appid", "app").putExtra("taskid", "t1").putExtra("messageid", "m1");
        // The message goes in as UTF-8 bytes under "payload", beside the appid, taskid and
        // messageid extras.
        intent.putExtra("payload", json.getBytes(StandardCharsets.UTF_8));
        return intent;
    }

    List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void theClientIdIsBoundToTheUserWithItsTags() throws Exception {
        harness.logIn("13900000001", "agent123");
        MainActivity main = harness.launch(MainActivity.class);
        // Launching the main screen may start several services; the loop skips them until the push
        // service's intent, whose clientid extra is checked below.
        Intent started = shadowOf(main.getApplication()).getNextStartedService();
        while (!started.getComponent().getClassName().equals(GetuiIntentService.class.getName())) {
            started = shadowOf(main.getApplication()).getNextStartedService();
        }
        deliver(started);
        harness.waitFor(() -> harness.hits("/platform/app/user/bind") == 1);
        JsonObject binding = harness.server.state().getAsJsonArray("pushBindings").get(0).getAsJsonObject();
        // The client id bound on the server must be the one in the started intent, and it must be
        // bound to user 1001.
        assertEquals(started.getStringExtra("clientid"), binding.get("clientId").getAsString());
        assertEquals(1001, binding.get("userId").getAsLong());
        // The tags reach preferences separately from the bind request, so they are awaited on
        // their own.
        harness.waitFor(() -> PrefsHelper.getStringArray("tagArray") != null);
        assertArrayEquals(new String[]{"agent", "level_2"}, PrefsHelper.getStringArray("tagArray"));
    }

    @Test
    public void tappingAPaidOrderNotificationOpensTheOrder() throws Exception {
        harness.logIn("13900000001", "agent123");
        // The data field is itself a JSON string, hence the escaped quotes; it carries the kind
        // paid_order and the order id 130002.
        deliver(payload("{\"id\":500,\"type\":\"NOTI\",\"title\":\"New paid order\","
                + "\"data\":\"{\\\"notiType\\\":\\\"paid_order\\\",\\\"value\\\":130002}\"}"));
        harness.waitFor(() -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        assertEquals("New paid order", shown.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent behind the content PendingIntent is what a tap would start.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), tapped.getComponent().getClassName());
        OrderDetailActivity detail = harness.launch(OrderDetailActivity.class, tapped);
        harness.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_orderid)).getText().toString().equals("订单编号: 130002"));
    }

    @Test
    public void anUnknownKindStillShowsButOpensNothing() throws Exception {
        // No login in this test: an unknown kind still posts a notification carrying the title,
        // but without a content intent.
        deliver(payload("{\"id\":7,\"type\":\"NOTI\",\"title\":\"Hello\",\"data\":\"{\\\"notiType\\\":\\\"SOMETHING_ELSE\\\"}\"}"));
        harness.waitFor(() -> notifications().size() == 1);
        assertNull(notifications().get(0).contentIntent);
        assertTrue(notifications().get(0).extras.getString(Notification.EXTRA_TEXT).contains("Hello"));
    }
}
