package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.jalnetia.app.moudle.groupbuy.GroupBuyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group buy (J115) as agent 2001 of supplier 1 sees it: its supplier's two activities, not another supplier's. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900002001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    @Test
    public void theSuppliersGroupBuysAreListedAndOneIsShared() throws Exception {
        GroupBuyListActivity list = harness.launch(GroupBuyListActivity.class);
        harness.waitFor(() -> RedPacketTest.lists(list).get(0).getChildCount() == 2);
        RecyclerView rows = RedPacketTest.lists(list).get(0);
        String shown = RedPacketTest.rows(rows);
        assertTrue(shown, shown.contains("[Green Tea for three]") && shown.contains("[3人成团]") && shown.contains("[¥7.8]"));
        assertTrue(shown, shown.contains("[Black Tea for five]") && !shown.contains("Other supplier"));

        rows.getChildAt(1).findViewById(R.id.btn_share).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/grouporder/activity/share") == 1);
        assertTrue(harness.server.requests().stream().anyMatch(r -> r.endsWith("/platform/v3/grouporder/activity/share")));
        assertEquals(1, harness.hits("/platform/v3/grouporder/activities"));
    }
}
