/*
 * Checks the tracking records the app sends to the test backend, read back from the
 * `historyRecords` array in the backend state. Before each test a fresh harness is started and the
 * same agent logged in, and after it the harness is stopped, so each test begins from the state
 * the harness sets up.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own tracker reports the events of the main tabs and the Login tap with their page and the user. */
@RunWith(RobolectricTestRunner.class)
public class TrackingEventTest {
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
     * Returns the records the backend has received so far, or an empty array before the first one
     * arrives, so waits that compare sizes can poll from the start without a null check.
     */
    JsonArray records() {
        JsonArray records = harness.server.state().getAsJsonArray("historyRecords");
        return records == null ? new JsonArray() : records;
    }

    @Test
    public void eachTabOpenedIsRecordedForTheUser() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        // Launching the main screen alone produces the first record, for the tab shown at start;
        // waiting for it before clicking keeps the order of the two records fixed.
        harness.waitFor(() -> records().size() == 1);
        ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(1).performClick();
        // Clicking the tab widget's second child adds a second record, so record 0 is the home tab
        // and record 1 the tab just opened, told apart by the event id's last digits.
        harness.waitFor(() -> records().size() == 2);
        JsonObject home = records().get(0).getAsJsonObject();
        assertEquals("1021001", home.get("eventId").getAsString());
        assertEquals("1021", home.get("pageId").getAsString());
        assertEquals("Main", home.get("eventName").getAsString());
        assertEquals("Main", home.get("pageName").getAsString());
        // The user id is that of the agent logged in during setUp.
        assertEquals(1001, home.get("userId").getAsLong());
        assertEquals("1021002", records().get(1).getAsJsonObject().get("eventId").getAsString());
    }

    @Test
    public void theLoginTapIsRecordedAsLogin() throws Exception {
        // No tab is opened in this test, so the only record expected is the one for the login tap.
        AccountLoginTest.tapLogin(harness, "13900000001", "agent123");
        harness.waitFor(() -> records().size() == 1);
        JsonObject tap = records().get(0).getAsJsonObject();
        assertEquals("1030001", tap.get("eventId").getAsString());
        assertEquals("Login", tap.get("eventName").getAsString());
    }
}
