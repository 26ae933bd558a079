package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.lang.reflect.Field;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.StoragePaths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * An article shared to a WeChat chat goes out through the WeChat OpenSDK the app registered (as the request the
 * SDK hands to WeChat) with its picture, and its poster is drawn with the supplier logo and handed to WeChat's share screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWechatTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        installWechat();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** WeChat on the device, signed with the key the SDK checks before it sends anything. */
    static void installWechat() throws Exception {
        Field key = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        key.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) key.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The next screen started in another app's package, or null. */
    static Intent nextToWechat() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Intent target = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
            if (target.getComponent() != null && target.getComponent().getPackageName().equals("com.tencent.mm")) {
                return next;
            }
        }
        return null;
    }

    private JsonObject notice;

    BaseWebview openArticle(long id) {
        for (JsonElement a : harness.server.state().getAsJsonArray("homeArticles")) {
            if (a.getAsJsonObject().get("articleId").getAsLong() == id) {
                notice = a.getAsJsonObject();
            }
        }
        return WebPageTest.open(harness, new Intent().putExtra("map", new Gson().fromJson(notice, Article.class)));
    }

    /** Whether the code of the last poster (qr_share.jpg) carries in its middle the supplier logo that the file host serves. */
    static boolean codeCarriesTheLogo() throws java.io.IOException {
        Bitmap code = BitmapFactory.decodeFile(StoragePaths.getImagesDir() + File.separator + "qr_share.jpg");
        return sameColour(code.getPixel(code.getWidth() / 2, code.getHeight() / 2), centreColour(AppUtils.getSystemConfig().getSupplierLogoUrl()));
    }

    /** The colour at the centre of the picture at the address. */
    static int centreColour(String address) throws java.io.IOException {
        Bitmap picture;
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            picture = BitmapFactory.decodeStream(in);
        }
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** Whether two colours are the same but for drawing and compression (under 30 apart over red, green and blue). */
    static boolean sameColour(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 30;
    }

    Dialog shareSheet(BaseWebview page) throws InterruptedException {
        page.findViewById(ResourceIds.linearRightView).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/userFavorite") == 1);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anArticleGoesToAWechatChatAsALinkCardWithItsPicture() throws Exception {
        // any agent (here a subordinate of 1001) shares with its supplier's logo set
        harness.logIn("13900001600", "lower1600");
        BaseWebview page = openArticle(110001);
        shareSheet(page).findViewById(ResourceIds.tv_sharelink).performClick();
        harness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sent = nextToWechat();
        assertNotNull(sent);
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(notice.get("title").getAsString(), req.message.title);
        assertEquals(notice.get("articleDetailURL").getAsString(), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    public void aGroupBuyGoesToAWechatChatAsAMiniProgramCard() throws Exception {
        harness.logIn("13900002001", "agent123");
        com.jalnetia.app.moudle.groupbuy.GroupBuyListActivity list = harness.launch(com.jalnetia.app.moudle.groupbuy.GroupBuyListActivity.class);
        harness.waitFor(() -> RedPacketTest.lists(list).get(0).getChildCount() == 2);
        RedPacketTest.lists(list).get(0).getChildAt(0).findViewById(R.id.btn_share).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/grouporder/activity/share") == 1);
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.tv_sharelink).performClick();
        harness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SendMessageToWX.Req req = new SendMessageToWX.Req(nextToWechat().getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // WeChat here does not tell the SDK its version, so the SDK sends the card's fallback page in its place
        assertEquals("http://www.qq.com", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.title, req.message.title.endsWith("推荐喜欢的商品给你!"));
        assertEquals("Green Tea for three", req.message.description);
        assertTrue(req.message.thumbData.length > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theArticlesPosterIsDrawnWithTheSupplierLogoAndHandedToWechatsShareScreen() throws Exception {
        BaseWebview page = openArticle(110002);
        shareSheet(page).findViewById(ResourceIds.tv_shareqr).performClick();
        harness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = nextToWechat();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", share.getComponent().getClassName());
        File poster = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("news_img_share.jpg", poster.getName());
        assertTrue(poster.length() > 0);
        assertTrue(codeCarriesTheLogo());
    }
}
