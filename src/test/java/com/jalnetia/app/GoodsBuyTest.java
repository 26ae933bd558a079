/*
 * Robolectric tests that take an agent from a product's detail screen through the purchase web
 * page, the pay-channel sheet, the pay-password check and the bank cashier page, all against the
 * backend that AppHarness runs. After each flow the tests check the server's recorded state and
 * how many times an endpoint was hit. Each test starts its own harness, logs in as the same agent
 * and stops the harness in finally, so a failed assertion still shuts it down. The helpers build
 * on each other: openPurchasePage goes from the detail screen to the purchase page, pay calls that
 * page's script bridge to open the channel sheet, and payFromBalance adds the password step. A
 * click only records the Intent it starts, so the tests read that Intent from the activity's
 * shadow and launch the next screen themselves through the harness.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.moudle.good.BuyWebView;
import com.jalnetia.app.moudle.good.GoodsActivity;
import com.jalnetia.app.moudle.good.GoodsDetailActivity;
import com.jalnetia.app.moudle.good.OfflinePAySuccessActivity;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import com.jalnetia.app.moudle.order.PayWebViewActivity;
import com.jalnetia.app.moudle.wallet.CheckPswActivity;
import com.jungly.gridpasswordview.GridPasswordView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The product detail shared to WeChat with its picture; from the detail to the purchase page, whose script asks the app to pay, and the payment. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBuyTest {

    /**
     * Returns the text held in the common_toast_message view of the latest toast's custom view, or
     * null when no toast has been shown.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    /**
     * Scans a top-level array of a server state snapshot and returns the first object whose key
     * field, read as a long, equals id. It returns null when nothing matches, so a caller that
     * chains .get onto the result throws instead of failing an assertion.
     */
    private static JsonObject find(JsonObject state, String list, String key, long id) {
        for (JsonElement element : state.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The purchase page of product 120003 as its detail page opens it. */
    private static BuyWebView openPurchasePage(AppHarness harness) {
        // The product comes from the server's own record of 120003 through Gson, so the detail
        // screen receives the fields the backend actually holds.
        Product product = new Gson().fromJson(find(harness.server.state(), "products", "productId", 120003), Product.class);
        GoodsDetailActivity detail = harness.launch(GoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("object", product).putExtra("position", 1));
        // The bottom bar starts the purchase page. Under Robolectric that start is only recorded,
        // and the next line reads it.
        detail.findViewById(R.id.rl_bottom).performClick();
        Intent buy = shadowOf(detail).getNextStartedActivity();
        // The purchase URL must be the file host's sale page for product 120003 with sourceUserId
        // 1001, which is the logged-in agent's id and the wallet that the first test debits. The
        // URL is used as the failure message.
        assertTrue(buy.getStringExtra("value"), buy.getStringExtra("value").startsWith(harness.files() + "/h5/sale?productId=120003&sourceUserId=1001"));
        return harness.launch(BuyWebView.class, buy);
    }

    /** The page's script asks to pay the order; the channel sheet opens with the supplier's channels. */
    private static PayWayChooseActivity pay(AppHarness harness, BuyWebView page, String orderId, String yuan) throws Exception {
        // The page registers its script bridge under the name "ncp". The test takes that object
        // from the WebView shadow and calls it directly, as the page's script would.
        BuyWebView.JsBridge bridge = (BuyWebView.JsBridge) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("ncp");
        // Passes the order id, the amount in yuan as text and "1". The pay sheet that this call
        // starts is launched on the next line.
        bridge.callOnJs2(new String[]{orderId, yuan, "1"});
        PayWayChooseActivity pay = harness.launch(PayWayChooseActivity.class, shadowOf(page).getNextStartedActivity());
        ListView channels = pay.findViewById(R.id.qlv);
        // Channels load asynchronously, so the wait ends only when all five rows of the supplier's
        // channels are in the list. The tests that follow use row 1 for WeChat, row 3 for bank
        // card and row 4 for bank transfer.
        harness.waitFor(() -> channels.getAdapter().getCount() == 5);
        return pay;
    }

    /** Pays the order from the balance on the purchase page's pay sheet, with the right pay password. */
    static void payFromBalance(AppHarness harness, String orderId, String yuan) throws Exception {
        BuyWebView page = openPurchasePage(harness);
        PayWayChooseActivity pay = pay(harness, page, orderId, yuan);
        pay.findViewById(R.id.tv_pay).performClick();
        // advanceUntilStarted hands back the Intent that the sheet starts after the pay click, and
        // the harness launches it as the password screen.
        CheckPswActivity check = harness.launch(CheckPswActivity.class, harness.advanceUntilStarted(pay, 3000));
        ((GridPasswordView) check.findViewById(R.id.pswView)).setPassword("123456");
        // Filling all six digits submits the password without a button press. The first test shows
        // that "000000" is refused and "123456" is accepted, and success shows up as the purchase
        // page finishing.
        harness.waitFor(page::isFinishing);
    }

    @Test
    public void buyingPaysFromTheBalanceOnceThePayPasswordIsRight() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            Product product = new Gson().fromJson(find(harness.server.state(), "products", "productId", 120003), Product.class);
            GoodsDetailActivity detail = harness.launch(GoodsDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("object", product));
            // The right-hand bar opens the share dialog, and the detail page's WebView has already
            // loaded the product's page from the file host.
            detail.findViewById(R.id.linearRightView).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            WebView web = detail.findViewById(R.id.webView);
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(harness.files() + "/h5/product/120003"));
            // shouldOverrideUrlLoading returns true for the goodList URL, meaning the app handles
            // it itself. GoodsActivity is only recorded as started once that handling is done, so
            // the test waits before reading it.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/goodList"));
            harness.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
            assertEquals(GoodsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

            BuyWebView page = openPurchasePage(harness);
            // Order 120501 costs ¥1.58, which is under the ¥5.00 balance that the sheet shows, so
            // paying from the balance is allowed.
            PayWayChooseActivity pay = pay(harness, page, "120501", "1.58");
            String sheet = AppHarness.screenText(pay);
            assertTrue(sheet, sheet.contains("[Balance] [(¥5.00)]") && sheet.contains("[Bank card]"));

            pay.findViewById(R.id.tv_pay).performClick();
            CheckPswActivity check = harness.launch(CheckPswActivity.class, harness.advanceUntilStarted(pay, 3000));
            GridPasswordView password = check.findViewById(R.id.pswView);
            // A wrong password hits the check endpoint exactly once. The password screen stays
            // open and no balance signing request is sent.
            password.setPassword("000000");
            harness.waitFor(() -> harness.hits("/platform/user/payPassword/check") == 1);
            assertFalse(check.isFinishing());
            assertEquals(0, harness.hits("/platform/pay/BALANCE/sign"));

            password.setPassword("123456");
            // The purchase page finishes first; the password screen and the sheet may close later,
            // so each has its own wait.
            harness.waitFor(() -> page.isFinishing());
            harness.waitFor(() -> check.isFinishing() && pay.isFinishing());
            assertEquals(page.getString(R.string.pay_successfull), latestToast());
            JsonObject state = harness.server.state();
            // Amounts are stored in ten-thousandths of a yuan: ¥5.00 is 50000 and ¥1.58 is 15800,
            // so the wallet should be left with 50000 − 15800 = 34200.
            assertEquals(50000 - 15800, find(state, "wallets", "userId", 1001).get("payableBalance").getAsLong());
            assertEquals("PAID", find(state, "orders", "orderId", 120501).getAsJsonObject("paymentStatus").get("name").getAsString());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void theProductGoesToAWechatChatWithItsPicture() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // Makes WeChat look installed. Without this call, the last test shows the app refuses
            // the WeChat channel with an install prompt.
            ShareWechatTest.installWechat();
            Product product = new Gson().fromJson(find(harness.server.state(), "products", "productId", 120003), Product.class);
            GoodsDetailActivity detail = harness.launch(GoodsDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("object", product));
            detail.findViewById(R.id.linearRightView).performClick();
            // The share-link entry of the dialog opened above is what sends the product to a
            // WeChat chat.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sharelink).performClick();
            // The one-element array lets the lambda keep the Intent it polled, because a lambda
            // may only capture effectively final locals. The wait repeats until nextToWechat
            // returns a non-null Intent.
            Intent[] sent = new Intent[1];
            harness.waitFor(() -> (sent[0] = ShareWechatTest.nextToWechat()) != null);
            // Rebuilds the SDK request from the Intent's extras, so the title and thumbnail can be
            // checked as WeChat would receive them.
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent[0].getExtras());
            assertEquals(product.getProductName(), req.message.title);
            assertTrue(req.message.thumbData.length > 0);
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aBalanceShortOfTheOrderIsNotOffered() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // Order 120502 costs ¥7.90, which is more than the ¥5.00 balance. The balance channel
            // is the one paid with by default here, so the pay click is refused with a toast.
            PayWayChooseActivity pay = pay(harness, openPurchasePage(harness), "120502", "7.90");
            pay.findViewById(R.id.tv_pay).performClick();
            assertEquals("当前余额不足以支付订单金额", latestToast());
            // The refusal happens on the device: the sheet stays open and no balance signing
            // request reaches the server.
            assertFalse(pay.isFinishing());
            assertEquals(0, harness.hits("/platform/pay/BALANCE/sign"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void theBankCashierPageReportsThePaymentBack() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            BuyWebView page = openPurchasePage(harness);
            PayWayChooseActivity pay = pay(harness, page, "120501", "1.58");
            ListView channels = pay.findViewById(R.id.qlv);
            // Clicking the view that the adapter returns for row 3 selects the bank card channel,
            // as the cashier URL checked below confirms.
            channels.getAdapter().getView(3, null, channels).performClick();
            pay.findViewById(R.id.tv_pay).performClick();
            harness.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
            Intent cashier = shadowOf(pay).getNextStartedActivity();
            assertTrue(cashier.getStringExtra("value"), cashier.getStringExtra("value").startsWith("https://cash.yeepay.com/cashier/std?")
                    && cashier.getStringExtra("value").contains("token=DIR_BANK_PAY120001"));
            // The backend records a charge of 15800, which is the order's ¥1.58 in ten-thousandths
            // of a yuan.
            assertEquals(15800, harness.server.state().getAsJsonArray("charges").get(0).getAsJsonObject().get("amount").getAsLong());

            PayWebViewActivity bank = harness.launch(PayWebViewActivity.class, cashier);
            PayWebViewActivity.JsInterface bridge = (PayWebViewActivity.JsInterface) shadowOf((WebView) bank.findViewById(R.id.webView)).getJavascriptInterface("ncp");
            // finishOrderPay("true") is the call the cashier page's script makes on success. It
            // closes the cashier, the sheet and the purchase page, and shows the success toast.
            bridge.finishOrderPay("true");
            harness.waitFor(() -> page.isFinishing());
            assertTrue(bank.isFinishing() && pay.isFinishing());
            assertEquals(page.getString(R.string.pay_successfull), latestToast());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void withoutWeChatInstalledTheBuyerPaysByBankTransfer() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            BuyWebView page = openPurchasePage(harness);
            PayWayChooseActivity pay = pay(harness, page, "120501", "1.58");
            ListView channels = pay.findViewById(R.id.qlv);
            // This test never calls installWechat, so choosing row 1 (WeChat) only shows the
            // install prompt and sends no WeChat signing request.
            channels.getAdapter().getView(1, null, channels).performClick();
            pay.findViewById(R.id.tv_pay).performClick();
            assertEquals("请安装微信！", latestToast());
            assertEquals(0, harness.hits("/platform/pay/WX_APP/sign"));

            // Row 4 is bank transfer. It submits the order as offline, finishes the purchase page
            // and starts the offline-success screen with the order id as a long extra.
            channels.getAdapter().getView(4, null, channels).performClick();
            pay.findViewById(R.id.tv_pay).performClick();
            harness.waitFor(() -> page.isFinishing());
            // Read only after the purchase page has finished, so the success screen's Intent is
            // already recorded on the sheet.
            Intent next = shadowOf(pay).getNextStartedActivity();
            assertEquals(OfflinePAySuccessActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(120501, next.getLongExtra("value", 0));
            assertEquals("提交订单成功", latestToast());
            assertEquals("offline", find(harness.server.state(), "orders", "orderId", 120501).getAsJsonObject("paymentType").get("name").getAsString());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aRechargeIsNotOfferedTheBalanceNorATransfer() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // Opens the sheet directly with the order id, an amount and a true "boolean" extra.
            // With that flag the sheet lists only the three recharge channels and leaves out
            // Balance and Bank transfer.
            Intent recharge = new Intent(RuntimeEnvironment.getApplication(), PayWayChooseActivity.class)
                    .putExtra("value", "120503").putExtra("amount", 100000L).putExtra("boolean", true);
            PayWayChooseActivity pay = harness.launch(PayWayChooseActivity.class, recharge);
            ListView channels = pay.findViewById(R.id.qlv);
            // The wait ends when exactly three rows are loaded, instead of the five of a purchase.
            harness.waitFor(() -> channels.getAdapter().getCount() == 3);
            String sheet = AppHarness.screenText(pay);
            assertTrue(sheet, sheet.contains("[WeChat]") && sheet.contains("[Alipay QR]") && sheet.contains("[Bank card]")
                    && !sheet.contains("[Balance]") && !sheet.contains("[Bank transfer]"));
        } finally {
            harness.stop();
        }
    }
}
