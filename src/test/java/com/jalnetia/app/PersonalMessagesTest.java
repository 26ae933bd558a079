/*
 * Checks the message centre's unread badges and the order-notice list against the fake backend.
 * The centre first shows two unread order notices and one wallet notice. Tapping the order row
 * starts the list screen, which is built by hand from that intent and must show exactly two
 * notices. Pausing it must post a read time, after which a fresh centre hides the order badge
 * while the wallet count stays at 1.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.moudle.found.FoundListActivity;
import com.jalnetia.app.moudle.personal.PersonalChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Message centre: unread counts, the order notices listed, and read once the list is left. */
@RunWith(RobolectricTestRunner.class)
public class PersonalMessagesTest {

    @Test
    public void orderNoticesAreListedAndReadWhenLeft() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            PersonalChatActivity centre = harness.launch(PersonalChatActivity.class);
            TextView orderTips = centre.findViewById(R.id.tv_order_tips);
            harness.waitFor(() -> "2".contentEquals(orderTips.getText()));
            assertEquals("1", ((TextView) centre.findViewById(R.id.tv_wallet_tips)).getText().toString());

            centre.findViewById(R.id.layout_order).performClick();
            Intent open = shadowOf(centre).getNextStartedActivity();
            // Building the list from the intent the centre started keeps its controller, which the
            // test later uses to pause the screen.
            ActivityController<FoundListActivity> controller = Robolectric.buildActivity(FoundListActivity.class, open).setup();
            FoundListActivity list = controller.get();
            // The ListView is looked up inside the condition, with a null check, so polling is
            // safe until the screen has its views; two adapter rows are required after the search
            // request.
            harness.waitFor(() -> harness.hits("/platform/notification/search") > 0 && list.findViewById(R.id.lv_product) != null
                    && ((android.widget.ListView) list.findViewById(R.id.lv_product)).getAdapter().getCount() == 2);
            PersonalCentreTest.laidOut(list.getWindow().getDecorView());
            String shown = AppHarness.screenText(list);
            assertTrue(shown, shown.contains("Order 5001 has shipped"));
            assertTrue(shown, shown.contains("Order 5002 was paid"));
            // A third order notice must not be among the ones listed.
            assertFalse(shown, shown.contains("Order 5003"));

            // Pausing the list is what marks the notices read, so the test waits for the readTime
            // request before reopening the centre.
            controller.pause();
            harness.waitFor(() -> harness.hits("/platform/notification/readTime") > 0);
            PersonalChatActivity again = harness.launch(PersonalChatActivity.class);
            // More than one badge request shows the new centre fetched fresh counts rather than
            // reusing the first ones.
            harness.waitFor(() -> harness.hits("/platform/home/badge") > 1
                    && again.findViewById(R.id.tv_order_tips).getVisibility() != View.VISIBLE);
            assertEquals("1", ((TextView) again.findViewById(R.id.tv_wallet_tips)).getText().toString());
        } finally {
            harness.stop();
        }
    }
}
