/*
 * Robolectric tests drive the wallet's cash-withdrawal screens for agent 13900000001, then check
 * the toasts, the started intents and the wallets and withdrawals state on the harness server.
 * fromWallet, withdrawScreen and withdraw chain together: open the wallet, tap the withdraw entry,
 * wait for the bank card line, type the amount and pay password, submit, and wait for the success
 * toast. Amounts are stored in units of 1/10000 yuan. State starts with three withdrawals and a
 * withdrawBalance of 8000000 (800.00). The last test enters through the H5 withdraw page and its
 * filter screen instead of the wallet.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.wallet.WithDrawingActivity;
import com.jalnetia.app.moudle.wallet.WithDrwalsInActivity;
import com.jalnetia.app.moudle.wallet.WithdrawFilterActivity;
import com.jalnetia.app.moudle.webview.H5WebWithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing cash to a bank card and seeing the cash being withdrawn; filtering withdrawal applications. */
@RunWith(RobolectricTestRunner.class)
public class WalletWithdrawTest {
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
     * Reads the latest toast's text from the common_toast_message field of its custom view, or
     * gives null when no toast has been shown. A toast without that view fails here instead of
     * returning null. WalletRechargeTest uses this helper too.
     */
    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    /** Opens the wallet, waits for its data and taps the entry; returns the intent the wallet started. */
    private Intent fromWallet(int entry) throws Exception {
        MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
        harness.waitFor(() -> WalletBalanceTest.text(wallet, R.id.tv_acount).length() > 0);
        wallet.findViewById(entry).performClick();
        return shadowOf(wallet).getNextStartedActivity();
    }

    /**
     * The logged-in agent's withdrawable amount, read from wallet 0 in server state; it is 8000000
     * before any withdrawal.
     */
    private long withdrawBalance() {
        return harness.server.state().getAsJsonArray("wallets").get(0).getAsJsonObject().get("withdrawBalance").getAsLong();
    }

    private WithDrwalsInActivity withdrawScreen() throws Exception {
        WithDrwalsInActivity screen = harness.launch(WithDrwalsInActivity.class, fromWallet(R.id.rl_withdraw));
        // The screen counts as loaded once tv_bankNumber shows the card line.
        harness.waitFor(() -> WalletBalanceTest.text(screen, R.id.tv_bankNumber).length() > 0);
        return screen;
    }

    /**
     * Types the amount and the pay password, submits and waits for success; returns the
     * withdrawal the backend stored.
     */
    private JsonObject withdraw(WithDrwalsInActivity screen, String amount) throws Exception {
        ((EditText) screen.findViewById(R.id.tv_cash)).setText(amount);
        ((EditText) screen.findViewById(R.id.tv_payPassword)).setText("123456");
        screen.findViewById(R.id.bt_next).performClick();
        // Success is judged by the toast text, which says the money arrives in two to three
        // working days, and not by a request count.
        harness.waitFor(() -> "提现成功，两到三个工作日到账".equals(latestToast()));
        // The new withdrawal is read at index 3, after the three already in state.
        return harness.server.state().getAsJsonArray("withdrawals").get(3).getAsJsonObject();
    }

