/*
 * Covers three pay password flows against the harness server: a new agent setting it, the
 * logged-in agent changing it, and resetting a forgotten one. Each test starts its own harness,
 * either directly or through settings(), which logs in agent 13900000001 and opens the wallet
 * settings; @After stops it. Results are checked both on the screens and in the account record
 * that payPassword() reads back from the server's state.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.setting.ConfirmPswActivity;
import com.jalnetia.app.moudle.verified.VerifiedFinishActivity;
import com.jalnetia.app.moudle.wallet.BankCardActivity;
import com.jalnetia.app.moudle.wallet.BankInfoActivity;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.wallet.NewPayPswActivity;
import com.jalnetia.app.moudle.wallet.WalletSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay password: set the first time after login, changed after the old one checks out, reset through a bank card and an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayPasswordTest {
    /**
     * Each test sets this itself, because the first one logs in a different agent than settings()
     * does.
     */
    private AppHarness harness;

    @After
    public void stop() {
        harness.stop();
    }

    private String payPassword(String cellphone) {
        JsonObject account = null;
        for (com.google.gson.JsonElement a : harness.server.state().getAsJsonArray("accounts")) {
            // Matches accounts by cellphone and keeps the last match.
            if (a.getAsJsonObject().getAsJsonObject("user").get("cellphone").getAsString().equals(cellphone)) {
                account = a.getAsJsonObject();
            }
        }
        // Returns null when the account has no stored payPassword yet.
        return account.has("payPassword") ? account.get("payPassword").getAsString() : null;
    }

    private WalletSettingActivity settings() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
        // The wallet title's right view opens the wallet settings.
        wallet.findViewById(R.id.titleRigthView).performClick();
        return harness.launch(WalletSettingActivity.class, shadowOf(wallet).getNextStartedActivity());
    }

    private void enter(ConfirmPswActivity screen, String password) {
        ((EditText) screen.findViewById(R.id.et_input)).setText(password);
        // ConfirmPswActivity reuses one input for each stage, old password first and then the new
        // one, so each stage is typed and confirmed here.
        screen.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void aNewAgentSetsThePayPasswordAfterLogin() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900001602", "payer1602");
        // Opened with type CERTIFIED; after saving, the screen starts the verification-finish
        // screen, as checked at the end.
        NewPayPswActivity screen = harness.launch(NewPayPswActivity.class,
                new Intent().putExtra("type", "CERTIFIED"));
        ((EditText) screen.findViewById(R.id.et_paw)).setText("112233");
        ((EditText) screen.findViewById(R.id.et_confirmpaw)).setText("112234");
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("两次密码不一致", WalletWithdrawTest.latestToast());
        // Mismatched entries are refused on the screen itself, so no request reaches the pay
        // password endpoint.
        assertEquals(0, harness.hits("/platform/user/payPassword"));

        ((EditText) screen.findViewById(R.id.et_confirmpaw)).setText("112233");
        screen.findViewById(R.id.tv_next).performClick();
        harness.waitFor(screen::isFinishing);
        assertEquals("112233", payPassword("13900001602"));
        // Saving updates the app's current user as well as the server.
        assertTrue(com.jalnetia.app.app.MbbAplication.getApp().getCurrentUser().isPaypwdSet());
        assertEquals(VerifiedFinishActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingThePayPasswordNeedsTheOldOne() throws Exception {
        WalletSettingActivity settings = settings();
        settings.findViewById(R.id.rl_modifypaw).performClick();
        ConfirmPswActivity screen = harness.launch(ConfirmPswActivity.class, shadowOf(settings).getNextStartedActivity());

        enter(screen, "000000");
        // The server checks the wrong old password once. After one more waitFor pass, the prompt
        // must still ask for the old password.
        harness.waitFor(() -> harness.hits("/platform/user/payPassword/check") == 1);
        harness.waitFor(() -> true);
        assertEquals("请输入旧支付密码", WalletBalanceTest.text(screen, R.id.tv_info));

        enter(screen, "123456");
        // The correct old password moves the same screen on to asking for the new one.
        harness.waitFor(() -> "请输入新支付密码".equals(WalletBalanceTest.text(screen, R.id.tv_info)));
        enter(screen, "777777");
        harness.waitFor(screen::isFinishing);
        assertEquals("修改密码成功", WalletWithdrawTest.latestToast());
        assertEquals("777777", payPassword("13900000001"));
    }

    @Test
    public void forgottenPayPasswordIsResetThroughABankCardAndAnSmsCode() throws Exception {
        WalletSettingActivity settings = settings();
        settings.findViewById(R.id.rl_forgetpaw).performClick();
        BankCardActivity cards = harness.launch(BankCardActivity.class, shadowOf(settings).getNextStartedActivity());
        ListView list = cards.findViewById(R.id.lv_bankcard);
        harness.waitFor(() -> WalletBalanceTest.items(list) == 2);
        // This call only lays the list out so its rows exist as children, and its text is not
        // used; the click then uses position 0 and the first child.
        WalletBalanceTest.rows(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        BankInfoActivity info = harness.launch(BankInfoActivity.class, shadowOf(cards).getNextStartedActivity());

        ((EditText) info.findViewById(R.id.et_cellphone)).setText("13900000001");
        info.findViewById(R.id.tv_verification).performClick();
        harness.waitFor(() -> harness.server.state().has("phoneCodes"));
        // The SMS code is read from the server's phoneCodes for this number once that entry
        // exists.
        String code = harness.server.state().getAsJsonObject("phoneCodes").get("13900000001").getAsString();
        ((EditText) info.findViewById(R.id.et_bankcard)).setText("6222020000001234");
        ((EditText) info.findViewById(R.id.et_verification)).setText(code);
        info.findViewById(R.id.tv_next).performClick();
        // The next start comes later, so it is peeked for without being removed, then taken when
        // the screen is launched.
        harness.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);

        ConfirmPswActivity screen = harness.launch(ConfirmPswActivity.class, shadowOf(info).getNextStartedActivity());
        enter(screen, "888888");
        harness.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Setting the new password returns to the wallet settings, and the server now holds
        // 888888.
        assertEquals(WalletSettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("888888", payPassword("13900000001"));
    }
}
