/*
 * Runs MainActivity for logged-in agents against the harness backend. The account helper finds a
 * user's record in the fake server's state; tests read it and also change it in place before a
 * screen asks, steering what the backend answers, while agreementDialog finds the
 * pending-agreement pop-up. One test checks the profile refresh and that pending agreements are
 * signed only with the box checked and are not asked again. Another opens the four tabs, the
 * signed agreement list and the supplier switcher; the last follows the wallet's real-name dialog
 * back to the Me tab of the MainActivity already running.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.gift.WstSelectSupplierActivity;
import com.jalnetia.app.moudle.personal.MyAgreementListActivity;
import com.jalnetia.app.moudle.webview.NewAgreementWebActivity;
import com.jalnetia.app.moudle.personal.PersonalFragment;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.view.AgencyPopup;
import com.jalnetia.app.view.AgreementDialog;
import com.obratra.baselib.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity on a logged-in agent: profile refresh, the pending-agreement pop-up, the four tabs, the account switcher, back to Me from the real-name dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountMainTest {

    /**
     * Linear search over the accounts array by user.userId; an unknown id fails the test with an
     * AssertionError rather than returning null.
     */
    static JsonObject account(AppHarness harness, long userId) {
        for (com.google.gson.JsonElement element : harness.server.state().getAsJsonArray("accounts")) {
            if (element.getAsJsonObject().getAsJsonObject("user").get("userId").getAsLong() == userId) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + userId);
    }

    /** The agreement pop-up on the screen, if one shows. */
    static AgreementDialog agreementDialog() {
        // A dialog shown earlier may since have been dismissed, so only one still showing counts;
        // null means no pop-up is up.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AgreementDialog && dialog.isShowing()) {
                return (AgreementDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void mainRefreshesProfileThenPendingAgreementsAreAccepted() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // The nickname is changed on the server after login, so finding it on the current user
            // proves MainActivity fetched the profile again.
            account(harness, 1001).getAsJsonObject("user").addProperty("nickname", "Agent One Renamed");
            harness.launch(MainActivity.class);
            harness.waitFor(() -> agreementDialog() != null);
            assertEquals("Agent One Renamed", MbbAplication.getApp().getCurrentUser().getNickname());

            AgreementDialog dialog = agreementDialog();
            String links = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
            assertEquals("同意《Agent cooperation agreement》、《Price discipline agreement》", links);
            assertEquals("Supplier One", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());

            dialog.findViewById(R.id.tv_agree).performClick();
            // Tapping agree with the box unchecked only shows a toast and leaves the dialog open.
            assertEquals("请先同意以下合作协议", AccountLoginTest.toast());
            ((CheckBox) dialog.findViewById(R.id.cb_check)).setChecked(true);
            dialog.findViewById(R.id.tv_agree).performClick();
            harness.waitFor(() -> !dialog.isShowing());
            JsonArray agreed = account(harness, 1001).getAsJsonArray("agreedAgreements");
            // One agree records both pending agreements, 100001 and 100002, in that order.
            assertEquals("[100001,100002]", agreed.toString());

            // The hit count is taken before the second launch, so the wait below sees that
            // launch's own check for pending agreements rather than the first one.
            long asked = harness.hits("/platform/v3/userCooperationAgreement/disagree");
            harness.launch(MainActivity.class);
            harness.waitFor(() -> harness.hits("/platform/v3/userCooperationAgreement/disagree") > asked);
            // The condition is already true; the call only gives the harness one more turn before
            // checking that no pop-up came back.
            harness.waitFor(() -> true);
            assertEquals(null, agreementDialog());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void fourTabsOpenAndTheSwitcherEntersTheOtherSupplier() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity login = AccountLoginTest.tapLogin(harness, "13900001101", "multi123");
            WstSelectSupplierActivity picker = AccountLoginTest.open(AccountLoginTest.next(harness, login), WstSelectSupplierActivity.class);
            picker.findViewById(R.id.btn_login).performClick();
            MainActivity main = AccountLoginTest.open(AccountLoginTest.next(harness, picker), MainActivity.class);
            ViewGroup tabs = main.findViewById(R.id.tab_widget);
            // Tab index i shows the fragment tagged TAG plus i, so the Me tab at index 3 is TAG3.
            for (int tab = 0; tab < 4; tab++) {
                tabs.getChildAt(tab).performClick();
                harness.waitFor(() -> true);
                Fragment shown = main.getSupportFragmentManager().findFragmentByTag("TAG" + tab);
                assertTrue("tab " + tab, shown != null && shown.isVisible());
            }
            PersonalFragment me = (PersonalFragment) main.getSupportFragmentManager().findFragmentByTag("TAG3");
            // The pending-agreement pop-up comes up here too and is accepted before the Me tab's
            // entries are used.
            harness.waitFor(() -> agreementDialog() != null);
            AgreementDialog dialog = agreementDialog();
            ((CheckBox) dialog.findViewById(R.id.cb_check)).setChecked(true);
            dialog.findViewById(R.id.tv_agree).performClick();
            harness.waitFor(() -> !dialog.isShowing());
            me.getLayout_agreement().performClick();
            MyAgreementListActivity signed = AccountLoginTest.open(shadowOf(main).getNextStartedActivity(), MyAgreementListActivity.class);
            ListView list = signed.findViewById(R.id.lv_product);
            // The list fills after the backend answers; the count of 2 matches the two agreements
            // just signed.
            harness.waitFor(() -> list.getAdapter().getCount() == 2);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            String titles = AppHarness.screenText(signed);
            assertTrue(titles, titles.contains("Agent cooperation agreement") && titles.contains("Price discipline agreement"));
            // Both the position and the child index are offset by the header count, so the first
            // agreement row is clicked, not a header.
            list.performItemClick(list.getChildAt(list.getHeaderViewsCount()), list.getHeaderViewsCount(), 0);
            assertEquals(NewAgreementWebActivity.class.getName(), shadowOf(signed).getNextStartedActivity().getComponent().getClassName());

            harness.waitFor(() -> me.getTv_business_name().getText().toString().equals("Supplier One"));
            AgencyPopup popup = me.getCommonPopWin();
            harness.waitFor(() -> harness.hits("/platform/user/switchList") > 0);
            // The wheel must hold both suppliers, loaded through switchList, before the business
            // row opens the popup.
            harness.waitFor(() -> ((WheelView) popup.getContentView().findViewById(R.id.wheelView)).getListSize() == 2);
            me.getLayout_business().performClick();
            assertTrue(popup.isShowing());

            // Calls the popup's select listener directly with Supplier Two's key, as picking it on
            // the wheel would; the switch logs in as user 1102 and starts MainActivity again.
            AgencyPopup.getSelectListener(popup).invoke(AgencyPopup.findKey(popup, "Supplier Two"), "Supplier Two");
            assertEquals(MainActivity.class.getName(), AccountLoginTest.next(harness, main).getComponent().getClassName());
            assertEquals(1102L, MbbAplication.getApp().getCurrentUser().getUserId());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void theRealNameDialogGoesBackToTheMeTab() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001602", "payer1602");
            // MainActivity is created first so that the wallet's intent has a running instance in
            // the task to return to.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
            wallet.findViewById(R.id.rl_bank).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_ys).performClick();
            Intent back = shadowOf(wallet).getNextStartedActivity();
            // Android hands it to the MainActivity already in the task (not a new one on tab 0) as its launch mode says
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, wallet.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
            // Replays the lifecycle of a singleTask delivery: the running activity is paused and
            // stopped, receives the intent as a new intent, then comes back to the front.
            controller.pause().stop().newIntent(back).restart().start().resume();
            harness.waitFor(() -> true);
            Fragment me = controller.get().getSupportFragmentManager().findFragmentByTag("TAG3");
            assertTrue(me != null && me.isVisible());
        } finally {
            harness.stop();
        }
    }
}
