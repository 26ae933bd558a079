/*
 * Drives the order list, filter and search-result screens under Robolectric against the server
 * that AppHarness starts, with one agent account logged in before each test and the harness
 * stopped after it. The list screen is opened either plainly or with the "boolean" extra set to
 * false, and the asserts show the two modes differ in title, in a FORWARDED tab and in whether the
 * auto-cancel tip is requested. Each test taps through one flow and follows every started screen
 * with OrderScreens.follow. It waits for the asynchronously loaded counts, then checks the
 * bracketed texts collected from the adapters' rows.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.moudle.found.SelectProductActivity;
import com.jalnetia.app.moudle.order.OrderFilterActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;
import com.jalnetia.app.moudle.order.OrderListFragment3;
import com.jalnetia.app.moudle.order.OrderSearchResultActivity;
import com.nex3z.flowlayout.FlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My orders and my subordinates' orders by status tab, the order-tip banner, and the filter screen's search (status, buyer, product, phone). */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        // Login happens before any screen launches, so every list here shows the orders of this
        // one account.
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Looks through every fragment the screen's fragment manager holds and returns the first list
     * fragment whose type equals the one asked for. A missing tab fails the test with an
     * AssertionError instead of returning null. It is static so that OrderProofTest can reuse it
     * for the PENDING_AUDIT tab.
     */
    static OrderListFragment3 tab(OrderListActivity screen, String type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderListFragment3 && type.equals(((OrderListFragment3) fragment).getType())) {
                return (OrderListFragment3) fragment;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void myOrdersShowByStatusWithTheAutoCancelTip() throws Exception {
        OrderListActivity screen = harness.launch(OrderListActivity.class);
        OrderListFragment3 unpaid = tab(screen, "UNPAID"), toShip = tab(screen, "NON_SHIPPED"), shipped = tab(screen, "SHIPPED");
        // The three tabs load separately, so one wait covers all the counts (4 unpaid, 2 to ship,
        // 1 shipped) before any rows are read.
        harness.waitFor(() -> unpaid.getOrders().size() == 4 && toShip.getOrders().size() == 2 && shipped.getOrders().size() == 1);

        // Rows are rebuilt from the adapter as bracketed texts; the two rice wine rows differ only
        // by quantity, and one row carries the partial-shipment label.
        String rows = OrderScreens.rows(toShip.getListView());
        assertTrue(rows, rows.contains("[Rice wine] [x3]") && rows.contains("[Rice wine] [x4]") && rows.contains("[部分发货]"));
        assertTrue(OrderScreens.rows(unpaid.getListView()).contains("[Oolong gift set]"));
        assertEquals("我的订单", ((TextView) screen.findViewById(R.id.titleCenterView)).getText().toString());
        // Without the extra, the screen counts auto-cancelled unpaid orders and shows the tip,
        // here for one such order.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_ordertip).getVisibility());
        assertEquals("您有1笔订单因超时未付款已自动取消", ((TextView) screen.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void subordinatesOrdersHaveAForwardedTab() throws Exception {
        // The "boolean" extra set to false switches the screen to subordinates' orders.
        OrderListActivity screen = harness.launch(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("boolean", false));
        OrderListFragment3 toShip = tab(screen, "NON_SHIPPED"), forwarded = tab(screen, "FORWARDED");
        harness.waitFor(() -> toShip.getOrders().size() == 2);

        assertEquals("下级订单", ((TextView) screen.findViewById(R.id.titleCenterView)).getText().toString());
        String rows = OrderScreens.rows(toShip.getListView());
        assertTrue(rows, rows.contains("[Lower Agent]") && rows.contains("[Bamboo cups]") && rows.contains("[待发货]"));
        // The FORWARDED tab exists in this mode and holds no orders.
        assertEquals(0, forwarded.getOrders().size());
        // Zero hits on the auto-cancel count endpoint show that subordinates' orders never ask for
        // it, so the tip has no count to show.
        assertEquals(0, harness.hits("/platform/v3/order/countAutoCancelled"));
    }

    @Test
    public void theFilterFindsSubordinatesOrdersByStatusAndBuyer() throws Exception {
        OrderListActivity list = harness.launch(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("boolean", false));
        // The title's right button opens the filter, and follow starts it from the intent that was
        // recorded.
        list.findViewById(R.id.titleRightView).performClick();
        OrderFilterActivity filter = OrderScreens.follow(list);
        FlowLayout statuses = filter.findViewById(R.id.orderStatus_fl);
        // The status chips arrive from a request, so the test waits for all five before tapping
        // the second one (index 1).
        harness.waitFor(() -> statuses.getChildCount() == 5);
        statuses.getChildAt(1).performClick();
        ((EditText) filter.findViewById(R.id.et_nickname)).setText("Lower");
        // Confirming opens the result screen with the chosen status and the buyer nickname
        // "Lower".
        filter.findViewById(R.id.tv_sure).performClick();

        OrderSearchResultActivity result = OrderScreens.follow(filter);
        ListView orders = result.findViewById(R.id.lv_order);
        // Two of the subordinate's orders match, and the missing [待付款] label shows that neither of
        // them is unpaid.
        harness.waitFor(() -> orders.getAdapter().getCount() == 2);
        String rows = OrderScreens.rows(orders);
        assertTrue(rows, rows.contains("[Oolong gift set]") && rows.contains("[Rice wine]") && !rows.contains("[待付款]"));
        // The result screen also shows the applied criteria as text, status first and then
        // nickname.
        assertTrue(AppHarness.screenText(result).contains("[待发货] [Lower]"));
    }

    @Test
    public void theFilterFindsTheOrdersOfAChosenProduct() throws Exception {
        OrderListActivity list = harness.launch(OrderListActivity.class);
        list.findViewById(R.id.titleRightView).performClick();
        OrderFilterActivity filter = OrderScreens.follow(list);
        // a reset first empties every field, the shipper's phone and nickname among them
        ((EditText) filter.findViewById(R.id.et_deliveryPhone)).setText("13800000000");
        ((EditText) filter.findViewById(R.id.et_deliveryNickname)).setText("Nobody");
        filter.findViewById(R.id.tv_clear).performClick();
        // Opens the product picker; its choice is sent back into this filter screen, whose product
        // name is checked below.
        filter.findViewById(R.id.rl_select).performClick();
        SelectProductActivity pick = OrderScreens.follow(filter);
        ListView products = pick.findViewById(R.id.lv_person);
        harness.waitFor(() -> products.getAdapter().getCount() == 3);
        // getChildAt needs the list laid out first; after the header views, offset 2 picks the
        // third of the three products.
        OrderScreens.laidOut(products).getChildAt(products.getHeaderViewsCount() + 2).performClick();
        assertEquals("Rice Wine", ((TextView) filter.findViewById(R.id.tv_productName)).getText().toString());
        filter.findViewById(R.id.tv_sure).performClick();

        OrderSearchResultActivity result = OrderScreens.follow(filter);
        ListView orders = result.findViewById(R.id.lv_order);
        // Two orders of the chosen product come back, at least one of them unpaid, and none of the
        // oolong set.
        harness.waitFor(() -> orders.getAdapter().getCount() == 2);
        String rows = OrderScreens.rows(orders);
        assertTrue(rows, rows.contains("[Rice Wine]") && rows.contains("[待付款]") && !rows.contains("Oolong"));
    }

    @Test
    public void aReceiverPhoneThatMatchesNoOrderShowsNone() throws Exception {
        // The filter is launched directly with the "boolean" extra set to true, not from a list.
        OrderFilterActivity filter = harness.launch(OrderFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderFilterActivity.class).putExtra("boolean", true));
        ((EditText) filter.findViewById(R.id.et_reciverPhone)).setText("13800000000");
        filter.findViewById(R.id.tv_sure).performClick();
        OrderSearchResultActivity result = OrderScreens.follow(filter);
        // An empty result is detected by the tips view turning visible, not by the row count,
        // because zero rows also holds before the answer arrives.
        harness.waitFor(() -> result.findViewById(R.id.tipsView).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) result.findViewById(R.id.lv_order)).getAdapter().getCount());
    }
}
