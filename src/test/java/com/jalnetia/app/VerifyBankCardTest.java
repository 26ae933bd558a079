/*
 * Walks the bank-card step of agent verification against the test backend, each test starting and
 * stopping its own harness inside try/finally. Screens are chained by hand: the intent a screen
 * started, or asked a result with, is taken through VerifySteps and launched as the next activity,
 * and result intents are fed back with receiveResult. Outcomes are checked both on screen and in
 * the backend state, through the stored userBankCards entry and the user's bankCardKycStatus.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.verified.BankSelectActivity;
import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.jalnetia.app.moudle.verified.OpenBankKeywordFragment;
import com.jalnetia.app.moudle.verified.OpenBankListAcitivty;
import com.jalnetia.app.moudle.verified.OpenBankSearchFragment;
import com.jalnetia.app.moudle.verified.SearchOpenBankActivity;
import com.jalnetia.app.moudle.verified.VerifiedFinishActivity;
import com.jalnetia.app.moudle.wallet.BankVerifyCodeActivity;
import com.obratra.baselib.view.dialog.IosDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An agent binds a bank card found by branch search and confirmed by SMS code, or re-uses an earlier card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyBankCardTest {

    /**
     * Linear scan of the backend's userBankCards for the entry with this account number; returns
     * null when none matches, so a caller reading a field of the result then fails with a
     * NullPointerException rather than an assertion.
     */
    static JsonObject card(AppHarness harness, String number) {
        for (JsonElement card : harness.server.state().getAsJsonArray("userBankCards")) {
            if (card.getAsJsonObject().get("bankAccountNumber").getAsString().equals(number)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The popup window most recently shown in the application, or null if none has been shown;
     * each later popup replaces the earlier one as the result.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void bankCardFoundByBranchSearchIsBoundWithTheSmsCode() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001700", "verify123");
            BankVerifiedActivity bank = harness.launch(BankVerifiedActivity.class);
            bank.findViewById(R.id.layput_open_bank).performClick();
            Intent ask = VerifySteps.asked(bank);
            SearchOpenBankActivity search = harness.launch(SearchOpenBankActivity.class, ask);
            // The search screen hosts more than one fragment; the loop keeps the last keyword
            // fragment found, and if there is none, the first use below throws a
            // NullPointerException.
            OpenBankKeywordFragment keywords = null;
            for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OpenBankKeywordFragment) {
                    keywords = (OpenBankKeywordFragment) fragment;
                }
            }
            keywords.searchKey1.setText("工商银行");
            keywords.searchKey2.setText("杭州");
            keywords.searchButton.performClick();
            ListView list = keywords.listView;
            // The first page of results for these two keywords holds two branches.
            harness.waitFor(() -> list.getAdapter().getCount() == 2);
            // Row 1 is the second branch returned.
            assertEquals("中国工商银行 杭州滨江支行", ((TextView) VerifySteps.row(list, 1).findViewById(R.id.item_tv)).getText().toString());
            // after a load-more, Enter in the second field searches its new words from page 1
            com.scwang.smartrefresh.layout.SmartRefreshLayout pages = keywords.getRefreshLayout();
            // autoLoadMore returns true when it starts loading the next page.
            assertTrue(pages.autoLoadMore());
            // The second query request is the page-2 load; also waiting for loading to end keeps
            // the new keywords from being typed while that page is still being appended.
            harness.waitFor(() -> harness.hits("/platform/v3/bankno/queryv2") == 2 && !pages.isLoading());
            keywords.searchKey2.setText("杭州西湖");
            // Enter in the second field must start a fresh search from page 1, which shows as a
            // third request and a single row in place of the earlier ones.
            keywords.searchKey2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            harness.waitFor(() -> harness.hits("/platform/v3/bankno/queryv2") == 3 && !pages.isLoading());
            assertEquals(1, list.getAdapter().getCount());
            VerifySteps.row(list, 0).performClick();
            // Clicking a row finishes the search with RESULT_OK; the result is then delivered to
            // the bank screen by hand, paired with the original request intent.
            assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
            shadowOf(bank).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).getResultIntent());
            assertEquals("中国工商银行 杭州西湖支行", ((TextView) bank.findViewById(R.id.et_open_bank)).getText().toString());

            bank.findViewById(R.id.et_province).performClick();
            // Clicking the province field fetches areas from /platform/area/160001 once before its
            // popup shows.
            harness.waitFor(() -> harness.hits("/platform/area/160001") == 1 && popup() != null && popup().isShowing());
            popup().getContentView().findViewById(R.id.tv_sure).performClick();
            // A half-second wall-clock pause lets the province choice settle before the city
            // picker opens.
            long settled = System.currentTimeMillis() + 500;
            harness.waitFor(() -> System.currentTimeMillis() > settled);
            bank.findViewById(R.id.et_city).performClick();
            // Both pickers are confirmed without scrolling, so each wheel's current entry is
            // taken; the asserts below pin which province and city that is.
            popup().getContentView().findViewById(R.id.tv_sure).performClick();
            assertEquals("浙江省", ((TextView) bank.findViewById(R.id.et_province)).getText().toString());
            assertEquals("杭州市", ((TextView) bank.findViewById(R.id.et_city)).getText().toString());
            ((EditText) bank.findViewById(R.id.tv_cellphone)).setText("13900001700");
            ((EditText) bank.findViewById(R.id.et_bankcard)).setText("6222020200001706");
            VerifySteps.pickPhoto(harness, bank, bank.findViewById(R.id.yh_imageUrl));
            // Next is clicked only after getSubmitParams returns non-null, so the form's data,
            // photo included, is ready.
            harness.waitFor(() -> BankVerifiedActivity.getSubmitParams(bank) != null);
            bank.findViewById(R.id.tv_next).performClick();
            Intent codeStep = VerifySteps.started(harness, bank);
            assertEquals(BankVerifyCodeActivity.class.getName(), VerifySteps.name(codeStep));

            BankVerifyCodeActivity code = harness.launch(BankVerifyCodeActivity.class, codeStep);
            code.findViewById(R.id.tv_verification).performClick();
            // The backend keeps the code it sent, keyed by phone number; the test reads it from
            // the backend state in place of an SMS.
            harness.waitFor(() -> harness.server.state().has("phoneCodes")
                    && harness.server.state().getAsJsonObject("phoneCodes").has("13900001700"));
            String sms = harness.server.state().getAsJsonObject("phoneCodes").get("13900001700").getAsString();
            ((EditText) code.findViewById(R.id.et_verification)).setText(sms);
            code.findViewById(R.id.bt_ok).performClick();
            // Confirming with the right code opens the finish screen.
            assertEquals(VerifiedFinishActivity.class.getName(), VerifySteps.name(VerifySteps.started(harness, code)));

            JsonObject bound = card(harness, "6222020200001706");
            // The bound card carries the bank number of the branch chosen in the search.
            assertEquals("102331000011", bound.get("bankNo").getAsString());
            assertEquals("杭州市", bound.get("city").getAsString());
            // Binding the card sets the bank-card status of the user looked up with "1700" to
            // CERTIFIED.
            assertEquals("CERTIFIED", VerifyIdentityTest.user(harness, "1700").getAsJsonObject("bankCardKycStatus").get("name").getAsString());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void anEarlierCardIsChosenAgain() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001700", "verify123");
            BankVerifiedActivity bank = harness.launch(BankVerifiedActivity.class);
            bank.findViewById(R.id.ll_choose).performClick();
            // The choose row starts the select screen with a plain start, not for a result.
            Intent choose = shadowOf(bank).getNextStartedActivity();
            assertEquals(BankSelectActivity.class.getName(), VerifySteps.name(choose));

            BankSelectActivity select = harness.launch(BankSelectActivity.class, choose);
            ListView list = select.findViewById(R.id.lv_bank);
            // The agent already has two cards stored in the backend.
            harness.waitFor(() -> list.getAdapter().getCount() == 2);
            // The screen text is used as the assertion message, so a failure shows what was
            // displayed.
            String shown = AppHarness.screenText(select);
            assertTrue(shown, shown.contains("中国工商银行") && shown.contains("中国农业银行"));
            VerifySteps.row(list, 0).performClick();
            // After the first card is picked, the confirmation is accepted through
            // VerifySteps.confirm.
            VerifySteps.confirm();
            assertEquals(VerifiedFinishActivity.class.getName(), VerifySteps.name(VerifySteps.started(harness, select)));
            // Re-using the card sets its certified flag in the backend.
            assertTrue(card(harness, "6222020200001111").get("certified").getAsBoolean());
            assertEquals("CERTIFIED", VerifyIdentityTest.user(harness, "1700").getAsJsonObject("bankCardKycStatus").get("name").getAsString());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aCardThatCannotBeCertifiedAsksNothing() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001700", "verify123");
            // Launched with no intent, straight onto the card list.
            BankSelectActivity select = harness.launch(BankSelectActivity.class);
            ListView list = select.findViewById(R.id.lv_bank);
            harness.waitFor(() -> list.getAdapter().getCount() == 2);
            // The second card cannot be certified: tapping it shows no confirmation dialog and
            // leaves its certified flag false.
            VerifySteps.row(list, 1).performClick();
            assertFalse(ShadowDialog.getLatestDialog() instanceof IosDialog);
            assertFalse(card(harness, "6228480000002222").get("certified").getAsBoolean());

            // the bank step's back arrow leaves it
            BankVerifiedActivity bank = harness.launch(BankVerifiedActivity.class);
            bank.findViewById(R.id.titleLeftView).performClick();
            assertTrue(bank.isFinishing());
        } finally {
            harness.stop();
        }
    }

    /** Confirms the popup showing last once the backend's answer had time to fill its wheel. */
    static void pickInPopup(AppHarness harness) throws InterruptedException {
        // Waits at least 500 ms of wall-clock time and until a popup is showing, then confirms it;
        // calling it once per picker makes each choice before the next picker opens.
        long settled = System.currentTimeMillis() + 500;
        harness.waitFor(() -> System.currentTimeMillis() > settled && popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void branchIsFoundByBankAndCity() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001700", "verify123");
            BankVerifiedActivity bank = harness.launch(BankVerifiedActivity.class);
            bank.findViewById(R.id.layput_open_bank).performClick();
            Intent ask = VerifySteps.asked(bank);
            SearchOpenBankActivity search = harness.launch(SearchOpenBankActivity.class, ask);
            // The quick-search fragment is found by type in the same way as the keyword fragment,
            // keeping the last match.
            OpenBankSearchFragment fast = null;
            for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OpenBankSearchFragment) {
                    fast = (OpenBankSearchFragment) fragment;
                }
            }
            // The bank, province and city pickers are opened and confirmed in that order; the
            // asserts below fix which bank and city result.
            fast.llOpenBank.performClick();
            pickInPopup(harness);
            fast.llProvince.performClick();
            pickInPopup(harness);
            fast.llCity.performClick();
            pickInPopup(harness);
            assertEquals("中国工商银行", fast.tvOpenBank.getText().toString());
            assertEquals("杭州市", fast.tvCity.getText().toString());
            fast.btnEnsure.performClick();
            // Ensure starts the branch list for a result without blocking, so the wait polls until
            // that intent is queued.
            harness.waitFor(() -> shadowOf(search).peekNextStartedActivityForResult() != null);
            Intent listed = VerifySteps.asked(search);
            // The key joins the bank name and the city without its last character, here "杭州" from
            // "杭州市".
            assertEquals("中国工商银行 杭州", listed.getStringExtra("key"));

            OpenBankListAcitivty branches = harness.launch(OpenBankListAcitivty.class, listed);
            ListView list = branches.findViewById(R.id.listview);
            harness.waitFor(() -> list.getAdapter().getCount() == 2);
            VerifySteps.row(list, 1).performClick();
            // Results travel back up two levels by hand, innermost first: from the branch list to
            // the search screen, then from the search screen to the bank screen.
            shadowOf(search).receiveResult(listed, Activity.RESULT_OK, shadowOf(branches).getResultIntent());
            shadowOf(bank).receiveResult(ask, Activity.RESULT_OK, shadowOf(search).getResultIntent());
            assertEquals("中国工商银行 杭州滨江支行", ((TextView) bank.findViewById(R.id.et_open_bank)).getText().toString());
            assertEquals("杭州市", ((TextView) bank.findViewById(R.id.et_city)).getText().toString());
            // Choosing a branch fills in its city and disables the city field.
            assertFalse(bank.findViewById(R.id.et_city).isEnabled());
        } finally {
            harness.stop();
        }
    }
}
