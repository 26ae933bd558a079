/*
 * Pays orders through the freight-supplement screen and through the older order search under
 * Robolectric, with an agent logged in against the harness's server. Several helpers read or
 * change that server's JSON state directly: they find the charges the app opens by their count,
 * and they imitate WeChat's payment notice by flagging a charge paid. WeChat is handled with
 * reflection. installWeChat makes the WeChat package look installed, and holds waits until the
 * screen's wxPayBean carries a given trade number. Only then does a test pause and resume the
 * activity to mimic returning from WeChat, and it checks the order, the wallet or the toast it
 * ends with.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.QrcodePayActivity;
import com.jalnetia.app.moudle.order.SearchOrderActivity;
import com.jalnetia.app.moudle.order.SupplementFreightActivity;
import com.jalnetia.app.moudle.wallet.CheckPswActivity;
import com.jungly.gridpasswordview.GridPasswordView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Paying a supplementary freight fee, the older order search's WeChat and QR payments. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {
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

    /** Lets the phone have WeChat on it: a package com.tencent.mm signed as the WeChat SDK expects. */
    static void installWeChat() throws Exception {
        // WX_APP_SIGNATURE is private to the SDK class, so it is read by reflection, and the faked
        // package is signed with exactly that value.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Installs the package into Robolectric's package manager; searchedOrderPaysByQrCode,
        // which skips this call, shows the app refusing the WeChat payment.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Waits until the screen has taken the charge's answer (it keeps the WeChat order it sent in wxPayBean). */
    void holds(Object screen, Class<?> owner, String outTradeNo) throws Exception {
        // getDeclaredField finds only fields declared by that exact class, so callers pass the
        // declaring class, PayChooseBaseActivity for the freight screen, rather than the screen's
        // own class.
        Field bean = owner.getDeclaredField("wxPayBean");
        bean.setAccessible(true);
        harness.waitFor(() -> {
            try {
                // The check matches the trade number, not just any non-null value, so the answer
                // to a second charge can be told apart from the first charge still held in the
                // field.
                return bean.get(screen) != null && outTradeNo.equals(((com.jalnetia.app.model.pay.WxapppayBean) bean.get(screen)).getOutTradeNo());
            } catch (IllegalAccessException e) {
                // The lambda cannot throw checked exceptions, so an access failure is turned into
                // a test failure.
                throw new AssertionError(e);
            }
        });
    }

    /** Stands for WeChat's payment notice: the test alone marks the charge paid. */
    void weChatPaid(String outTradeNo) {
        // Changes the server state in place: every charge with that trade number is flagged paid,
        // and an unknown number changes nothing.
        for (com.google.gson.JsonElement charge : harness.server.state().getAsJsonArray("charges")) {
            if (charge.getAsJsonObject().get("outTradeNo").getAsString().equals(outTradeNo)) {
                charge.getAsJsonObject().addProperty("paid", true);
            }
        }
    }

    /** The newest freight order made for order 130002. */
    JsonObject freightOrder() {
        // Scans all orders and keeps the last match, so the latest freight order in array order
        // wins; it returns null when there is none.
        JsonObject last = null;
        for (com.google.gson.JsonElement order : harness.server.state().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().has("freightForOrderId") && order.getAsJsonObject().get("freightForOrderId").getAsLong() == 130002) {
                last = order.getAsJsonObject();
            }
        }
        return last;
    }

    JsonObject wallet1001() {
        for (com.google.gson.JsonElement wallet : harness.server.state().getAsJsonArray("wallets")) {
            // Returns the first wallet of user 1001, or null if there is none.
            if (wallet.getAsJsonObject().get("userId").getAsLong() == 1001) {
                return wallet.getAsJsonObject();
            }
        }
        return null;
    }

    /** Waits until the backend has opened the n-th charge, and answers it. */
    JsonObject charge(int n) throws InterruptedException {
        JsonObject state = harness.server.state();
        // Waits for exactly n charges; the has check is needed because the array may not exist
        // before the first charge, and the wait cannot succeed once more than n charges are open.
        harness.waitFor(() -> {
            // The state object's monitor is held while reading, so code that locks the same object
            // cannot change the array in the middle of the check.
            synchronized (state) {
                return state.has("charges") && state.getAsJsonArray("charges").size() == n;
            }
        });
        // Once the count matches, the n-th charge is the newest one.
        return lastCharge();
    }

    static boolean toasted(String text) {
        // Scans every toast shown so far, not just the latest, so a later toast cannot hide the
        // one wanted; toasts without the custom message view never match.
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView view = toast.getView() == null ? null : toast.getView().findViewById(R.id.common_toast_message);
            if (view != null && text.equals(view.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    JsonObject lastCharge() {
        JsonArray charges = harness.server.state().getAsJsonArray("charges");
        // Fails with an index error when no charge exists, so each caller first waits through
        // charge(n).
        return charges.get(charges.size() - 1).getAsJsonObject();
    }

    /** The freight screen of order 130002 as its detail opens it, channels loaded, with an amount typed. */
    ActivityController<SupplementFreightActivity> freight(String yuan) throws Exception {
        OrderDetailActivity detail = OrderScreens.openDetail(harness, 130002);
        detail.findViewById(R.id.supplement_freight).performClick();
        // The tap only records the start; the intent is read back to check the order id and to
        // build the screen by hand.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(130002, next.getLongExtra("value", 0));
        // The screen is built through a controller rather than launch, so a test can pause and
        // resume it like a return from WeChat.
        ActivityController<SupplementFreightActivity> controller = Robolectric.buildActivity(SupplementFreightActivity.class, next).setup();
        ListView channels = controller.get().findViewById(R.id.qlv);
        // The five payment channels load asynchronously, and rows are later picked by index, so
        // the list must be complete first.
        harness.waitFor(() -> channels.getAdapter().getCount() == 5);
        ((EditText) controller.get().findViewById(R.id.et_account)).setText(yuan);
        return controller;
    }

    @Test
    public void freightIsPaidFromTheBalanceWithThePayPassword() throws Exception {
        SupplementFreightActivity screen = freight("0").get();
        // An amount of 0 is refused on the spot with a toast, and no freight request is sent.
        screen.findViewById(R.id.bt_pay).performClick();
        assertEquals("请填写正确金额", OrderScreens.toast());
        assertEquals(0, harness.hits("/platform/v3/order/shippingFee/v2"));

        ((EditText) screen.findViewById(R.id.et_account)).setText("1.50");
        screen.findViewById(R.id.bt_pay).performClick();
        // The pay button leads to the pay-password screen; advanceUntilStarted returns the intent
        // of that screen so the test can launch it.
        CheckPswActivity check = harness.launch(CheckPswActivity.class, harness.advanceUntilStarted(screen, 3000));
        ((GridPasswordView) check.findViewById(R.id.pswView)).setPassword("123456");
        harness.waitFor(screen::isFinishing);
        assertEquals("支付成功", OrderScreens.toast());
        JsonObject freight = freightOrder();
        // The server stores amounts in ten-thousandths of a yuan: 1.50 yuan becomes 15000, and the
        // wallet's 50000 drops by that amount to 35000.
        assertEquals(15000, freight.get("totalAmount").getAsLong());
        assertEquals("PAID", freight.getAsJsonObject("paymentStatus").get("name").getAsString());
        assertEquals(50000 - 15000, wallet1001().get("payableBalance").getAsLong());
    }

    @Test
    public void freightByWeChatIsPaidOnlyOnceWeChatSaysSo() throws Exception {
        installWeChat();
        ActivityController<SupplementFreightActivity> controller = freight("2.00");
        SupplementFreightActivity screen = controller.get();
        ListView channels = screen.findViewById(R.id.qlv);
        // Row 1 is built with getView and clicked directly, which chooses the second of the five
        // channels before paying.
        channels.getAdapter().getView(1, null, channels).performClick();
        screen.findViewById(R.id.bt_pay).performClick();
        // The server records the charge the screen asked for, and the screen must hold that
        // charge's trade number before the return is simulated.
        String tradeNo = charge(1).get("outTradeNo").getAsString();
        holds(screen, com.jalnetia.app.moudle.good.PayChooseBaseActivity.class, tradeNo);
        // 2.00 yuan becomes 20000 in the server's units.
        assertEquals(20000, lastCharge().get("amount").getAsLong());
        // back from WeChat without paying: the order stays unpaid and the screen open
        controller.pause().resume();
        // On resume the screen asks the server about that charge once; since nothing flagged the
        // charge paid, the freight order stays UNPAID.
        harness.waitFor(() -> harness.hits("/platform/pay/" + tradeNo) == 1);
        assertFalse(screen.isFinishing());
        assertEquals("UNPAID", freightOrder().getAsJsonObject("paymentStatus").get("name").getAsString());
        // paid in WeChat this time
        screen.findViewById(R.id.bt_pay).performClick();
        // The second tap opens a second charge, which is flagged paid before the screen returns,
        // so the check on resume finds it paid.
        weChatPaid(charge(2).get("outTradeNo").getAsString());
        // Waiting for the second trade number keeps the test from resuming while the screen still
        // holds the first, unpaid charge.
        holds(screen, com.jalnetia.app.moudle.good.PayChooseBaseActivity.class, lastCharge().get("outTradeNo").getAsString());
        controller.pause().resume();
        harness.waitFor(screen::isFinishing);
        assertEquals("PAID", freightOrder().getAsJsonObject("paymentStatus").get("name").getAsString());
        // The payment type records WX_APP as the channel that paid.
        assertEquals("WX_APP", freightOrder().getAsJsonObject("paymentType").get("name").getAsString());
    }

    /** The older order search, "Tea" typed, with the found order's pay button tapped: the pay ways. */
    AlertDialog payWays(SearchOrderActivity screen) throws Exception {
        ((EditText) screen.findViewById(R.id.et_search)).setText("Tea");
        ListView list = screen.findViewById(R.id.lv_item);
        // Searching for "Tea" must find exactly one order before its row is tapped.
        harness.waitFor(() -> list.getAdapter().getCount() == 1);
        // The list is laid out so that the first row after the headers exists as a view whose pay
        // button can be tapped.
        OrderScreens.laidOut(list).getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_pay).performClick();
        // The cast fails if the latest dialog is not an AlertDialog, which would mean the ways to
        // pay were never offered.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void searchedOrderPaysByQrCode() throws Exception {
        SearchOrderActivity screen = harness.launch(SearchOrderActivity.class);
        // WeChat is not on the phone: nothing is charged
        shadowOf(payWays(screen)).clickOnItem(1);
        assertEquals("请安装微信！", OrderScreens.toast());
        assertEquals(0, harness.hits("/platform/pay/WX_APP/sign"));

        // Item 2 is the QR payment: a WX_QR charge is opened and stays unpaid while the QR screen
        // shows.
        shadowOf(payWays(screen)).clickOnItem(2);
        assertEquals("WX_QR", charge(1).get("payType").getAsString());
        // The QR screen starts only after the charge is answered, so its intent is awaited before
        // the test follows it.
        harness.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertFalse(lastCharge().get("paid").getAsBoolean());
        QrcodePayActivity qr = OrderScreens.follow(screen);
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable());
        // The QR screen's own pay button also needs WeChat, and without it gives a toast that
        // lacks the exclamation mark.
        qr.findViewById(R.id.bt_pay).performClick();
        assertEquals("请安装微信", OrderScreens.toast());
    }

    @Test
    public void searchedOrderPaidInWeChatLeavesTheList() throws Exception {
        installWeChat();
        // The screen is built through a controller so the return from WeChat can be imitated with
        // pause and resume.
        ActivityController<SearchOrderActivity> controller = Robolectric.buildActivity(SearchOrderActivity.class).setup();
        SearchOrderActivity screen = controller.get();
        shadowOf(payWays(screen)).clickOnItem(1);
        // The charge lists the orders it pays; the first id is kept to check that order at the
        // end.
        String orderId = charge(1).getAsJsonArray("orderIds").get(0).getAsString();
        // The charge is flagged paid before the screen returns, so the status query made on resume
        // finds it paid.
        weChatPaid(lastCharge().get("outTradeNo").getAsString());
        holds(screen, SearchOrderActivity.class, lastCharge().get("outTradeNo").getAsString());
        controller.pause().resume();
        // The search screen checks the WeChat result through paystatus2, possibly more than once,
        // hence the wait for at least one hit.
        harness.waitFor(() -> harness.hits("/platform/wxapppay/paystatus2") >= 1);
        // toasted scans every toast, because others may follow the success message.
        harness.waitFor(() -> toasted(screen.getString(R.string.pay_successfull)));
        assertEquals("PAID", OrderScreens.order(harness, Long.parseLong(orderId)).getAsJsonObject("paymentStatus").get("name").getAsString());
    }
}
