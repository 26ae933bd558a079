/*
 * Opens the order list in its subordinates mode, taps the title's right view, and checks three
 * effects of that tap. They are the analytics agent's log lines, read through Robolectric's
 * ShadowLog under the `MobclickAgent` tag; the activity started next; and the backend's history
 * records.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.jalnetia.app.moudle.order.OrderFilterActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;

import java.util.List;
import java.util.stream.Collectors;

import app.resources.id.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A page visit and the order filter are counted by Umeng (its stand-in logs each hit) and by the app's own tracker. */
@RunWith(RobolectricTestRunner.class)
public class TrackingUmengTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Collects the message of each entry logged under the agent's tag, in order; tests compare
     * whole messages, so a check must match the exact format, such as "resume " followed by the
     * activity's class name.
     */
    static List<String> umeng() {
        return ShadowLog.getLogsForTag("MobclickAgent").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void theSubordinatesOrderFilterIsCountedWithItsType() throws Exception {
        OrderListActivity orders = harness.launch(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("boolean", false));
        // The logged messages serve as the assertion message, so a failure prints everything that
        // was logged.
        assertTrue(umeng().toString(), umeng().contains("resume " + OrderListActivity.class.getName()));
        orders.findViewById(ResourceIds.titleRightView).performClick();
        assertTrue(umeng().toString(), umeng().contains("event orderfilter {type=下级订单}"));
        Intent filter = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderFilterActivity.class.getName(), filter.getComponent().getClassName());
        // The default passed is true, so this passes only when the extra is present and false.
        assertEquals(false, filter.getBooleanExtra("boolean", true));
        // The record upload is asynchronous, so the wait polls until the array exists and contains
        // the event id 1007001 as a quoted JSON string.
        harness.waitFor(() -> harness.server.state().has("historyRecords")
                && harness.server.state().getAsJsonArray("historyRecords").toString().contains("\"1007001\""));
        JsonArray records = harness.server.state().getAsJsonArray("historyRecords");
        // The last record in the array is the newest one received, and it must carry the logged-in
        // agent's id.
        assertEquals(1001, records.get(records.size() - 1).getAsJsonObject().get("userId").getAsLong());
    }
}
