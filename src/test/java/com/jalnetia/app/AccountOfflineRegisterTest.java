/*
 * Tests the offline registrant's flow, where login opens OffRegisterActivity instead of
 * MainActivity. Each test gets a fresh harness from setUp and stops it in tearDown; logIn builds
 * the registration screen from the intent the Login screen starts, and tapAndFollow taps a button
 * that loads the order first and opens the screen it starts. Tests change the fake server's orders
 * and accounts directly, pause and resume the screen to have it show the new state, and read the
 * server's orders back to check what the app sent.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.activity.OffRegisterActivity;
import com.jalnetia.app.activity.OffRegisterCancleActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.order.EditAuditingActivity;
import com.jalnetia.app.moudle.order.EditSubmitAuditingActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.order.RejectActivity;
import com.jalnetia.app.moudle.order.SubmitAuditingActivity;
import com.jalnetia.app.moudle.order.SupplementFreightActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The offline registrant logs in to its registration order, hands in and edits the payment proof, reminds, joins, adds freight. */
@RunWith(RobolectricTestRunner.class)
public class AccountOfflineRegisterTest {
    /**
     * Created anew for each test in setUp, so server state changed by one test never reaches
     * another.
     */
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Logs in on the Login screen and opens the registration screen it leads to. */
    ActivityController<OffRegisterActivity> logIn(String cellphone, String password) throws Exception {
        // The Login screen's next intent is used as it is, so the login must lead to
        // OffRegisterActivity for this screen to get its extras.
        return Robolectric.buildActivity(OffRegisterActivity.class,
                AccountLoginTest.next(harness, AccountLoginTest.tapLogin(harness, cellphone, password))).setup();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(android.app.Activity activity, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a button of the registration screen that loads the order first, and opens the screen it leads to. */
    <T extends android.app.Activity> T tapAndFollow(android.app.Activity from, int id) throws Exception {
        // Drains every intent already queued on the screen, each get removing one, so the wait
        // below sees only what this tap starts.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // screens asked for earlier (the image picker) are not the one this tap leads to
        }
        from.findViewById(id).performClick();
        // The tap starts the next screen only after the order has loaded, hence the wait instead
        // of reading the queue at once.
        harness.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return OrderScreens.follow(from);
    }

    @Test
    public void theProofIsHandedInEditedAndTheAuditReminded() throws Exception {
        ActivityController<OffRegisterActivity> screen = logIn("13900001103", "offline123");
        OffRegisterActivity orders = screen.get();
        // The proof button appears only once the order is loaded, so waiting on it also waits for
        // the screen's data.
        harness.waitFor(() -> shown(orders, R.id.tv_addcheck));
        assertEquals("已提交订单，待上传凭证", text(orders, R.id.tv_ordertip));
        // an offline order waiting for the buyer's proof: no pay button (only online payments)
        // and no delivery buttons (only 待发货 for its shipper)
        assertFalse(shown(orders, R.id.tv_pay));
        assertFalse(shown(orders, R.id.tv_delivery_up));
        assertFalse(shown(orders, R.id.tv_delivery));

        SubmitAuditingActivity submit = tapAndFollow(orders, R.id.tv_addcheck);
        submit.findViewById(R.id.linearRightView).performClick();
        // Submitting without a picture is refused with a toast and uploads nothing, so the single
        // file hit below comes from the later submit.
        assertEquals("请添加图片", OrderScreens.toast());
        OrderProofTest.pickPhoto(submit);
        ((EditText) submit.findViewById(R.id.et_description)).setText("Fee paid at the branch");
        submit.findViewById(R.id.linearRightView).performClick();
        harness.waitFor(submit::isFinishing);
        // Exactly one upload, for the one picked photo.
        assertEquals(1, harness.hits("/platform/file"));

        // The test relies on pausing and resuming the screen to make it show the order after the
        // proof was handed in.
        screen.pause().resume();
        harness.waitFor(() -> shown(orders, R.id.pay_checking));
        assertEquals("用户信息审核中", text(orders, R.id.tv_ordertip));
        assertFalse(shown(orders, R.id.tv_pay));
        assertFalse(shown(orders, R.id.tv_delivery_up));
        EditAuditingActivity proof = tapAndFollow(orders, R.id.pay_checking);
        assertTrue(OrderScreens.rows(OrderScreens.laidOut(proof.findViewById(R.id.qlistview))).contains("Fee paid at the branch"));
        proof.findViewById(R.id.linearRightView).performClick();
        EditSubmitAuditingActivity edit = OrderScreens.follow(proof);
        ((EditText) edit.findViewById(R.id.et_description)).setText("Fee paid at the branch on Monday");
        edit.findViewById(R.id.linearRightView).performClick();
        // Waits on the server's order record, since the edit is saved while the test goes on.
        harness.waitFor(() -> OrderScreens.order(harness, 100101).get("paymentProofs").toString().contains("on Monday"));
        // no new picture chosen: the proof keeps its one picture
        assertEquals(1, OrderScreens.order(harness, 100101).getAsJsonArray("paymentProofs").get(0).getAsJsonObject().getAsJsonArray("pictures").size());

        OrderDetailActivity detail = tapAndFollow(orders, R.id.item_order);
        harness.waitFor(() -> shown(detail, R.id.tv_remindaudito));
        detail.findViewById(R.id.tv_remindaudito).performClick();
        harness.waitFor(() -> OrderScreens.order(harness, 100101).get("actions").toString().contains("REMIND_PAYMENT_PROOF_AUDIT"));
    }

    @Test
    public void aRejectedProofIsHandedInAgainThenTheApprovedRegistrantJoins() throws Exception {
        // The order is set to a rejected payment with one rejected proof before login, so the
        // registration screen opens with the reject button.
        JsonObject order = OrderScreens.order(harness, 100101);
        order.add("paymentStatus", JsonParser.parseString("{\"code\":240,\"name\":\"REJECTED\",\"text\":\"Rejected\"}"));
        order.getAsJsonArray("paymentProofs").add(JsonParser.parseString("{\"createBy\":1103,\"createTime\":1765900200000,\"memo\":\"First slip\","
                + "\"reason\":\"The slip is unreadable\",\"auditStatus\":{\"code\":3,\"name\":\"REJECTED\",\"text\":\"Rejected\"},"
                + "\"pictures\":[{\"pictureUri\":\"http://127.0.0.1/file/slip.jpg\"}]}"));
        ActivityController<OffRegisterActivity> screen = logIn("13900001103", "offline123");
        OffRegisterActivity orders = screen.get();
        harness.waitFor(() -> shown(orders, R.id.tv_reject));

        RejectActivity reject = tapAndFollow(orders, R.id.tv_reject);
        // The rejection reason is shown in brackets in the proof list.
        assertTrue(OrderScreens.rows(OrderScreens.laidOut(reject.findViewById(R.id.qlistview))).contains("[The slip is unreadable]"));
        reject.findViewById(R.id.tv_submit).performClick();
        SubmitAuditingActivity submit = OrderScreens.follow(reject);
        OrderProofTest.pickPhoto(submit);
        submit.findViewById(R.id.linearRightView).performClick();
        harness.waitFor(submit::isFinishing);
        // Handing in a new proof after a rejection moves the payment to CONFIRMING on the server.
        assertEquals("CONFIRMING", order.getAsJsonObject("paymentStatus").get("name").getAsString());

        // the supplier rejects the registrant's details, then approves them with the payment
        JsonObject account = AccountMainTest.account(harness, 1103);
        // Payment paid and the account audit rejected together make the tip show the audit memo as
        // the reason.
        order.add("paymentStatus", JsonParser.parseString("{\"code\":220,\"name\":\"PAID\",\"text\":\"Paid\"}"));
        account.add("auditStatus", JsonParser.parseString("{\"auditStatus\":\"REJECTED\",\"memo\":\"ID photo missing\"}"));
        screen.pause().resume();
        harness.waitFor(() -> text(orders, R.id.tv_ordertip).equals("很抱歉，审核不通过！原因：ID photo missing"));
        account.add("auditStatus", JsonParser.parseString("{\"auditStatus\":\"APPROVED\",\"memo\":\"\"}"));
        screen.pause().resume();
        // Once the audit is approved the join button appears; tapping it opens MainActivity and
        // leaves the current user enabled as an agent.
        harness.waitFor(() -> shown(orders, R.id.tv_bt));
        assertEquals("凭证审核通过", text(orders, R.id.tv_ordertip));
        // paid and waiting to ship, but Supplier One ships it: the registrant gets neither the
        // delivery nor the pay buttons
        assertFalse(shown(orders, R.id.tv_delivery_up));
        assertFalse(shown(orders, R.id.tv_delivery));
        assertFalse(shown(orders, R.id.tv_pay));
        orders.findViewById(R.id.tv_bt).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MbbAplication.getApp().getCurrentUser().isEnableAgent());
    }

