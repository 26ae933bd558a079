/*
 * Drives a logged-in agent through the order screens under Robolectric and checks the results
 * against the harness's backend. The tests cover shipping by courier and by scanned serial codes,
 * viewing a delivery timeline, and forwarding an order to an upper agent or a stock keeper. Each
 * test opens an order detail and moves to the next screen with OrderScreens.follow. Afterwards it
 * reads the order's JSON back from the backend, so the saved status, quantities and deliveryBy are
 * checked rather than only the screen. A harness is started and the same account logged in before
 * every test, and stopped after it.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.order.DeliveryInfoActivity;
import com.jalnetia.app.moudle.order.ExchangeDeleveryActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.OrderListActivity;
import com.jalnetia.app.moudle.order.OrderListFragment3;
import com.jalnetia.app.moudle.order.ShippingActivity;
import com.jalnetia.app.moudle.order.ShippingResultActivity;
import com.jalnetia.app.moudle.order.ScanShipmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shipping a subordinate's order (part by courier, the rest into united stock), tracking a delivery, forwarding an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderShippingTest {
    /**
     * Set up anew in setUp and stopped in tearDown. Each test uses it to launch screens, poll
     * conditions and read backend state.
     */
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

    @Test
    public void partOfAnOrderShipsByCourierAndTheRestMovesIntoUnitedStock() throws Exception {
        OrderDetailActivity detail = OrderScreens.openDetail(harness, 130011);
        detail.findViewById(R.id.tv_delivery).performClick();
        ShippingActivity ship = OrderScreens.follow(detail);
        LinearLayout items = ship.findViewById(R.id.ll_add);
        // Order 130011 has two item rows, and they are added to ll_add after the screen opens. The
        // test waits for both before it acts on them.
        harness.waitFor(() -> items.getChildCount() == 2);
        ship.findViewById(R.id.bt_ok).performClick();
        // With no waybill number, confirming is refused with a toast asking for one.
        assertEquals("请输入运单号", OrderScreens.toast());

        ((EditText) ship.findViewById(R.id.et_shippingNo)).setText("SF0001");
        // The click on rl_ems is repeated inside the wait until an alert dialog exists. The test
        // does not assume the first click opens it.
        harness.waitFor(() -> {
            ship.findViewById(R.id.rl_ems).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Picks the first courier entry of that dialog.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // One tap of reduction_button on the first row ships less than the whole order. That is
        // why PARTIAL_SHIPPED, not SHIPPED, is expected below.
        items.getChildAt(0).findViewById(R.id.reduction_button).performClick();
        ship.findViewById(R.id.bt_ok).performClick();
        OrderScreens.confirm();
        // The shipping screen finishing after the confirmation marks the shipment as sent.
        harness.waitFor(ship::isFinishing);

        JsonObject order = OrderScreens.order(harness, 130011);
        assertEquals("PARTIAL_SHIPPED", order.getAsJsonObject("shippingStatus").get("name").getAsString());
        assertEquals(2, order.getAsJsonArray("items").get(0).getAsJsonObject().get("deliveredQuantity").getAsInt());
        // The waybill number typed above must have reached the order's deliveryItems on the
        // backend.
        assertTrue(order.get("deliveryItems").toString().contains("SF0001"));

        // The result screen that ShippingActivity starts offers tv_all, which moves what is left
        // into united stock. The status is polled because the change is not there at once.
        ShippingResultActivity result = OrderScreens.follow(ship);
        result.findViewById(R.id.tv_all).performClick();
        OrderScreens.confirm();
        harness.waitFor(() -> "TO_UNITED_INVENTORY".equals(OrderScreens.order(harness, 130011).getAsJsonObject("shippingStatus").get("name").getAsString()));
    }

    @Test
    public void withSerialTrackingTheScannedCodesShipTheOrder() throws Exception {
        // Turns productSnTrackFlag on in account 1001's system config, then logs in again. After
        // this, confirming the shipment leads to ScanShipmentActivity.
        JsonObject config = OrderScreens.account(harness, 1001).getAsJsonObject("systemConfig");
        config.addProperty("productSnTrackFlag", true);
        harness.logIn("13900000001", "agent123");
        OrderDetailActivity detail = OrderScreens.openDetail(harness, 130012);
        detail.findViewById(R.id.tv_delivery).performClick();
        ShippingActivity ship = OrderScreens.follow(detail);
        harness.waitFor(() -> ((LinearLayout) ship.findViewById(R.id.ll_add)).getChildCount() == 1);
        ((EditText) ship.findViewById(R.id.et_shippingNo)).setText("SF0002");
        harness.waitFor(() -> {
            ship.findViewById(R.id.rl_ems).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Picks the second courier entry; YTO Express is then expected in deliveryItems.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ship.findViewById(R.id.bt_ok).performClick();

        ScanShipmentActivity scan = OrderScreens.follow(ship);
        scan.findViewById(R.id.tv_delivery).performClick();
        // Shipping with no code scanned is refused with a toast saying the barcode cannot be
        // empty.
        assertEquals("条形编码不能为空", OrderScreens.toast());
        // Each serial is typed into et_code and added with tv_add, so both are attached before
        // shipping.
        for (String code : new String[]{"SN1330020001", "SN1330020002"}) {
            ((EditText) scan.findViewById(R.id.et_code)).setText(code);
            scan.findViewById(R.id.tv_add).performClick();
        }
        scan.findViewById(R.id.tv_delivery).performClick();
        OrderScreens.confirm();
        harness.waitFor(scan::isFinishing);

        JsonObject order = OrderScreens.order(harness, 130012);
        assertEquals("SHIPPED", order.getAsJsonObject("shippingStatus").get("name").getAsString());
        assertTrue(order.get("deliveryItems").toString().contains("YTO Express"));
        // The success toast is read after the screen finishes, as it is the latest toast shown.
        assertEquals("发货成功", OrderScreens.toast());
    }

    @Test
    public void aShippedOrderShowsItsDeliveryTimeline() throws Exception {
        OrderDetailActivity detail = OrderScreens.openDetail(harness, 130003);
        String screen = AppHarness.screenText(detail);
        // Order 130003 is already shipped. Its detail shows the courier with the waybill and the
        // latest tracking line.
        assertTrue(screen, screen.contains("[SF Express(单号：SF130003)]") && screen.contains("[Signed for at the front desk]"));
        // rl_delivery opens the tracking screen, which shows the courier, the waybill and the
        // product for that shipment.
        detail.findViewById(R.id.rl_delivery).performClick();
        DeliveryInfoActivity track = OrderScreens.follow(detail);
        String tracking = AppHarness.screenText(track);
        assertTrue(tracking, tracking.contains("SF Express快递") && tracking.contains("[SF130003]") && tracking.contains("[Oolong gift set]"));
    }

    @Test
    public void anOrderForwardedToTheUpperAgentMovesToTheForwardedTab() throws Exception {
        OrderDetailActivity detail = OrderScreens.openDetail(harness, 130012);
        detail.findViewById(R.id.tv_delivery_up).performClick();
        ExchangeDeleveryActivity forward = OrderScreens.follow(detail);
        // Supplier One appearing shows the upper agent has loaded on the forwarding screen.
        harness.waitFor(() -> AppHarness.screenText(forward).contains("[Supplier One]"));
        forward.findViewById(R.id.tv_exchange).performClick();
        // Forwarding with nobody chosen is refused with a toast asking to choose a forwarder.
        assertEquals("请您选择一个转发货人", OrderScreens.toast());
        forward.findViewById(R.id.checkboxUpper).performClick();
        forward.findViewById(R.id.tv_exchange).performClick();
        OrderScreens.confirm();
        // Once the forward to the upper agent is saved, the order's deliveryBy becomes 1.
        harness.waitFor(() -> OrderScreens.order(harness, 130012).get("deliveryBy").getAsLong() == 1);

        // The list is opened with the boolean extra set to false. Its FORWARDED tab must then hold
        // exactly one order, the Rice wine one.
        OrderListActivity lower = harness.launch(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("boolean", false));
        OrderListFragment3 forwarded = OrderListTest.tab(lower, "FORWARDED");
        harness.waitFor(() -> forwarded.getOrders().size() == 1);
        assertTrue(OrderScreens.rows(forwarded.getListView()).contains("[Rice wine]"));
    }

    @Test
    public void anOrderForwardedToAStockKeeperIsHisToShip() throws Exception {
        OrderDetailActivity detail = OrderScreens.openDetail(harness, 130011);
        detail.findViewById(R.id.tv_delivery_up).performClick();
        ExchangeDeleveryActivity forward = OrderScreens.follow(detail);
        ListView keepers = forward.findViewById(R.id.qlistview);
        // The keeper list holds one entry. OrderScreens.laidOut gives it a row view that can be
        // clicked.
        harness.waitFor(() -> keepers.getAdapter().getCount() == 1);
        OrderScreens.laidOut(keepers).getChildAt(0).performClick();
        forward.findViewById(R.id.tv_exchange).performClick();
        OrderScreens.confirm();
        // Choosing that keeper and confirming sets order 130011's deliveryBy to 1401.
        harness.waitFor(() -> OrderScreens.order(harness, 130011).get("deliveryBy").getAsLong() == 1401);
    }
}
