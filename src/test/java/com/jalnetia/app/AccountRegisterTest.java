/*
 * Covers registration and what seeded registrants see after logging in, each test with its own
 * AppHarness stopped in a finally block. The first test registers a new number with the SMS code,
 * lands on the invite-code screen with the current user set, and tries an unknown invite code,
 * then a valid one. It then completes the joining fee by marking the server's recorded WeChat
 * payments paid and cycling the screen through pause and resume. The other two tests log in seeded
 * registrants and check which status screen each lands on and what it shows. These are an offline
 * registrant's order list and its cancelled list, an invited registrant's voucher screen, and a
 * gift-package applicant's audit screen.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.InviteCodeActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.activity.OffRegisterActivity;
import com.jalnetia.app.activity.OffRegisterCancleActivity;
import com.jalnetia.app.activity.RegisterAvtivity;
import com.jalnetia.app.activity.VerifyCodeActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.gift.WstAuditActivity;
import com.jalnetia.app.moudle.verified.UserInfoAuthActivity;

import app.util.ObjectFileStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Register by SMS code, invite code and joining fee, and the registrants' status screens after login. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {

    @Test
    public void registerThenInviteCodeAndPaidFeeMakeAnAgent() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            RegisterAvtivity register = harness.launch(RegisterAvtivity.class);
            AccountPasswordTest.type(register, R.id.et_name, "New Agent");
            AccountPasswordTest.type(register, R.id.et_mobile, "13900001150");
            AccountPasswordTest.type(register, R.id.et_passwd, "new123");
            AccountPasswordTest.type(register, R.id.et_passwd2, "new123");
            register.findViewById(R.id.bt_next).performClick();
            // The code screen is opened from the intent the register screen started; the code is
            // then requested there and read back from the server state, as in the password reset.
            VerifyCodeActivity verify = AccountLoginTest.open(shadowOf(register).getNextStartedActivity(), VerifyCodeActivity.class);
            verify.findViewById(R.id.tv_verification).performClick();
            harness.waitFor(() -> harness.server.state().has("phoneCodes") && harness.server.state().getAsJsonObject("phoneCodes").has("13900001150"));
            AccountPasswordTest.type(verify, R.id.et_verification, harness.server.state().getAsJsonObject("phoneCodes").get("13900001150").getAsString());
            verify.findViewById(R.id.bt_ok).performClick();
            // The intent the verify screen starts once the code is accepted; it is kept so the
            // invite screen can be built from it with its extras.
            Intent next = AccountLoginTest.next(harness, verify);
            // Registration logs the user in, and the name typed on the first screen becomes the
            // current user's nickname.
            harness.waitFor(() -> MbbAplication.getApp().getCurrentUser() != null);
            assertEquals("New Agent", MbbAplication.getApp().getCurrentUser().getNickname());

            // Built through an ActivityController rather than the harness so the test can later
            // drive its lifecycle with pause and resume.
            ActivityController<InviteCodeActivity> controller = Robolectric.buildActivity(InviteCodeActivity.class, next).setup();
            InviteCodeActivity invite = controller.get();
            AccountPasswordTest.type(invite, R.id.et_invitecode, "NOSUCH");
            invite.findViewById(R.id.bt_next).performClick();
            // The unknown code NOSUCH reaches validate once; the screen stays, so the field can be
            // retyped.
            harness.waitFor(() -> harness.hits("/platform/inviteCodeAgent/validate") == 1);
            AccountPasswordTest.type(invite, R.id.et_invitecode, "JOIN1001");
            invite.findViewById(R.id.bt_next).performClick();
            // With JOIN1001 accepted, one payment signature is requested and one payment recorded
            // on the server, and the progress dialog must have closed.
            harness.waitFor(() -> harness.hits("/platform/wxapppay/signature2") == 1);
            harness.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, harness.server.state().getAsJsonObject("wxPayments").size());
            // the screen has handed the payment to WeChat and waits for its result
            java.lang.reflect.Field awaiting = InviteCodeActivity.class.getDeclaredField("awaitingPayResult");
            // awaitingPayResult is private, so it is read by reflection.
            awaiting.setAccessible(true);
            // Polls until the screen has set the flag. An IllegalAccessException is rethrown as an
            // AssertionError so the lambda needn't declare a checked exception.
            harness.waitFor(() -> {
                try {
                    return awaiting.getBoolean(invite);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });

            // The WeChat app is not here: the test alone marks the joining fee paid, as WeChat Pay would on the backend.
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> payment : harness.server.state().getAsJsonObject("wxPayments").entrySet()) {
                ((JsonObject) payment.getValue()).addProperty("paid", true);
            }
            // Pause and resume act out leaving for WeChat and coming back; the checks below expect
            // the screen to move on to MainActivity afterwards.
            controller.pause().resume();
            assertEquals(MainActivity.class.getName(), AccountLoginTest.next(harness, invite).getComponent().getClassName());
            // The user saved locally through ObjectFileStore must now be an agent, and the server
            // account must record the invite code and enableAgent.
            assertTrue(ObjectFileStore.loadObject(User.class).isEnableAgent());
            JsonObject account = AccountMainTest.account(harness, MbbAplication.getApp().getCurrentUser().getUserId());
            assertEquals("JOIN1001", account.get("inviteCode").getAsString());
            assertTrue(account.getAsJsonObject("user").get("enableAgent").getAsBoolean());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void offlineRegistrantSeesItsRegistrationOrders() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // Logging in as the offline registrant leads straight to its registration orders
            // screen instead of the main screen.
            OffRegisterActivity orders = AccountLoginTest.open(AccountLoginTest.next(harness,
                    AccountLoginTest.tapLogin(harness, "13900001103", "offline123")), OffRegisterActivity.class);
            harness.waitFor(() -> AppHarness.screenText(orders).contains("Agent entry package"));
            String shown = AppHarness.screenText(orders);
            // The whole screen text is the assertion message, so a failure shows what was
            // rendered; the row must carry the recipient, the status text and the price ¥9.90.
            assertTrue(shown, shown.contains("进货(收件人：Offline Registrant)") && shown.contains("待付款") && shown.contains("¥9.90"));

            // The right-hand header view opens the cancelled-orders screen, where one item at
            // ¥9.90 is expected.
            orders.findViewById(R.id.linearRightView).performClick();
            OffRegisterCancleActivity cancelled = AccountLoginTest.open(shadowOf(orders).getNextStartedActivity(), OffRegisterCancleActivity.class);
            harness.waitFor(() -> AppHarness.screenText(cancelled).contains("已取消"));
            assertTrue(AppHarness.screenText(cancelled).contains("共1件商品 实际支付：¥9.90"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void invitedAndGiftPackageRegistrantsSeeTheirStatus() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            UserInfoAuthActivity invited = AccountLoginTest.open(AccountLoginTest.next(harness,
                    AccountLoginTest.tapLogin(harness, "13900001104", "invited123")), UserInfoAuthActivity.class);
            harness.waitFor(() -> AppHarness.screenText(invited).contains("上传凭证"));
            String shown = AppHarness.screenText(invited);
            assertTrue(shown, shown.contains("Invited Registrant") && shown.contains("13900001104") && shown.contains("invited_wx"));

            // Logs the invited registrant out directly on the application before the second login,
            // without going through settings.
            MbbAplication.getApp().logout();
            WstAuditActivity gift = AccountLoginTest.open(AccountLoginTest.next(harness,
                    AccountLoginTest.tapLogin(harness, "13900001105", "gift123")), WstAuditActivity.class);
            harness.waitFor(() -> AppHarness.screenText(gift).contains("已提交申请，请等待品牌商审核"));
            // assertNull of a conditional: it passes when there is no current user or the current
            // user is not an agent, so the gift applicant must not have agent rights.
            assertNull(MbbAplication.getApp().getCurrentUser() != null && MbbAplication.getApp().getCurrentUser().isEnableAgent() ? "agent" : null);
        } finally {
            harness.stop();
        }
    }
}
