/*
 * Exercises binding and unbinding WeChat from the profile page. installWechat replaces the app's
 * static WeChat API with a recording proxy, so the auth request can be inspected. The WeChat
 * answer is then fed in through WXEntryActivity's callback. A binding for another account's WeChat
 * is refused and the right one binds. Unbinding goes through a confirm dialog and the
 * verification-code screen: a wrong code leaves the binding, and the code the server stored
 * removes it.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.VerifyCodeActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.personal.NewUserInfoActivity;
import com.jalnetia.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** WeChat bound to the account from the profile page, then unbound with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PersonalWechatTest {

    /** Stands in the test for an installed WeChat app: it is there and keeps the requests sent to it. */
    private static List<Object> installWechat() {
        // Requests are kept in call order, so index 0 is the first sendReq the app makes.
        List<Object> sent = new ArrayList<>();
        MbbAplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    // Every other API method answers with a default: true for boolean returns, 0
                    // for int and null otherwise, which also covers void methods.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null;
                });
        return sent;
    }

    @Test
    public void wechatIsBoundThenUnboundWithTheSmsCode() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            JsonObject user = harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("user");
            List<Object> sent = installWechat();
            NewUserInfoActivity info = harness.launch(NewUserInfoActivity.class);
            TextView state = info.findViewById(R.id.tv_wechat_binding);
            assertEquals("未绑定", state.getText().toString());

            info.findViewById(R.id.layout_wechat_binding).performClick();
            // The profile row must send an auth request with the snsapi_userinfo scope.
            assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);
            // the WeChat of another account (3050's) is refused
            WXEntryActivity.chatCallBack.success("access-3050", "open-3050", "union-3050");
            // One counted bind call shows the refused attempt did reach the server, while state
            // and stored openid stay unchanged.
            harness.waitFor(() -> harness.hits("/platform/account/wechat/bind") == 1);
            assertEquals("未绑定", state.getText().toString());
            assertFalse(user.has("wechatOpenId"));
            // WeChat answers the authorization as WXEntryActivity hands it on
            WXEntryActivity.chatCallBack.success("access-170001", "openid-170001", "union-170001");
            harness.waitFor(() -> "已绑定".contentEquals(state.getText()));
            assertEquals("绑定微信成功", PersonalCentreTest.toast());
            assertEquals("openid-170001", user.get("wechatOpenId").getAsString());

            info.findViewById(R.id.layout_wechat_binding).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            ask.findViewById(R.id.bt_ys).performClick();
            VerifyCodeActivity verify = harness.launch(VerifyCodeActivity.class, shadowOf(info).getNextStartedActivity());
            verify.findViewById(R.id.tv_verification).performClick();
            harness.waitFor(() -> harness.server.state().has("phoneCodes")
                    && harness.server.state().getAsJsonObject("phoneCodes").has("13900000001"));
            ((EditText) verify.findViewById(R.id.et_verification)).setText("000000".equals(code(harness)) ? "111111" : "000000");
            verify.findViewById(R.id.bt_ok).performClick();
            harness.waitFor(() -> harness.hits("/platform/account/wechat/unbind") == 1);
            // A wrong code keeps the verify screen open and the openid stored, even though the
            // unbind request was sent.
            assertFalse(verify.isFinishing());
            assertEquals("openid-170001", user.get("wechatOpenId").getAsString());

            ((EditText) verify.findViewById(R.id.et_verification)).setText(code(harness));
            verify.findViewById(R.id.bt_ok).performClick();
            harness.waitFor(verify::isFinishing);
            assertEquals("解除绑定成功", PersonalCentreTest.toast());
            assertFalse(user.has("wechatOpenId"));
        } finally {
            harness.stop();
        }
    }

    /**
     * Returns null until the server holds a code for the phone, so calls made before a code is
     * requested get null.
     */
    private static String code(AppHarness harness) {
        JsonObject codes = harness.server.state().getAsJsonObject("phoneCodes");
        return codes != null && codes.has("13900000001") ? codes.get("13900000001").getAsString() : null;
    }
}
