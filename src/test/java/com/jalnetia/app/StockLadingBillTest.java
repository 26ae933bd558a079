/*
 * Tests lading bills against the fake server: the list screen, a bill's detail with reminder and
 * cancel, and a subordinate's bill agreed or passed on. bill reads one bill from the server's
 * ladingBills by orderId, so each action is checked in server state, and orderStatus takes its
 * orderStatus.code. tapDialogButton and clickText find and click a view by its exact text. Screens
 * the app starts are launched by hand with the captured intent. Each read of the screen follows a
 * wait for text the server supplies.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.order.DeliveryAuditorActivity;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.moudle.order.ShipmentActivity;
import com.jalnetia.app.moudle.order.ShipmentDeliveryUpActivity;
import com.jalnetia.app.moudle.order.ShipmentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My and my subordinates' lading bills; my bill: remind, cancel; a subordinate's bill: audit, pass on. */
@RunWith(RobolectricTestRunner.class)
public class StockLadingBillTest {
    AppHarness harness;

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
     * Linear search in array order; returns the first bill with that orderId, or null, which the
     * callers' chained calls turn into a NullPointerException.
     */
    JsonObject bill(long id) {
        for (JsonElement e : harness.server.state().getAsJsonArray("ladingBills")) {
            if (e.getAsJsonObject().get("orderId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int orderStatus(JsonObject bill) {
        // Status is an object with a numeric code, such as 150 after my cancel request and 140
        // after a subordinate's cancel is agreed.
        return bill.getAsJsonObject("orderStatus").get("code").getAsInt();
    }

    /** Taps the button of the shown dialog that reads text. */
    static void tapDialogButton(String text) {
        // Uses the latest dialog Robolectric recorded, so call it right after the tap that opened
        // the dialog; whether a click happened is not checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), text);
    }

    static boolean clickText(View root, String text) {
        // Matches the whole text exactly; a match returns performClick's result, and if that is
        // false the search goes on with the next sibling, so the first clickable match in
        // depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void myBillsAndMySubordinatesBillsAreListedAndOpen() throws Exception {
        Intent intent = StockListTest.tapIcon(harness, "提货管理");
        ShipmentActivity shipment = harness.launch(ShipmentActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(shipment).contains("Keeper Fifteen"));
        StockListTest.layOutAll(shipment.getWindow().getDecorView(), R.id.listview);
        String mine = AppHarness.screenText(shipment);
        assertTrue(mine, mine.contains("Supplier One") && mine.contains("待付款") && mine.contains("已发货"));
        // My tab must not show the subordinates' bills; they appear only after switching to
        // rb_lower_shipment below.
        assertTrue(mine, !mine.contains("Sub Agent One"));
        StockListTest.layOutAll(shipment.getWindow().getDecorView(), R.id.listview);
        ListView list = (ListView) StockListTest.find(shipment.getWindow().getDecorView(), R.id.listview, null);
        // Clicks the first row after any header views; the detail it starts must carry 140503 in
        // the long "value" extra.
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        Intent detail = harness.advanceUntilStarted(shipment, 3000);
        assertEquals(ShipmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(140503, detail.getLongExtra("value", 0));

        // Switches to my subordinates' bills; Sub Agent Two is waited for, then Sub Agent One is
        // checked after another layout.
        shipment.findViewById(R.id.rb_lower_shipment).performClick();
        harness.waitFor(() -> AppHarness.screenText(shipment).contains("Sub Agent Two"));
        StockListTest.layOutAll(shipment.getWindow().getDecorView(), R.id.listview);
        assertTrue(AppHarness.screenText(shipment).contains("Sub Agent One"));
    }

    @Test
    public void withOfflinePaymentMyBillsTabsReadTheirOwnStatuses() throws Exception {
        // 1400's supplier takes offline payment: no 待付款 page, a 已取消 page last
        harness.logIn("13900001400", "lower123");
        // 1400's hub has no 提货管理 icon: open the screen as that icon does
        ShipmentActivity shipment = harness.launch(ShipmentActivity.class, new Intent().putExtra("value", "LADING_BILL"));
        TabLayout tabs = shipment.findViewById(R.id.tab_top);
        harness.waitFor(() -> tabs != null && tabs.getTabCount() == 4);
        // The four titles are compared in order, with 已取消 last.
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("待发货", tabs.getTabAt(1).getText().toString());
        assertEquals("已发货", tabs.getTabAt(2).getText().toString());
        assertEquals("已取消", tabs.getTabAt(3).getText().toString());
    }

    @Test
    public void myBillTakesAReminderAndACancelRequest() throws Exception {
        Intent intent = new Intent().putExtra("value", 140501L);
        ShipmentDetailActivity detail = harness.launch(ShipmentDetailActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("提货单号: 140501"));
        assertTrue(AppHarness.screenText(detail).contains("Keeper Fifteen"));
        detail.findViewById(R.id.tv_reminddelivery).performClick();
        // A reminder adds one entry to the bill's actions on the server; the wait is on that
        // count, not on the screen.
        harness.waitFor(() -> bill(140501).getAsJsonArray("actions").size() == 1);

        detail.findViewById(R.id.tv_delete).performClick();
        // Cancelling asks for confirmation; after 是 the screen finishes and the server's status
        // for 140501 is 150.
        tapDialogButton("是");
        harness.waitFor(detail::isFinishing);
        assertEquals(150, orderStatus(bill(140501)));
    }

    @Test
    public void aSubordinatesCancelRequestIsAgreedAndItsStockFreed() throws Exception {
        // The audit screen gets the bill id 140505 as a long and the type DELIVERY_BILL.
        Intent intent = new Intent().putExtra("value", 140505L).putExtra("type", "DELIVERY_BILL");
        DeliveryAuditorActivity audit = harness.launch(DeliveryAuditorActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(audit).contains("Sub Agent Two"));
        audit.findViewById(R.id.tv_agree).performClick();
        harness.waitFor(audit::isFinishing);
        // Agreeing leaves the bill at 140 and two entries in the server's frozenInventories.
        assertEquals(140, orderStatus(bill(140505)));
        assertEquals(2, harness.server.state().getAsJsonArray("frozenInventories").size());
    }

    @Test
    public void aSubordinatesBillIsPassedToAKeeper() throws Exception {
        DeliverydetailActivity detail = harness.launch(DeliverydetailActivity.class, new Intent().putExtra("value", 140504L));
        harness.waitFor(() -> AppHarness.screenText(detail).contains("发货单号: 140504"));
        detail.findViewById(R.id.tv_delivery_up).performClick();
        // tv_delivery_up starts the pass-on screen, which is launched by hand with that intent.
        Intent next = harness.advanceUntilStarted(detail, 3000);
        ShipmentDeliveryUpActivity up = harness.launch(ShipmentDeliveryUpActivity.class, next);
        harness.waitFor(() -> AppHarness.screenText(up).contains("Keeper Fifteen"));
        assertTrue(AppHarness.screenText(up).contains("Supplier One"));
        up.findViewById(R.id.tv_sure).performClick();
        // The wait ends once deliveryBy is no longer 1001, and the next line checks that it is now
        // 1.
        harness.waitFor(() -> bill(140504).get("deliveryBy").getAsLong() != 1001);
        // the first forwardable keeper (Supplier One) ships it from my 20 united 6-can boxes there
        assertEquals(1, bill(140504).get("deliveryBy").getAsLong());
    }
}
