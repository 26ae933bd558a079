/*
 * Drives the lading-bill screens as agent 13900000001. The tests ship a subordinate's bill by
 * courier, pay or add freight on the agent's own bills, contact the deliverer, and use the storage
 * web page that makes a new bill and asks the app to pay it. Each test either launches a detail
 * screen with a bill id or opens it from the list behind the order-management icon. It then
 * follows the intent each tap starts by launching that intent. Results are checked on screen and
 * in the backend state, through bill, status and StockRoutesView.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.moudle.order.ShipmentActivity;
import com.jalnetia.app.moudle.order.ShipmentDetailActivity;
import com.jalnetia.app.moudle.order.ShipmentWebView;
import com.jalnetia.app.moudle.order.ShippingActivity;
import com.jalnetia.app.moudle.order.SupplementFreightActivity;
import com.jalnetia.app.moudle.wallet.CheckPswActivity;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Shipping a subordinate's lading bill; my bill: pay its freight, chat, call; the storage page's new bill and its freight. */
@RunWith(RobolectricTestRunner.class)
public class StockShipmentTest {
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
     * Returns the lading bill with that order id from the backend state, or null if none has it.
     */
    JsonObject bill(long id) {
        for (JsonElement e : harness.server.state().getAsJsonArray("ladingBills")) {
            if (e.getAsJsonObject().get("orderId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Status fields are objects whose name member holds the value, such as SHIPPED or PAID.
     */
    static String status(JsonObject bill, String key) {
        return bill.getAsJsonObject(key).get("name").getAsString();
    }

    /** The lading-bill screen as the order-management icon opens it, on the my or lower tab. */
    ShipmentActivity shipments(boolean lower) throws Exception {
        // The screen is opened the way the order-management icon opens it; tapIcon clears the
        // cached unshipped status first.
        ShipmentActivity shipment = harness.launch(ShipmentActivity.class, StockListTest.tapIcon(harness, "提货管理"));
        if (lower) {
            shipment.findViewById(R.id.rb_lower_shipment).performClick();
        }
        // A tab counts as loaded once it shows a name only its own bills show: Sub Agent Two on
        // the lower tab, Keeper Fifteen on mine.
        harness.waitFor(() -> AppHarness.screenText(shipment).contains(lower ? "Sub Agent Two" : "Keeper Fifteen"));
        // Both tabs' lists are laid out tall so that every row exists as a child view to tap.
        StockListTest.layOutAll(shipment.getWindow().getDecorView(), R.id.listview);
        return shipment;
    }

    /** Taps the rows of the shown bill list until one opens the bill id; returns the intent that opens it. */
    Intent openRow(ShipmentActivity shipment, long id) throws Exception {
        // Both tabs' lists carry the same id, so only the one on screen is tapped. Each tap's
        // started intent is taken before the next tap, and the first intent whose value extra
        // equals id is returned.
        for (ListView list : lists(shipment.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            for (int i = list.getHeaderViewsCount(); list.isShown() && i < list.getChildCount(); i++) {
                list.getChildAt(i).performClick();
                Intent next = harness.advanceUntilStarted(shipment, 3000);
                if (next.getLongExtra("value", 0) == id) {
                    return next;
                }
            }
        }
        // No row on screen opened the bill, so the test fails here.
        throw new AssertionError("no row opens " + id);
    }

    static java.util.List<ListView> lists(View root, java.util.List<ListView> found) {
        // A matching list is collected without searching inside it; the list passed in is filled
        // and then returned.
        if (root instanceof ListView && root.getId() == R.id.listview) {
            found.add((ListView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                lists(((ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The pay sheet, once its channels are listed. */
    PayWayChooseActivity paySheet(Intent intent) throws Exception {
        PayWayChooseActivity pay = harness.launch(PayWayChooseActivity.class, intent);
        ListView channels = pay.findViewById(R.id.qlv);
        // The sheet is ready once all 5 channels are in its adapter, because a test then picks a
        // channel by position.
        harness.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 5);
        return pay;
    }

    @Test
    public void aSubordinatesBillIsShippedByCourier() throws Exception {
        ShipmentActivity shipment = shipments(true);
        DeliverydetailActivity detail = harness.launch(DeliverydetailActivity.class, openRow(shipment, 140504));
        harness.waitFor(() -> AppHarness.screenText(detail).contains("发货单号: 140504"));
        // A subordinate's unshipped bill offers 确认发货.
        assertTrue(AppHarness.screenText(detail).contains("确认发货"));
        detail.findViewById(R.id.supplement_freight).performClick();
        ShippingActivity ship = harness.launch(ShippingActivity.class, harness.advanceUntilStarted(detail, 3000));
        harness.waitFor(() -> AppHarness.screenText(ship).contains("订单编号: 140504") && AppHarness.screenText(ship).contains("Green Tea Gift Box"));

        // Confirming without a waybill number is refused with a toast.
        ship.findViewById(R.id.bt_ok).performClick();
        assertEquals("请输入运单号", OrderScreens.toast());
        ((EditText) ship.findViewById(R.id.et_shippingNo)).setText("SF3201");
        // The courier picker is tapped again on each check until its dialog appears, so a tap made
        // before the couriers are loaded does not fail the test.
        harness.waitFor(() -> {
            ship.findViewById(R.id.rl_ems).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // The first courier is picked; the reopened bill later shows SF Express.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ship.findViewById(R.id.bt_ok).performClick();
        // The confirm dialog is answered 是, and the screen closes once the bill is sent.
        StockLadingBillTest.tapDialogButton("是");
        harness.waitFor(ship::isFinishing);

        JsonObject bill = bill(140504);
        assertEquals("SHIPPED", status(bill, "shippingStatus"));
        assertTrue(bill.get("deliveryItems").toString().contains("SF3201"));
        // Sub Agent One's 8 six-can boxes kept by me: 2 went out, and their frozen part is freed
        assertEquals(6, StockRoutesView.united(harness, 1501, 1001, 140011));
        // The bill's frozen entry is gone, leaving 2 frozen records in the backend.
        assertEquals(2, harness.server.state().getAsJsonArray("frozenInventories").size());
        // Reopened by id, the bill shows the courier and the waybill number typed above.
        DeliverydetailActivity shipped = harness.launch(DeliverydetailActivity.class, new Intent().putExtra("value", 140504L));
        harness.waitFor(() -> AppHarness.screenText(shipped).contains("SF Express（单号：SF3201）"));
    }

    @Test
    public void aBillWithACancelRequestOffersTheAuditInsteadOfShipping() throws Exception {
        DeliverydetailActivity detail = harness.launch(DeliverydetailActivity.class, new Intent().putExtra("value", 140505L));
        harness.waitFor(() -> AppHarness.screenText(detail).contains("发货单号: 140505"));
        // A pending cancel request shows the audit button in place of the shipping one.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_auditor).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.supplement_freight).getVisibility());
    }

    @Test
    public void myShippedBillShowsItsCourierAndNoReminder() throws Exception {
        ShipmentDetailActivity detail = harness.launch(ShipmentDetailActivity.class, new Intent().putExtra("value", 140502L));
        harness.waitFor(() -> AppHarness.screenText(detail).contains("SF Express（单号：SF140502）"));
        assertTrue(AppHarness.screenText(detail).contains("Arrived at Hangzhou hub"));
        // A shipped bill shows its courier and tracking, and its remind-delivery button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_reminddelivery).getVisibility());
    }

    @Test
    public void myUnpaidBillsFreightByQrCodeStaysUnpaid() throws Exception {
        ShipmentActivity shipment = shipments(false);
        ShipmentDetailActivity detail = harness.launch(ShipmentDetailActivity.class, openRow(shipment, 140503));
        // Bill 140503 is unpaid and owes 0.08 in freight.
        harness.waitFor(() -> AppHarness.screenText(detail).contains("待付运费：¥0.08"));
        detail.findViewById(R.id.tv_alipay).performClick();
        PayWayChooseActivity pay = paySheet(harness.advanceUntilStarted(detail, 3000));
        ListView channels = pay.findViewById(R.id.qlv);
        // The third channel is tapped through a row view built from the adapter.
        channels.getAdapter().getView(2, null, channels).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // The pay tap creates a charge of 800 in the backend. The QR payment is never completed,
        // so the charge and the bill both stay unpaid.
        harness.waitFor(() -> harness.server.state().has("charges"));
        JsonObject charge = harness.server.state().getAsJsonArray("charges").get(0).getAsJsonObject();
        assertEquals(800, charge.get("amount").getAsLong());
        assertFalse(charge.get("paid").getAsBoolean());
        assertEquals("UNPAID", status(bill(140503), "paymentStatus"));
    }

    @Test
    public void myPaidBillTakesMoreFreightFromTheBalance() throws Exception {
        ShipmentDetailActivity detail = harness.launch(ShipmentDetailActivity.class, new Intent().putExtra("value", 140501L));
        // Bill 140501 already has 0.12 of freight paid; supplement_freight opens the screen for
        // paying more.
        harness.waitFor(() -> AppHarness.screenText(detail).contains("已付运费：¥0.12"));
        detail.findViewById(R.id.supplement_freight).performClick();
        SupplementFreightActivity freight = harness.launch(SupplementFreightActivity.class, harness.advanceUntilStarted(detail, 3000));
        ListView channels = freight.findViewById(R.id.qlv);
        harness.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
        ((EditText) freight.findViewById(R.id.et_account)).setText("0.05");
        // The extra 0.05 typed above is recorded as 500, the same scale as 0.08 and 800 in the
        // test before.
        freight.findViewById(R.id.bt_pay).performClick();
        CheckPswActivity check = harness.launch(CheckPswActivity.class, harness.advanceUntilStarted(freight, 3000));
        ((GridPasswordView) check.findViewById(R.id.pswView)).setPassword("123456");
        // Setting the six-digit password on the check screen leads to the freight screen
        // finishing, which the test waits for.
        harness.waitFor(freight::isFinishing);

        JsonObject order = null;
        for (JsonElement e : harness.server.state().getAsJsonArray("orders")) {
            // Keeps the last order whose freightForOrderId is 140501; orders without that field
            // are skipped, and order stays null if none matches.
            order = e.getAsJsonObject().has("freightForOrderId") && e.getAsJsonObject().get("freightForOrderId").getAsLong() == 140501 ? e.getAsJsonObject() : order;
        }
        assertEquals(500, order.get("totalAmount").getAsLong());
        assertEquals("PAID", status(order, "paymentStatus"));
        // Agent 1001's payable balance of 50000 drops by the 500 paid, and the bill records a
        // SUPPLEMENT_FREIGHT action.
        assertEquals(50000 - 500, StockRoutesView.wallet(harness, 1001).get("payableBalance").getAsLong());
        assertTrue(bill(140501).get("actions").toString().contains("SUPPLEMENT_FREIGHT"));
    }

    @Test
    public void myBillsDelivererIsChattedWithAndCalled() throws Exception {
        ShipmentDetailActivity detail = harness.launch(ShipmentDetailActivity.class, new Intent().putExtra("value", 140501L));
        harness.waitFor(() -> AppHarness.screenText(detail).contains("联系发货人"));
        detail.findViewById(R.id.tv_chat).performClick();
        Intent chat = harness.advanceUntilStarted(detail, 3000);
        // The chat intent carries the deliverer as a CircleFriendBean with user id 1500.
        assertEquals("1500", ((CircleFriendBean) chat.getSerializableExtra("object")).getUserId());
        detail.findViewById(R.id.im_call).performClick();
        // The call tap opens a dialog whose button shows the deliverer's phone number.
        Button call = ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn);
        assertEquals("13900001500", call.getText().toString());
    }

    @Test
    public void theStoragePagesNewBillIsPaidFromTheBalance() throws Exception {
        ShipmentActivity shipment = shipments(false);
        // df_towithdraw opens the storage web page, loaded with the login token.
        shipment.findViewById(R.id.df_towithdraw).performClick();
        ShipmentWebView page = harness.launch(ShipmentWebView.class, harness.advanceUntilStarted(shipment, 3000));
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(harness.files() + "/h5/storage?token="));
        // the page has made the bill (unpaid, 0.08 yuan freight) and asks the app to pay it
        ShipmentWebView.JsBridge bridge = (ShipmentWebView.JsBridge) shadowOf(web).getJavascriptInterface("ncp");
        // The bridge registered under the name ncp is called directly, with the new bill's id and
        // its freight as strings, as the page's script calls it.
        bridge.orderWithAmount(new String[]{"140503", "0.08"});
        // No channel is tapped before paying, and the password check that follows pays from the
        // balance.
        PayWayChooseActivity pay = paySheet(harness.advanceUntilStarted(page, 3000));
        pay.findViewById(R.id.tv_pay).performClick();
        CheckPswActivity check = harness.launch(CheckPswActivity.class, harness.advanceUntilStarted(pay, 3000));
        ((GridPasswordView) check.findViewById(R.id.pswView)).setPassword("123456");
        // The six-digit password completes the payment, and the storage page then finishes.
        harness.waitFor(page::isFinishing);

        assertEquals("PAID", status(bill(140503), "paymentStatus"));
        // The 800 for bill 140503 leaves the balance of 50000.
        assertEquals(50000 - 800, StockRoutesView.wallet(harness, 1001).get("payableBalance").getAsLong());
        // Once paid, the page starts the bill's detail screen, which offers 取消提货 on the paid bill.
        Intent next = harness.advanceUntilStarted(page, 3000);
        assertEquals(ShipmentDetailActivity.class.getName(), next.getComponent().getClassName());
        ShipmentDetailActivity detail = harness.launch(ShipmentDetailActivity.class, next);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("提货单号: 140503") && AppHarness.screenText(detail).contains("取消提货"));
    }

    @Test
    public void theStorageButtonIsDraggedAsideWithoutOpeningThePage() throws Exception {
        ShipmentActivity shipment = shipments(false);
        View button = shipment.findViewById(R.id.df_towithdraw);
        // Robolectric's getNextStartedActivity removes each intent it returns, so this empties the
        // queue of earlier starts, and the final check sees only what the drag starts.
        while (shadowOf(shipment).getNextStartedActivity() != null) {
        }
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The touch aims at the button's centre in window coordinates; start is the button's x
        // before the drag.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f, start = button.getX();
        // a quick drag to the right, the finger resting a moment before it lifts
        long down = SystemClock.uptimeMillis();
        // The events are 20 ms apart (0, 20, 40, 60), and every one after the down is at x + 100,
        // so the last move and the lift share the same spot.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            shipment.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, actions[i], i == 0 ? x : x + 100, y, 0));
        }
        // The button followed the finger by 100 pixels, to within half a pixel.
        assertEquals(start + 100, button.getX(), 0.5f);
        // Running the main looper's queued work lets any click posted by the lift run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(shipment).getNextStartedActivity());
    }

    @Test
    public void aBillWithoutFreightFromAKeepersStoragePageOpensDirectly() throws Exception {
        // A keeper id in value adds keeperId=1500 to the storage page's URL.
        ShipmentWebView page = harness.launch(ShipmentWebView.class, new Intent().putExtra("value", "1500"));
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(harness.files() + "/h5/storage?&keeperId=1500&token="));
        ((ShipmentWebView.JsBridge) shadowOf(web).getJavascriptInterface("ncp")).orderWithOutAmount(new String[]{"140501"});
        // A bill with no freight to pay skips the pay sheet: the page opens its detail with id
        // 140501 and finishes.
        Intent next = harness.advanceUntilStarted(page, 3000);
        assertEquals(ShipmentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(140501, next.getLongExtra("value", 0));
        assertTrue(page.isFinishing());
    }

    /** Reads the backend's stock records and wallets. */
    static final class StockRoutesView {
        /**
         * Returns the UNITED stock of one owner, keeper and spec from the first matching record,
         * or 0 if no record matches.
         */
        static long united(AppHarness harness, long owner, long keeper, long specId) {
            for (JsonElement e : harness.server.state().getAsJsonArray("stockRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("ownerId").getAsLong() == owner && r.get("keeperId").getAsLong() == keeper
                        && r.get("productSpecId").getAsLong() == specId && r.get("inventoryType").getAsString().equals("UNITED")) {
                    return r.get("quantity").getAsLong();
                }
            }
            return 0;
        }

        /**
         * Returns the wallet with that user id from the backend state, or null if there is none.
         */
        static JsonObject wallet(AppHarness harness, long userId) {
            for (JsonElement e : harness.server.state().getAsJsonArray("wallets")) {
                if (e.getAsJsonObject().get("userId").getAsLong() == userId) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }
    }
}
