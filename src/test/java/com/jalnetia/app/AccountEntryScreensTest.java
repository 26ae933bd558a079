/*
 * Drives the pre-login and non-agent screens under Robolectric against the AppHarness backend.
 * Each test starts a harness, opens a screen, taps its views and checks the intent it starts, the
 * backend hits or the stored account, then stops the harness in a finally block so a failed
 * assertion still shuts it down. The guide test pages to the last image and follows its jump view.
 * The agreement test signs as a logged-in non-agent. The third test checks the two welcome
 * entries, then the apprenticeship form, first refused and then accepted once the account has an
 * invite code.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.activity.AgreementWebActivity;
import com.jalnetia.app.activity.ApprenticeActivity;
import com.jalnetia.app.activity.InviteCodeActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.SplashActivity;
import com.jalnetia.app.activity.WelcomeNoAgentActivity;
import com.jalnetia.app.app.MbbAplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Guide pages, user agreement, entry screens for non-agents: started as their code expects. */
@RunWith(RobolectricTestRunner.class)
public class AccountEntryScreensTest {

    /**
     * Depth-first search from a view for the first view of the given type, the view itself
     * included; children are searched in index order, and null comes back when nothing matches.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void lastGuidePageJumpsToLogin() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            SplashActivity splash = harness.launch(SplashActivity.class);
            ViewPager pager = (ViewPager) find(splash.getWindow().getDecorView(), ViewPager.class);
            // Jumps without animation to the last guide page, so no scroll has to finish first;
            // the index is the guide image count minus one.
            pager.setCurrentItem(SplashActivity.getGuideImages().size() - 1, false);
            View jump = null;
            // The pager keeps several pages as children, each with its own jump view; only the
            // last page's one is visible, so the loop stops at the first visible one it meets.
            for (int i = 0; i < pager.getChildCount() && jump == null; i++) {
                View candidate = pager.getChildAt(i).findViewById(R.id.tv_jump);
                jump = candidate.getVisibility() == View.VISIBLE ? candidate : null;
            }
            jump.performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void userAgreementIsShownAndSigned() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000002", "buyer123");
            AgreementWebActivity agreement = harness.launch(AgreementWebActivity.class);
            // Waits first for the single agreement request, then for the web view to load the page
            // URL built from the harness files root, so the sure button is tapped only after the
            // page is set.
            harness.waitFor(() -> harness.hits("/platform/article/userAgreement") == 1);
            harness.waitFor(() -> (harness.files() + "/h5/article/user-agreement").equals(shadowOf((android.webkit.WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl()));
            agreement.findViewById(R.id.tv_sure).performClick();
            // The confirm dialog opened by the sure button has to be accepted before anything is
            // signed.
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_ys).performClick();
            harness.waitFor(() -> agreement.findViewById(R.id.tv_sure).getVisibility() != View.VISIBLE);
            // Both the backend's record of account 1002 and the cached current user must show the
            // agreement as signed.
            assertTrue(AccountMainTest.account(harness, 1002).getAsJsonObject("user").get("agreement").getAsBoolean());
            assertTrue(MbbAplication.getApp().getCurrentUser().isAgreement());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void nonAgentEntriesOpenJoinPageInviteCodeAndApprenticeship() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000002", "buyer123");
            WelcomeNoAgentActivity welcome = harness.launch(WelcomeNoAgentActivity.class);
            welcome.findViewById(R.id.im_newuser).performClick();
            Intent web = shadowOf(welcome).getNextStartedActivity();
            assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://www.app.example/mobile/joinus.html"));
            welcome.findViewById(R.id.im_agent).performClick();
            assertEquals(InviteCodeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

            ApprenticeActivity apprentice = harness.launch(ApprenticeActivity.class);
            AccountPasswordTest.type(apprentice, R.id.cellphone_edit, "13900000001");
            apprentice.findViewById(R.id.bt_login).performClick();
            // Account 1002 has no invite code yet, so the first attempt is refused with a toast;
            // adding inviteCode JOIN1001 to its server record lets the second tap through, and the
            // master becomes user 1001.
            harness.waitFor(() -> "服务商邀请的销售才能拜师哦".equals(AccountLoginTest.toast()));
            AccountMainTest.account(harness, 1002).addProperty("inviteCode", "JOIN1001");
            apprentice.findViewById(R.id.bt_login).performClick();
            harness.waitFor(apprentice::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(apprentice).getResultCode());
            assertEquals(1001, AccountMainTest.account(harness, 1002).get("masterUserId").getAsInt());
        } finally {
            harness.stop();
        }
    }
}
