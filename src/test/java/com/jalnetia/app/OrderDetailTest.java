/*
 * Opens order details through OrderScreens against the harness's backend and checks what they show
 * and what their buttons do to the server's orders. Each test gets a fresh harness and logs in as
 * the account whose orders it needs, then acts on the screen. It usually confirms a dialog and
 * waits for the screen to finish, then reads the order back from server state through order. The
 * last test opens another account's order and checks that its id never reaches the screen.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;
import com.jalnetia.app.moudle.order.OrderListFragment3;
import com.jalnetia.app.moudle.order.SupplementFreightActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order's detail (copy, chat), cancelling and deleting it, and reminding the other side. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Opens one order's detail screen with this test's harness.
     */
    OrderDetailActivity open(long orderId) throws Exception {
        return OrderScreens.openDetail(harness, orderId);
    }

    /**
     * The order's JSON from server state; null once the order is deleted.
     */
    JsonObject order(AppHarness harness, long orderId) {
        return OrderScreens.order(harness, orderId);
    }

    @Test
    public void aRowOfMyListOpensTheDetailToCopyAndChat() throws Exception {
        harness.logIn("13900000001", "agent123");
        OrderListActivity list = harness.launch(OrderListActivity.class);
        // Only the to-ship tab is used; the wait makes sure both of its orders have loaded before
        // the rows are laid out.
        OrderListFragment3 toShip = OrderListTest.tab(list, "NON_SHIPPED");
        harness.waitFor(() -> toShip.getOrders().size() == 2);
        ListView rows = OrderScreens.laidOut(toShip.getListView());
        // 130002, created today, is the newest
        rows.getChildAt(rows.getHeaderViewsCount()).performClick();
        OrderDetailActivity detail = OrderScreens.follow(list);
        // The detail loads after the screen opens, so the test waits for the order number label
        // before reading the screen.
        harness.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_orderid)).getText().toString().equals("订单编号: 130002"));

        String screen = AppHarness.screenText(detail);
        assertTrue(screen, screen.contains("[待发货]") && screen.contains("[收件人: Agent One]") && screen.contains("[Rice wine]")
                && screen.contains("[Supplier One]") && screen.contains("[联系发货人]"));
        // Copy puts the bare order number on the clipboard, without the label prefix.
        detail.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("130002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The chat link opens the newer chat screen.
        detail.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void cancellingAPaidOrderMarksItCancelled() throws Exception {
        harness.logIn("13900000001", "agent123");
        OrderDetailActivity detail = open(130002);
        // Cancel asks for confirmation first; the screen finishes after that.
        detail.findViewById(R.id.tv_cancle).performClick();
        OrderScreens.confirm();
        harness.waitFor(detail::isFinishing);

        assertEquals("CANCELLED", order(harness, 130002).getAsJsonObject("orderStatus").get("name").getAsString());
        // Reopening shows the cancelled status and a cancellation line loaded from the server.
        OrderDetailActivity again = open(130002);
        String screen = AppHarness.screenText(again);
        assertTrue(screen, screen.contains("[已取消]") && screen.contains("[取消订单:"));
    }

    @Test
    public void deletingAnUnpaidOrderRemovesIt() throws Exception {
        harness.logIn("13900000001", "agent123");
        OrderDetailActivity detail = open(120502);
        String screen = AppHarness.screenText(detail);
        // Unit price 1.58 times quantity 5 gives the payable total of 7.90.
        assertTrue(screen, screen.contains("Supplier One(供应商)") && screen.contains("[Rice Wine] [1.58] [x5]") && screen.contains("[应付合计] [¥7.90]"));
        detail.findViewById(R.id.tv_delete).performClick();
        OrderScreens.confirm();
        harness.waitFor(detail::isFinishing);

        assertEquals("删除成功", OrderScreens.toast());
        // The order is gone from the server state rather than only marked.
        assertEquals(null, order(harness, 120502));
    }

    @Test
    public void theBuyerRemindsToShipTheRestAndToAuditTheProof() throws Exception {
        harness.logIn("13900000001", "agent123");
        OrderDetailActivity partly = open(130004);
        partly.findViewById(R.id.tv_remindagaindelivery).performClick();
        harness.waitFor(() -> "提醒成功".equals(OrderScreens.toast()));
        // The reminder is recorded on the order as a REMIND_DELIVER action.
        assertTrue(order(harness, 130004).get("actions").toString().contains("REMIND_DELIVER"));

        // Switches to another account, for which order 130013 shows as pending review.
        harness.logIn("13900001400", "lower123");
        OrderDetailActivity waiting = open(130013);
        assertTrue(AppHarness.screenText(waiting).contains("[待审核]"));
        waiting.findViewById(R.id.tv_remindaudito).performClick();
        harness.waitFor(() -> order(harness, 130013).get("actions").toString().contains("REMIND_PAYMENT_PROOF_AUDIT"));
    }

    @Test
    public void supplementaryFreightNeedsAnAmount() throws Exception {
        harness.logIn("13900000001", "agent123");
        OrderDetailActivity detail = open(130002);
        detail.findViewById(R.id.supplement_freight).performClick();
        SupplementFreightActivity freight = OrderScreens.follow(detail);
        // Paying with no amount entered is refused with the fill-in-amount toast.
        freight.findViewById(R.id.bt_pay).performClick();
        assertEquals("请填写补充金额", OrderScreens.toast());
    }

    @Test
    public void anotherAgentsOrderIsNotShown() throws Exception {
        harness.logIn("13900000002", "buyer123");
        // The order id is passed as a long under value.
        OrderDetailActivity detail = harness.launch(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("value", 130011L));
        // Exactly one request for the order must reach the server, so the screen did ask for it.
        harness.waitFor(() -> harness.hits("/platform/v3/order/130011") == 1);
        // Gives the answer to that request time to reach the screen, so the absence check below is
        // not made before the screen could have shown the order.
        Thread.sleep(200);
        harness.waitFor(() -> true);
        assertFalse(AppHarness.screenText(detail).contains("130011"));
    }
}
