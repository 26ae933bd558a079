/*
 * Drives two password flows through the app's screens under Robolectric, each with its own
 * AppHarness started first and stopped in a finally block. The first test logs in and goes from
 * the main tab bar to settings. There it changes the password through a confirm screen and a
 * new-password screen, checks the server's stored account and a fresh login, then logs out. The
 * second starts from the login screen's forgotten-password link, asks for an SMS code, sends a
 * wrong code once and then the right one. The static type helper is also used by other test
 * classes to fill EditText fields.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.activity.RestPswActivity;
import com.jalnetia.app.activity.VerifyCodeActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.personal.PersonalFragment;
import com.jalnetia.app.moudle.setting.ConfirmPswActivity;
import com.jalnetia.app.moudle.setting.NewPswActivity;
import com.jalnetia.app.moudle.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings (change the login password, log out) and reset of a forgotten password by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {

    /**
     * The cast is unchecked, so the id must name an EditText on the screen's current layout; an id
     * absent from it gives null and a NullPointerException. setText replaces whatever the field
     * held.
     */
    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void settingsChangeThePasswordThenLogOut() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MainActivity main = harness.launch(MainActivity.class);
            ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(3).performClick();
            // The condition holds at once, so this wait ends at its first check; it sits between
            // the tab click and the fragment lookup.
            harness.waitFor(() -> true);
            ((PersonalFragment) main.getSupportFragmentManager().findFragmentByTag("TAG3")).getLayout_setting().performClick();
            // The settings row only requests an activity start; the test takes that intent from
            // the main activity's shadow and opens the screen itself.
            SettingActivity settings = AccountLoginTest.open(shadowOf(main).getNextStartedActivity(), SettingActivity.class);

            settings.findViewById(R.id.rl_modifypaw).performClick();
            ConfirmPswActivity confirm = AccountLoginTest.open(shadowOf(settings).getNextStartedActivity(), ConfirmPswActivity.class);
            // Tapping next before anything is typed must be refused with the empty-password toast.
            confirm.findViewById(R.id.tv_next).performClick();
            assertEquals("密码不能为空", AccountLoginTest.toast());
            // The same password the account logged in with above.
            type(confirm, R.id.et_input, "agent123");
            confirm.findViewById(R.id.tv_next).performClick();
            NewPswActivity newPsw = AccountLoginTest.open(shadowOf(confirm).getNextStartedActivity(), NewPswActivity.class);
            type(newPsw, R.id.et_paw, "agent456");
            type(newPsw, R.id.et_confirmpaw, "agent456");
            newPsw.findViewById(R.id.tv_next).performClick();
            // Changing the password ends the session: the wait holds until the app has no current
            // user, and only then are the stored password and a login with the new one checked.
            harness.waitFor(() -> MbbAplication.getApp().getCurrentUser() == null);
            // Account 1001 is the server-side record for 13900000001; its password field must now
            // hold the new value.
            assertEquals("agent456", AccountMainTest.account(harness, 1001).get("password").getAsString());
            assertTrue(harness.logIn("13900000001", "agent456").isOk());

            settings = harness.launch(SettingActivity.class);
            settings.findViewById(R.id.bt_exit).performClick();
            // Logout is checked on the app side at once: LoginActivity is started and the current
            // user is already cleared.
            assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            assertNull(MbbAplication.getApp().getCurrentUser());
            // The server side is awaited instead: exactly one call to the bind endpoint, then the
            // account's clientId emptied.
            harness.waitFor(() -> harness.hits("/platform/app/user/bind") == 1);
            harness.waitFor(() -> "".equals(AccountMainTest.account(harness, 1001).get("clientId").getAsString()));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity login = harness.launch(LoginActivity.class);
            login.findViewById(R.id.tv_forgetpasswd).performClick();
            RestPswActivity reset = AccountLoginTest.open(shadowOf(login).getNextStartedActivity(), RestPswActivity.class);
            type(reset, R.id.et_mobile, "13900000002");
            type(reset, R.id.et_passwd, "buyer456");
            type(reset, R.id.et_passwd2, "buyer456");
            // Mobile number and the twice-typed new password are filled before next; the code
            // itself is requested on the following screen.
            reset.findViewById(R.id.bt_next).performClick();
            VerifyCodeActivity verify = AccountLoginTest.open(shadowOf(reset).getNextStartedActivity(), VerifyCodeActivity.class);

            verify.findViewById(R.id.tv_verification).performClick();
            // No SMS arrives in the test, so the code is read from the server state under
            // phoneCodes, keyed by mobile number; the wait covers both the map and the entry
            // appearing.
            harness.waitFor(() -> harness.server.state().has("phoneCodes") && harness.server.state().getAsJsonObject("phoneCodes").has("13900000002"));
            String code = harness.server.state().getAsJsonObject("phoneCodes").get("13900000002").getAsString();
            // A code sure to differ from the issued one: 111111 if the issued code happens to be
            // 000000, otherwise 000000. Example: issued 482913, so 000000 is sent first.
            type(verify, R.id.et_verification, code.equals("000000") ? "111111" : "000000");
            verify.findViewById(R.id.bt_ok).performClick();
            // The wrong code still reaches resetPassword once; the same verify screen is then
            // reused for the right code.
            harness.waitFor(() -> harness.hits("/platform/account/resetPassword") == 1);
            type(verify, R.id.et_verification, code);
            verify.findViewById(R.id.bt_ok).performClick();
            // Success closes the verify screen; the server password is then the new one and the
            // login screen's password field has been filled with it.
            harness.waitFor(verify::isFinishing);
            assertEquals("buyer456", AccountMainTest.account(harness, 1002).get("password").getAsString());
            assertEquals("buyer456", ((EditText) login.findViewById(R.id.et_passwd)).getText().toString());
        } finally {
            harness.stop();
        }
    }
}