    @Test
    public void cancelledOrdersAreListedAndOpened() throws Exception {
        OffRegisterActivity orders = logIn("13900001103", "offline123").get();
        orders.findViewById(R.id.linearRightView).performClick();
        OffRegisterCancleActivity cancelled = OrderScreens.follow(orders);
        ListView list = cancelled.findViewById(R.id.listview);
        harness.waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 1 is the second cancelled order, number 100103; the click needs no row view.
        list.performItemClick(null, 1, 0);
        OrderDetailActivity detail = OrderScreens.follow(cancelled);
        harness.waitFor(() -> text(detail, R.id.tv_orderid).equals("订单编号: 100103"));
    }

    @Test
    public void aPaidRegistrationOrderGetsFreight() throws Exception {
        OffRegisterActivity orders = logIn("13900003000", "offreg123").get();
        harness.waitFor(() -> shown(orders, R.id.tv_bt));
        OrderDetailActivity detail = tapAndFollow(orders, R.id.item_order);
        harness.waitFor(() -> shown(detail, R.id.supplement_freight));
        detail.findViewById(R.id.supplement_freight).performClick();
        SupplementFreightActivity freight = OrderScreens.follow(detail);
        ListView channels = freight.findViewById(R.id.qlv);
        // The freight screen needs its payment channels loaded before the pay button acts.
        harness.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0);
        ((EditText) freight.findViewById(R.id.et_account)).setText("12.5");
        freight.findViewById(R.id.bt_pay).performClick();
        harness.waitFor(() -> "当前余额不足以支付订单金额".equals(OrderScreens.toast()));
        // The last order on the server is the freight order the pay tap created, even though the
        // payment then failed for lack of balance.
        JsonObject added = harness.server.state().getAsJsonArray("orders").get(harness.server.state().getAsJsonArray("orders").size() - 1).getAsJsonObject();
        assertEquals(300001, added.get("freightForOrderId").getAsLong());
        // The 12.5 typed in is stored as 125000, that is 12.5 times 10000, and the new order is
        // tied to order 300001.
        assertEquals(125000, added.get("totalAmount").getAsLong());
        assertEquals("UNPAID", added.getAsJsonObject("paymentStatus").get("name").getAsString());
    }
}
