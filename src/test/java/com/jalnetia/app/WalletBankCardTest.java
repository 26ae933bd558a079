/*
 * Opens the bank card list the way a user does, from the wallet, and deletes a card through the
 * delete screen and the pay password screen. It then checks the cards stored on the harness
 * server. Each test logs agent 13900000001 in on a fresh harness. The shared delete() stops once
 * the password is typed, leaving each test to check the outcome of a right or a wrong password.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.jalnetia.app.model.wallet.BankCardBean;
import com.jalnetia.app.moudle.wallet.BankCardActivity;
import com.jalnetia.app.moudle.wallet.DeleteBankCardActivity;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.wallet.PayPswActivity;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank cards: the list from the wallet, and deleting a card with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletBankCardTest {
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

    private BankCardActivity cards() throws Exception {
        MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
        // The bank entry is only tapped once the wallet has loaded its balance.
        harness.waitFor(() -> WalletBalanceTest.text(wallet, R.id.tv_acount).length() > 0);
        wallet.findViewById(R.id.rl_bank).performClick();
        BankCardActivity cards = harness.launch(BankCardActivity.class, shadowOf(wallet).getNextStartedActivity());
        ListView list = cards.findViewById(R.id.lv_bankcard);
        // The list loads in the background, and this agent's two cards must be there before it is
        // used.
        harness.waitFor(() -> WalletBalanceTest.items(list) == 2);
        return cards;
    }

    /** Opens the delete screen for the first card, as its code reads it, taps delete and types the pay password. */
    private PayPswActivity delete(BankCardActivity cards, String payPassword) throws Exception {
        ListView list = cards.findViewById(R.id.lv_bankcard);
        BankCardBean card = (BankCardBean) list.getAdapter().getItem(0);
        // The delete screen gets the card object and position 0 directly, not through a click on
        // the list.
        DeleteBankCardActivity screen = harness.launch(DeleteBankCardActivity.class,
                new Intent().putExtra("object", card).putExtra("position", 0));
        screen.findViewById(R.id.delete_tv).performClick();
        PayPswActivity password = harness.launch(PayPswActivity.class, shadowOf(screen).getNextStartedActivity());
        // The password screen names the card by its last four digits, 1234 for this first card.
        assertEquals("删除尾号1234的银行卡", WalletBalanceTest.text(password, R.id.text_bank));
        ((GridPasswordView) password.findViewById(R.id.pswView)).setPassword(payPassword);
        return password;
    }

    @Test
    public void cardsListAndOneIsDeletedWithThePayPassword() throws Exception {
        BankCardActivity cards = cards();
        String rows = WalletBalanceTest.rows(cards.findViewById(R.id.lv_bankcard));
        assertTrue(rows, rows.contains("Test Bank Main Branch") && rows.contains("1234") && rows.contains("Sample Bank") && rows.contains("5678"));

        PayPswActivity password = delete(cards, "123456");
        // The screen finishes once the deletion with the right password has gone through.
        harness.waitFor(password::isFinishing);
        assertEquals("删除银行卡成功", WalletWithdrawTest.latestToast());
        // The server holds three cards beforehand, as the wrong-password case shows. One fewer
        // remains, and card 150002 is now first.
        assertEquals(2, harness.server.state().getAsJsonArray("bankCards").size());
        assertEquals("150002", harness.server.state().getAsJsonArray("bankCards").get(0).getAsJsonObject().get("kycId").getAsString());
    }

    @Test
    public void aWrongPayPasswordKeepsTheCard() throws Exception {
        PayPswActivity password = delete(cards(), "999999");
        harness.waitFor(() -> harness.hits("/platform/userBankCard") == 1);
        // One more pass through waitFor, with a condition that is already true, comes between the
        // counted request and the reads below.
        harness.waitFor(() -> true);
        assertEquals(3, harness.server.state().getAsJsonArray("bankCards").size());
        // A wrong password leaves the screen open for another try.
        assertTrue(!password.isFinishing());
    }
}