    @Test
    public void withdrawToTheCardLeavesCashBeingWithdrawn() throws Exception {
        WithDrwalsInActivity screen = withdrawScreen();
        assertEquals("Agent One（尾号 1234）", WalletBalanceTest.text(screen, R.id.tv_bankNumber));
        assertEquals("Test Bank Main Branch", WalletBalanceTest.text(screen, R.id.et_open_bank));

        JsonObject made = withdraw(screen, "200");

        // 200 yuan is 2000000 units, so withdrawBalance drops from 8000000 to 6000000.
        assertEquals(6000000, withdrawBalance());
        assertEquals(2000000, made.get("amount").getAsLong());
        assertEquals("WAITING", made.get("settlementStatus").getAsString());
        // After success the screen goes back to MyWalletActivity.
        assertEquals(MyWalletActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDecimalAmountIsWithdrawnToTheExactCent() throws Exception {
        // 123.45 yuan must become exactly 1234500 units, with no cent lost to rounding.
        assertEquals(1234500, withdraw(withdrawScreen(), "123.45").get("amount").getAsLong());
    }

    @Test
    public void aWrongPayPasswordOrAnEmptyAmountWithdrawsNothing() throws Exception {
        WithDrwalsInActivity screen = withdrawScreen();
        ((EditText) screen.findViewById(R.id.tv_payPassword)).setText("123456");
        screen.findViewById(R.id.bt_next).performClick();
        // With an empty amount the screen shows the amount-cannot-be-empty toast and sends no
        // request.
        assertEquals("金额不能为空", latestToast());
        assertEquals(0, harness.hits("/platform/myPocketStats/withdraw/v2"));

        ((EditText) screen.findViewById(R.id.tv_cash)).setText("200");
        ((EditText) screen.findViewById(R.id.tv_payPassword)).setText("654321");
        screen.findViewById(R.id.bt_next).performClick();
        // The wait needs both the single request and an enabled bt_ next before the checks. Then
        // an unchanged 8000000, still three withdrawals and no started screen show that nothing
        // was withdrawn.
        harness.waitFor(() -> harness.hits("/platform/myPocketStats/withdraw/v2") == 1 && screen.findViewById(R.id.bt_next).isEnabled());
        assertEquals(8000000, withdrawBalance());
        assertEquals(3, harness.server.state().getAsJsonArray("withdrawals").size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void underAHundredYuanTheFeeIsConfirmedAndCharged() throws Exception {
        WithDrwalsInActivity screen = withdrawScreen();
        ((EditText) screen.findViewById(R.id.tv_cash)).setText("50");
        ((EditText) screen.findViewById(R.id.tv_payPassword)).setText("123456");
        screen.findViewById(R.id.bt_next).performClick();
        // Under 100 yuan, submitting sends nothing until the fee is confirmed with the dialog's
        // bt_ys.
        assertEquals(0, harness.hits("/platform/myPocketStats/withdraw/v2"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.resources.id.ResourceIds.bt_ys).performClick();
        harness.waitFor(() -> "提现成功，两到三个工作日到账".equals(latestToast()));

        // 50 yuan is 500000 units plus a 10000 unit fee (1.00 yuan): 8000000 - 500000 - 10000 =
        // 7490000.
        assertEquals(8000000 - 500000 - 10000, withdrawBalance());
        assertEquals(10000, harness.server.state().getAsJsonArray("withdrawals").get(3).getAsJsonObject().get("serviceAmount").getAsLong());
    }

    @Test
    public void cashBeingWithdrawnListsEachWithdrawalAndLeadsToWithdrawAgain() throws Exception {
        WithDrawingActivity screen = harness.launch(WithDrawingActivity.class, fromWallet(R.id.ll_withdrawing));
        ListView list = screen.findViewById(R.id.ld_listview);
        // The list holds two in-progress withdrawals, 50.00 and 200.00.
        harness.waitFor(() -> WalletBalanceTest.items(list) == 2);
        String rows = WalletBalanceTest.rows(list);
        assertTrue(rows, rows.contains("+50.00") && rows.contains("+200.00") && rows.contains("提现 — Test Bank"));
        // findViewById on the list returns the first tv_ money it meets, and that view must show
        // their 250.00 total.
        assertEquals("250.00", ((TextView) list.findViewById(R.id.tv_money)).getText().toString());

        screen.findViewById(R.id.withdraw_tv).performClick();
        harness.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WithDrwalsInActivity.class.getName(), next.getComponent().getClassName());
        // The withdraw-again entry passes the withdrawBalance, 8000000, as the long value extra.
        assertEquals(8000000, next.getLongExtra("value", -1));
    }

    @Test
    public void filteringWithdrawalApplicationsReopensTheWithdrawPageFiltered() throws Exception {
        // The page address is files() plus /h5/withdraw/ and the login token, so the reopened
        // address can be compared to it as a literal string.
        String url = harness.files() + "/h5/withdraw/?token=" + app.util.AppUtils.getToken();
        H5WebWithdrawActivity page = harness.launch(H5WebWithdrawActivity.class, new Intent().putExtra("value", url));
        // The filter is opened from the right-hand view of the page's h5_title bar.
        page.findViewById(R.id.h5_title).findViewById(app.resources.id.ResourceIds.linearRightView).performClick();
        WithdrawFilterActivity filter = harness.launch(WithdrawFilterActivity.class, shadowOf(page).getNextStartedActivity());

        ((EditText) filter.findViewById(R.id.et_amount)).setText("999");
        filter.findViewById(R.id.btn_search).performClick();
        // 999 matches no withdrawal, so the filter shows the no-records toast instead of closing.
        harness.waitFor(() -> "您暂无相关的提现记录".equals(latestToast()));

        ((EditText) filter.findViewById(R.id.et_amount)).setText("200");
        filter.findViewById(R.id.btn_search).performClick();
        harness.waitFor(filter::isFinishing);
        Intent reopened = shadowOf(filter).getNextStartedActivity();
        assertEquals(H5WebWithdrawActivity.class.getName(), reopened.getComponent().getClassName());
        // 200 yuan reopens the page at the same address with &amount=2000000 appended, the amount
        // in 1/10000 yuan.
        assertEquals(url + "&amount=2000000", reopened.getStringExtra("value"));
    }
}
