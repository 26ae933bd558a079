/*
 * Opens three shipment screens straight from intents that carry the extras they read, with agent
 * 13900000001 logged in before each test and the harness stopped after it. Two tests open the bill
 * detail screen with a bill id and a bill type, wait for its text, then tap a control and check
 * the screen or intent that the tap starts. The third only checks a button's visibility.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.order.DeliveryActivity;
import com.jalnetia.app.moudle.order.DeliveryInforActivity;
import com.jalnetia.app.moudle.order.ShipmentOrderDetailActivity;
import com.jalnetia.app.moudle.order.ShippingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older shipment screens, which nothing starts: started with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class StockLegacyShipmentTest {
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

    @Test
    public void myShippedBillShowsItsDeliveryAndTracking() throws Exception {
        // The type extra picks the bill's side: with LADING_BILL the screen titles the id 提货单号 and
        // names the sender (发货人), while DELIVERY_BILL below gives 发货单号 and the taker (提货人).
        Intent intent = new Intent().putExtra("value", 140502L).putExtra("type", "LADING_BILL");
        ShipmentOrderDetailActivity detail = harness.launch(ShipmentOrderDetailActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("提货单号: 140502"));
        String text = AppHarness.screenText(detail);
        assertTrue(text, text.contains("发货人：") && text.contains("Supplier One") && text.contains("SF Express") && text.contains("Arrived at Hangzhou hub"));
        detail.findViewById(R.id.rl_delivery).performClick();
        // The intent started by the tap on the delivery strip is launched as the tracking screen.
        DeliveryInforActivity tracking = harness.launch(DeliveryInforActivity.class, harness.advanceUntilStarted(detail, 3000));
        // The tracking steps sit in a recycler view, which makes no rows until it is laid out, so
        // the text is read only after this.
        StockListTest.layOutAll(tracking.getWindow().getDecorView(), R.id.recyclerView);
        String steps = AppHarness.screenText(tracking);
        assertTrue(steps, steps.contains("SF140502") && steps.contains("Arrived at Hangzhou hub") && steps.contains("Picked up"));
    }

    @Test
    public void aSubordinatesUnshippedBillOpensShipping() throws Exception {
        Intent intent = new Intent().putExtra("value", 140504L).putExtra("type", "DELIVERY_BILL");
        ShipmentOrderDetailActivity detail = harness.launch(ShipmentOrderDetailActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("发货单号: 140504"));
        assertTrue(AppHarness.screenText(detail).contains("提货人：") && AppHarness.screenText(detail).contains("Sub Agent One"));
        detail.findViewById(R.id.supplement_freight).performClick();
        Intent ship = harness.advanceUntilStarted(detail, 3000);
        assertEquals(ShippingActivity.class.getName(), ship.getComponent().getClassName());
        // The shipping screen gets the bill id under the map extra, as a long.
        assertEquals(140504, ship.getLongExtra("map", 0));
    }

    @Test
    public void theDeliveryScreenHidesItsNewBillButton() {
        DeliveryActivity delivery = harness.launch(DeliveryActivity.class);
        // The delivery screen keeps its new-bill button out of the layout altogether.
        assertEquals(View.GONE, delivery.findViewById(R.id.df_towithdraw).getVisibility());
    }
}
