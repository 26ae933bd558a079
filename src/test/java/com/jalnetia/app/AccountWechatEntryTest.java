/*
 * Checks what runs without WeChat installed. Tapping WeChat login only shows a toast, and a
 * sign-in reply built with the SDK for a request never made is closed by WXEntryActivity without
 * calling the backend. It also checks that the about page shows version 1.0. Each test has its own
 * AppHarness, started in setUp and stopped in tearDown.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.moudle.setting.AboutActivity;
import com.jalnetia.app.moudle.setting.SettingActivity;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The WeChat sign-in as far as it runs without the WeChat app; the about page shows the app's version. */
@RunWith(RobolectricTestRunner.class)
public class AccountWechatEntryTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void withoutWechatNoSignInIsAskedAndAStrayReplyIsNotExchanged() throws Exception {
        LoginActivity login = harness.launch(LoginActivity.class);
        login.findViewById(R.id.im_wxLogin).performClick();
        // Without the WeChat package, the tap ends at a toast.
        assertEquals("未安装微信", AccountLoginTest.toast());

        // WeChat's answer as its SDK hands it to the app: a sign-in response with a login code, in the SDK's message intent
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-login-code";
        // A state the app never sent, so the reply answers no request of its own.
        answer.state = "not-asked-for";
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        // MMessageActV2.send must return true; under Robolectric the intent it starts is only
        // recorded, so it is read back from the application's started activities.
        assertTrue(MMessageActV2.send(app, args));
        // The recorded intent gets the wx_token_key extra before WXEntryActivity is built from it.
        Intent reply = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
        // The entry screen closes at once; the toast is still the earlier one and auth/v2 is never
        // hit, so the login code was not exchanged.
        assertTrue(entry.isFinishing());
        harness.waitFor(() -> true);
        assertEquals("未安装微信", AccountLoginTest.toast());
        assertEquals(0, harness.hits("/platform/auth/v2"));
    }

    @Test
    public void theAboutPageShowsTheVersion() throws Exception {
        harness.logIn("13900000001", "agent123");
        SettingActivity settings = harness.launch(SettingActivity.class);
        settings.findViewById(R.id.rl_aboutus).performClick();
        AboutActivity about = AccountLoginTest.open(shadowOf(settings).getNextStartedActivity(), AboutActivity.class);
        assertEquals("1.0", AccountOfflineRegisterTest.text(about, R.id.tv_version));
    }
}
