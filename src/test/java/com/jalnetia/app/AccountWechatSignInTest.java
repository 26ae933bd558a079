/*
 * Runs the WeChat sign-in from the Login screen to its end. WXEntryActivity is pointed at a
 * backend address taken from the server state, and a WeChat package is installed with the
 * signature the SDK holds, read by reflection. signIn taps the WeChat button, finds the request
 * the SDK sent to the WeChat package, and answers it with a SendAuth response echoing the
 * request's state and transaction. That response is delivered to a WXEntryActivity it builds. The
 * tests check a bound account reaching MainActivity, an unbound one linking a phone account
 * through BindWxActivity, and an unissued code refused. tearDown restores API_BASE, which is
 * static and would otherwise carry into later tests.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.jalnetia.app.activity.BindWxActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import mall.backend.WechatSignIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in with WeChat from the Login screen; a WeChat account not bound yet is bound to a cellphone account. */
@RunWith(RobolectricTestRunner.class)
public class AccountWechatSignInTest {
    private AppHarness harness;
    private WXEntryActivity entry;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        WXEntryActivity.API_BASE = WechatSignIn.address(harness.server.state());
        // WeChat on the phone: its package with the signature the SDK checks
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @After
    public void tearDown() {
        harness.stop();
        WXEntryActivity.API_BASE = "https://api.weixin.qq.com";
    }

    /**
     * Taps WeChat on the Login screen, then answers as WeChat does once its user agrees: WeChat's reply to the
     * request the SDK sent, carrying the login code, handed to WXEntryActivity through the SDK.
     */
    LoginActivity signIn(String code) {
        LoginActivity login = harness.launch(LoginActivity.class);
        login.findViewById(R.id.im_wxLogin).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent sent = shadowOf(app).getNextStartedActivity();
        // Other activities may be started first; the loop skips each intent not addressed to the
        // WeChat package, and an empty queue ends it with a NullPointerException.
        while (sent.getComponent() == null || !"com.tencent.mm".equals(sent.getComponent().getPackageName())) {
            sent = shadowOf(app).getNextStartedActivity();
        }
        SendAuth.Req request = new SendAuth.Req(sent.getExtras());
        // The request must ask for the user-info scope.
        assertEquals("snsapi_userinfo", request.scope);

        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = code;
        // State and transaction are copied from the request so the reply matches what the app
        // asked for, unlike the stray reply with a made-up state.
        answer.state = request.state;
        answer.transaction = request.transaction;
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        assertTrue(MMessageActV2.send(app, args));
        Intent reply = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Kept in the field so tests can check that the entry screen finished.
        entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
        return login;
    }

    @Test
    public void boundWechatUserLandsOnMain() throws Exception {
        // issueCode registers a login code for openid open-3050 in the server state; 3050 is the
        // user id expected once signed in.
        LoginActivity login = signIn(WechatSignIn.issueCode(harness.server.state(), "open-3050"));
        assertEquals(MainActivity.class.getName(), AccountLoginTest.next(harness, login).getComponent().getClassName());
        assertEquals(3050L, MbbAplication.getApp().getCurrentUser().getUserId());
        assertEquals("open-3050", MbbAplication.getApp().getCurrentUser().getWechatOpenId());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void unboundWechatUserBindsACellphoneAccount() throws Exception {
        LoginActivity login = signIn(WechatSignIn.issueCode(harness.server.state(), "open-3051"));
        BindWxActivity bind = AccountLoginTest.open(AccountLoginTest.next(harness, login), BindWxActivity.class);
        assertTrue(AppHarness.screenText(bind).contains("亲爱的微信用户:Wx Newcomer 3051"));
        // One auth call has happened before the phone account is bound.
        assertEquals(1, harness.hits("/platform/auth/v2"));

        AccountPasswordTest.type(bind, R.id.et_mobile, "13900003051");
        AccountPasswordTest.type(bind, R.id.et_passwd, "wechat3051");
        bind.findViewById(R.id.bt_login).performClick();
        assertEquals(MainActivity.class.getName(), AccountLoginTest.next(harness, bind).getComponent().getClassName());
        // Binding writes the WeChat union id onto the phone account 3051 on the server.
        assertEquals("union-3051", AccountMainTest.account(harness, 3051).getAsJsonObject("user").get("wechatUnionId").getAsString());
        assertEquals(3051L, MbbAplication.getApp().getCurrentUser().getUserId());
    }

    @Test
    public void aCodeWechatNeverIssuedIsRefused() throws Exception {
        signIn("not-issued-by-wechat");
        // The refusal surfaces as the toast invalid code, and auth/v2 is never reached.
        harness.waitFor(() -> "invalid code".equals(AccountLoginTest.toast()));
        assertTrue(entry.isFinishing());
        assertEquals(0, harness.hits("/platform/auth/v2"));
    }
}
