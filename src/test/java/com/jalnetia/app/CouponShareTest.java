/*
 * Checks the two share routes of a coupon row on the coupon list, logged in as agent 2001. Each
 * test opens the row's share sheet through openShareSheet. The card route goes through a proxy
 * IWXAPI installed in MbbAplication.wxApi, which records every sendReq argument. The poster route
 * requests a mini-program code and starts a chooser around the WeChat image share intent. A
 * replaced server route then makes that request fail, and the test checks the resulting toast.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.redpacket.ConsumerRPMianActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import mall.backend.MallServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Agent 2001 shares its coupon from the coupon list as a WeChat mini-program card or as a poster with the mini-program code. */
@RunWith(RobolectricTestRunner.class)
public class CouponShareTest {
    private AppHarness harness;
    /**
     * Holds the requests the proxied WeChat API received. JUnit creates a new instance for each
     * test method, so the list starts empty in each test.
     */
    private final List<Object> sentToWechat = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900002001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** The share sheet of the coupon's row. */
    private ConsumerRPMianActivity openShareSheet(String name) throws Exception {
        ConsumerRPMianActivity coupons = harness.launch(ConsumerRPMianActivity.class);
        // Three rows in the first list mean the all-coupons tab has loaded. Only then can the row
        // lookup below find the named coupon.
        harness.waitFor(() -> RedPacketTest.lists(coupons).size() >= 1 && RedPacketTest.lists(coupons).get(0).getChildCount() == 3);
        ((android.view.View) CouponTest.row(coupons, name).findViewById(R.id.btn_share).getParent()).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return coupons;
    }

    @Test
    public void theCouponGoesToWechatAsAMiniProgramCard() throws Exception {
        MbbAplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sentToWechat.add(args[0]);
            }
            // Boolean methods answer true so the app sees the calls as succeeding. Every other
            // method answers null.
            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
        });
        openShareSheet("Tea lovers coupon");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sharelink).performClick();
        harness.waitFor(() -> sentToWechat.size() == 1);

        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWechat.get(0);
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        // The path carries the logged-in agent's id 2001 and the coupon id 200301. CouponTest
        // closes the coupon with that same id as its Tea lovers coupon.
        assertEquals("pages/public/share/share-router?shareType=consumerRedPackage&userId=2001&redPackageId=200301", card.path);
        assertEquals("“Coupon Agent”送你现金券，先领先得尽享优惠～!", req.message.title);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void aPosterWithTheMiniProgramCodeGoesToTheWechatShareScreen() throws Exception {
        ConsumerRPMianActivity coupons = openShareSheet("Store-wide coupon");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shareqr).performClick();
        // Waits for exactly one request for the mini-program code and for a started activity, the
        // share chooser, to be queued.
        harness.waitFor(() -> harness.hits("/platform/wechat/miniprogram/qrcode/v2") == 1 && shadowOf(coupons).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(coupons).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT. The wrapped intent's component names
        // the WeChat image share screen, and its EXTRA_STREAM points at the poster file, which
        // must not be empty.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
        File poster = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("consumerRp_img_share.jpg", poster.getName());
        assertTrue(poster.length() > 0);

        // a code the server cannot make ends the share with a message
        harness.server.route("POST", "/platform/wechat/miniprogram/qrcode/v2", (state, query, body, me) -> {
            // Every later request for a code now fails with this ApiError, so the second share
            // attempt cannot build a poster.
            throw new MallServer.ApiError("500", "系统繁忙");
        });
        openShareSheet("Store-wide coupon");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shareqr).performClick();
        // The failure shows only as a toast, read here through OrderScreens.toast.
        harness.waitFor(() -> "二维码创建失败".equals(OrderScreens.toast()));
    }
}
