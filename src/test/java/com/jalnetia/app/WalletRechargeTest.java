/*
 * Robolectric tests walk the wallet's two top-up flows through real activities, then check both
 * the intents those screens start and the JSON state held by the harness's server. Each test
 * starts its own harness and logs in as agent 13900000001 in logIn, and stop ends that harness.
 * Paying into one's own wallet only creates an unpaid RECHARGE order and hands off to
 * PayWayChooseActivity. Charging a subordinate needs the select-agent round trip, a pay password
 * and a confirm dialog. Amounts on the server are in units of 1/10000 yuan.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.good.PayWayChooseActivity;
import com.jalnetia.app.moudle.wallet.AgentChargeActivity;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.wallet.RechargeActivity;
import com.jalnetia.app.moudle.wallet.SelectAgentActivity;

import app.resources.id.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recharging my wallet (the order stays unpaid until paid) and a subordinate agent's wallet from my balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /**
     * Opens the wallet and waits for tv_acount to show text before tapping the entry, so the tap
     * lands on a wallet that has shown its account. getNextStartedActivity removes the intent from
     * Robolectric's queue, so the intent can be read only once.
     */
    private Intent fromWallet(int entry) throws Exception {
        MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
        harness.waitFor(() -> WalletBalanceTest.text(wallet, R.id.tv_acount).length() > 0);
        wallet.findViewById(entry).performClick();
        return shadowOf(wallet).getNextStartedActivity();
    }

    /**
     * Reads the index-th wallet's balance from server state. The charge test's numbers show that
     * index 0 is the logged-in agent and index 1 is the first subordinate; 12000000 is 1200.00
     * yuan.
     */
    private long balance(int index) {
        return harness.server.state().getAsJsonArray("wallets").get(index).getAsJsonObject().get("balance").getAsLong();
    }

    @Test
    public void rechargeMakesAnUnpaidOrderAndGoesToChooseHowToPay() throws Exception {
        RechargeActivity screen = harness.launch(RechargeActivity.class, fromWallet(R.id.rl_recharge));
        harness.waitFor(() -> WalletBalanceTest.text(screen, R.id.tv_balance).length() > 0);
        // 800.00 matches the withdrawBalance of 8000000 that WalletWithdrawTest reads for the same
        // login, not the 12000000 balance.
        assertEquals("800.00", WalletBalanceTest.text(screen, R.id.tv_balance));

        ((EditText) screen.findViewById(R.id.input_money)).setText("100");
        screen.findViewById(R.id.tv_recharge).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/order") == 1);
        // peekNextStartedActivity only looks, and leaves the intent queued for
        // getNextStartedActivity on the next line.
        harness.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayWayChooseActivity.class.getName(), pay.getComponent().getClassName());
        // The typed 100 yuan arrives as 1000000, at 10000 units per yuan.
        assertEquals(1000000, pay.getLongExtra("amount", 0));
        // The newest order is taken as the last element of orders, and its orderId must equal the
        // value extra the pay screen received.
        JsonObject order = harness.server.state().getAsJsonArray("orders").get(harness.server.state().getAsJsonArray("orders").size() - 1).getAsJsonObject();
        assertEquals(pay.getStringExtra("value"), order.get("orderId").getAsString());
        assertEquals("RECHARGE", order.get("orderType").getAsString());
        assertEquals("UNPAID", order.getAsJsonObject("paymentStatus").get("name").getAsString());
        // An unpaid order leaves the agent's balance at 12000000.
        assertEquals(12000000, balance(0));
    }

    /** Picks the first subordinate on the select screen the charge screen starts, and hands the pick back. */
    private AgentChargeActivity chargeScreenWithFirstLower() throws Exception {
        AgentChargeActivity screen = harness.launch(AgentChargeActivity.class, fromWallet(R.id.rl_agency_recharge));
        harness.waitFor(() -> WalletBalanceTest.text(screen, ResourceIds.balance_tv).length() > 0);
        assertEquals("950.00", WalletBalanceTest.text(screen, ResourceIds.balance_tv));

        screen.findViewById(R.id.tv_select_agent).performClick();
        SelectAgentActivity select = harness.launch(SelectAgentActivity.class, shadowOf(screen).getNextStartedActivity());
        ListView list = select.findViewById(ResourceIds.listview);
        harness.waitFor(() -> WalletBalanceTest.items(list) == 2);
        String rows = WalletBalanceTest.rows(list);
        assertTrue(rows, rows.contains("Lower Sixteen") && rows.contains("Lower Seventeen"));
        // Row children follow any header views, so index getHeaderViewsCount() is the first
        // subordinate, Lower Sixteen.
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        assertTrue(select.isFinishing());
        // Robolectric does not pass the select screen's result back on its own. receiveResult
        // matches this request intent to the SelectAgentActivity start made for a result, and
        // delivers RESULT_OK with the intent that select set.
        shadowOf(screen).receiveResult(new Intent(screen, SelectAgentActivity.class), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("Lower Sixteen", WalletBalanceTest.text(screen, R.id.tv_select_agent));
        return screen;
    }

    private void charge(AgentChargeActivity screen, String money, String payPassword) {
        ((EditText) screen.findViewById(R.id.input_money)).setText(money);
        ((EditText) screen.findViewById(R.id.et_pay_password)).setText(payPassword);
        screen.findViewById(R.id.tv_recharge).performClick();
        // Submitting must open a confirm dialog, which is taken as the latest dialog shown; bt_ys
        // confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(ResourceIds.bt_ys).performClick();
    }

    @Test
    public void chargingASubordinateMovesMoneyFromMyBalanceToHis() throws Exception {
        AgentChargeActivity screen = chargeScreenWithFirstLower();
        charge(screen, "50", "123456");
        harness.waitFor(screen::isFinishing);

        assertEquals("充值成功", WalletWithdrawTest.latestToast());
        // 50 yuan is 500000 units: the agent goes from 12000000 to 11500000 and the subordinate
        // from 1000000 to 1500000.
        assertEquals(11500000, balance(0));
        assertEquals(1500000, balance(1));
        // The new payment book is expected at index 5, after the entries already in state. It is
        // booked as a debit of -500000 with the subordinate's nickname.
        JsonObject booked = harness.server.state().getAsJsonArray("paymentBooks").get(5).getAsJsonObject();
        assertEquals(-500000, booked.get("amount").getAsLong());
        assertEquals("Lower Sixteen", booked.get("extUserNickname").getAsString());
    }

    @Test
    public void aWrongPayPasswordChargesNobody() throws Exception {
        AgentChargeActivity screen = chargeScreenWithFirstLower();
        charge(screen, "50", "000000");
        harness.waitFor(() -> harness.hits("/platform/myPocketStats/rechargeForLower") == 1);
        // One more harness.waitFor pass with a condition that already holds comes before the
        // checks, so the screen has had a turn to react to the answer.
        harness.waitFor(() -> true);

        assertFalse(screen.isFinishing());
        // Both balances keep their starting values, 12000000 and 1000000.
        assertEquals(12000000, balance(0));
        assertEquals(1000000, balance(1));
    }
}
