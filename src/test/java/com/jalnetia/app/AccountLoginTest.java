/*
 * Checks logging in through the Login screen against the harness backend: an empty phone is caught
 * before any request, a wrong password reaches the backend but opens nothing, an agent lands on
 * MainActivity and a later WelcomeActivity goes there on its own, a non-agent gets a refusal
 * toast, a phone shared by two suppliers opens the supplier picker, and a WeChat user binds an
 * agent account. Its static helpers are shared with the other account tests, which chain them as
 * tapLogin, then next, then open.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnetia.app.activity.BindWxActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.activity.WelcomeActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.gift.WstSelectSupplierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in on the Login screen routes by role; a stored agent starts straight into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /** Fills the Login screen's fields and taps Login, as a user does. */
    static LoginActivity tapLogin(AppHarness harness, String cellphone, String password) {
        // Each call launches a fresh Login screen, so several attempts in one test share no field
        // text.
        LoginActivity login = harness.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText(cellphone);
        ((EditText) login.findViewById(R.id.et_passwd)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    /** The screen the activity starts next, waited for while the backend answers. */
    static Intent next(AppHarness harness, Activity activity) throws InterruptedException {
        // peek leaves the intent queued, so the get below still returns it; the wait covers logins
        // whose next screen is started only after the backend answers.
        harness.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails fast when the login led to another screen, before that screen is built and set up
        // from the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String toast() {
        // Reads the text from the app's own toast layout, and gives an empty string when no toast
        // has been shown, so comparisons never meet null.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    @Test
    public void agentLogsInToMainAndNextStartSkipsLogin() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity empty = tapLogin(harness, "", "agent123");
            assertEquals(empty.getString(R.string.login_phone_input), toast());
            // Zero hits proves the empty phone is rejected on the device without any login
            // request.
            assertEquals(0, harness.hits("/platform/auth/v2"));

            LoginActivity login = tapLogin(harness, "13900000001", "wrong");
            // The wrong password is sent exactly once and refused, so no screen is started.
            harness.waitFor(() -> harness.hits("/platform/auth/v2") == 1);
            assertNull(shadowOf(login).getNextStartedActivity());

            login = tapLogin(harness, "13900000001", "agent123");
            assertEquals(MainActivity.class.getName(), next(harness, login).getComponent().getClassName());
            assertEquals(1001L, MbbAplication.getApp().getCurrentUser().getUserId());

            WelcomeActivity welcome = harness.launch(WelcomeActivity.class);
            // The successful login is kept, so the welcome screen goes to MainActivity without the
            // Login screen; the harness is given up to 5000 ms for it.
            assertEquals(MainActivity.class.getName(), harness.advanceUntilStarted(welcome, 5000).getComponent().getClassName());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void nonAgentIsRefused() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity login = tapLogin(harness, "13900000002", "buyer123");
            harness.waitFor(() -> "登陆失败，当前账号未开通权限".equals(toast()));
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void oneCellphoneOfTwoSuppliersPicksTheSupplier() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity login = tapLogin(harness, "13900001101", "multi123");
            WstSelectSupplierActivity picker = open(next(harness, login), WstSelectSupplierActivity.class);
            String shown = AppHarness.screenText(picker);
            assertTrue(shown, shown.contains("Supplier One") && shown.contains("Supplier Two"));

            GridView grid = picker.findViewById(R.id.gridview);
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            // The grid creates its item views only once measured and laid out; at 480 by 2000 both
            // suppliers get a child, so child 1 is the second one, Supplier Two, whose user is
            // 1102.
            grid.layout(0, 0, 480, 2000);
            grid.getChildAt(1).performClick();
            picker.findViewById(R.id.btn_login).performClick();
            assertEquals(MainActivity.class.getName(), next(harness, picker).getComponent().getClassName());
            assertEquals(1102L, MbbAplication.getApp().getCurrentUser().getUserId());
            assertEquals("Supplier Two", MbbAplication.getApp().getCurrentUser().getSupplier().getNickname());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void wechatUserBindsTheAgentAccount() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            java.util.HashMap<String, String> wechat = new java.util.HashMap<>();
            wechat.put("access_token", "wx-token");
            wechat.put("nickname", "Wx Friend");
            wechat.put("openid", "open-1001");
            wechat.put("unionid", "union-1001");
            // The WeChat profile arrives as a HashMap extra named map; its nickname then shows in
            // the greeting checked below.
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BindWxActivity.class).putExtra("map", wechat);
            BindWxActivity bind = harness.launch(BindWxActivity.class, intent);
            assertTrue(AppHarness.screenText(bind).contains("亲爱的微信用户:Wx Friend"));
            AccountPasswordTest.type(bind, R.id.et_mobile, "13900000001");
            AccountPasswordTest.type(bind, R.id.et_passwd, "agent123");
            bind.findViewById(R.id.bt_login).performClick();
            assertEquals(MainActivity.class.getName(), next(harness, bind).getComponent().getClassName());
            // Binding writes the WeChat union id into agent 1001's server record and logs that
            // agent in.
            assertEquals("union-1001", AccountMainTest.account(harness, 1001).getAsJsonObject("user").get("wechatUnionId").getAsString());
            assertEquals(1001L, MbbAplication.getApp().getCurrentUser().getUserId());
        } finally {
            harness.stop();
        }
    }
}
