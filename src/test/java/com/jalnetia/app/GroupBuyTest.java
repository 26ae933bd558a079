/*
 * Robolectric tests of group buying as agent 2001: the activity list reached from the home screen,
 * sharing one activity, opening its detail page, a refresh that fails, and the agent's group-buy
 * orders by state. Each test gets a fresh harness logged in as 2001 in @Before and stopped in
 * @After. Other test classes' helpers find the lists and read their rows. started pulls the wanted
 * screen out of an activity's recorded starts, and lists collects every ListView in a window in
 * view-tree order.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import android.webkit.WebView;
import android.widget.ListView;

import com.jalnetia.app.moudle.groupbuy.GroupBuyDetailsWebview;
import com.jalnetia.app.moudle.groupbuy.GroupBuyListActivity;
import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderDetailsActivity;
import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderListActivity;

import app.resources.id.ResourceIds;
import mall.backend.MallServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Group buy as agent 2001 of supplier 1 sees it: its supplier's two activities, not another supplier's. */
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
        com.jalnetia.app.activity.MainActivity main = harness.launch(com.jalnetia.app.activity.MainActivity.class);
        // HomeDashboardTest.home brings the main screen to its home page, where the group-buy
        // entry is clicked.
        HomeDashboardTest.home(harness, main);
        main.findViewById(R.id.img_groupbuy_in).performClick();
        // The main screen may have started other screens before this one, so started skips ahead
        // to the group-buy list.
        GroupBuyListActivity list = harness.launch(GroupBuyListActivity.class, started(main, GroupBuyListActivity.class));
        // The wait ends when the first list holds two rows: the supplier's two activities. The
        // other supplier's activity must not appear.
        harness.waitFor(() -> RedPacketTest.lists(list).get(0).getChildCount() == 2);
        RecyclerView rows = RedPacketTest.lists(list).get(0);
        String shown = RedPacketTest.rows(rows);
        assertTrue(shown, shown.contains("[Green Tea for three]") && shown.contains("[3人成团]") && shown.contains("[¥7.8]"));
        assertTrue(shown, shown.contains("[Black Tea for five]") && !shown.contains("Other supplier"));

        // Sharing the second row hits the share endpoint once. The activity list endpoint has
        // still been hit only once, so sharing does not reload the list.
        rows.getChildAt(1).findViewById(R.id.btn_share).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/grouporder/activity/share") == 1);
        assertTrue(harness.server.requests().stream().anyMatch(r -> r.endsWith("/platform/v3/grouporder/activity/share")));
        assertEquals(1, harness.hits("/platform/v3/grouporder/activities"));

        // the activity's detail page, from the file host, with my share token
        rows.getChildAt(0).performClick();
        // Tapping a row starts the detail page. Its WebView loads the file host's groupBuy page
        // with a promotion id, share token ST2001 and a login token.
        GroupBuyDetailsWebview detail = harness.launch(GroupBuyDetailsWebview.class, started(list, GroupBuyDetailsWebview.class));
        String url = shadowOf((WebView) detail.findViewById(ResourceIds.web_groupbuy_details)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(harness.files() + "/h5/groupBuy?promotionId=")
                && url.contains("&shareToken=ST2001&token="));

        // a refresh empties the rows at once, so none is left to tap while the server is busy
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = list.findViewById(R.id.refreshLayout);
        // Replaces the list endpoint with one that throws an ApiError "500", so the refresh fails.
        harness.server.route("GET", "/platform/v3/grouporder/activities", (state, query, body, me) -> {
            throw new MallServer.ApiError("500", "系统繁忙");
        });
        // autoRefresh returns true when it starts a refresh. The wait then needs the refresh
        // finished and the rows already emptied.
        assertTrue(pull.autoRefresh());
        harness.waitFor(() -> !pull.isRefreshing() && rows.getChildCount() == 0);
    }

    /** The next screen the activity started of that type (others it started before are passed over). */
    static android.content.Intent started(android.app.Activity from, Class<?> type) {
        android.content.Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertTrue("no " + type.getSimpleName() + " started", next != null);
        return next;
    }

    @Test
    public void myGroupBuyOrdersShowByStateAndOneOpens() throws Exception {
        GroupBuyOrderListActivity orders = harness.launch(GroupBuyOrderListActivity.class);
        // The order screen holds at least two ListViews, all orders and succeeded orders, loaded
        // asynchronously. The wait ends when the first has two rows and the second has one.
        harness.waitFor(() -> lists(orders).size() >= 2 && lists(orders).get(0).getCount() == 2 && lists(orders).get(1).getCount() == 1);
        String all = WalletBalanceTest.rows(lists(orders).get(0));
        assertTrue(all, all.contains("Green Tea for three") && all.contains("Black Tea for five"));
        String succeeded = WalletBalanceTest.rows(lists(orders).get(1));
        assertTrue(succeeded, succeeded.contains("Green Tea for three") && !succeeded.contains("Black Tea"));

        lists(orders).get(0).getChildAt(1).performClick();
        android.content.Intent open = shadowOf(orders).getNextStartedActivity();
        // Tapping the second row of all orders passes group order code 200601 as a long extra.
        assertEquals(200601, open.getLongExtra("groupOrderCode", 0));
        GroupBuyOrderDetailsActivity detail = harness.launch(GroupBuyOrderDetailsActivity.class, open);
        // The detail screen hits the detail endpoint once and then shows the Black Tea activity.
        harness.waitFor(() -> harness.hits("/platform/v3/grouporder/detail") == 1 && AppHarness.screenText(detail).contains("Black Tea for five"));
    }

    /**
     * Walks the window's view tree depth first from its decor view and returns the ListViews in
     * the order they are met. An empty list means the screen has none yet.
     */
    static java.util.List<ListView> lists(android.app.Activity screen) {
        java.util.List<ListView> out = new java.util.ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * A ListView is added without looking inside it, so a list nested within another list is not
     * collected.
     */
    private static void collect(android.view.View view, java.util.List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
