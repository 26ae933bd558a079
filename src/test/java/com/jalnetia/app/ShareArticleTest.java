/*
 * Tests article sharing against the harness's fake server. openNotice finds article 110002 in the
 * server's homeArticles, turns it into an Article and opens the web page with it through
 * WebPageTest.open. Tapping the page's right header view opens a share sheet and counts one hit on
 * /platform/v3/userFavorite. The server's userFavorites then records the share. The second test
 * launches ShareEntryActivity with an errCode extra and reads the toast it shows.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.apshare.ShareEntryActivity;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.moudle.webview.BaseWebview;

import app.resources.id.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing an article from its web page logs the share and offers the WeChat share sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShareArticleTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    static String latestToast() {
        // Reads the toast's custom view by common_toast_message; a toast without that view makes
        // findViewById return null and this line throw.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    BaseWebview openNotice() {
        // If no article has id 110002, notice stays null and Gson gives a null Article for the map
        // extra; if the id repeats, the last match wins.
        JsonElement notice = null;
        for (JsonElement a : harness.server.state().getAsJsonArray("homeArticles")) {
            if (a.getAsJsonObject().get("articleId").getAsLong() == 110002) {
                notice = a;
            }
        }
        return WebPageTest.open(harness, new Intent().putExtra("map", new Gson().fromJson(notice, Article.class)));
    }

    @Test
    public void eachShareIsLoggedAndTheLinkCanBeCopied() throws Exception {
        BaseWebview page = openNotice();
        page.findViewById(ResourceIds.linearRightView).performClick();
        // The wait for the favourite call comes before the latest dialog is read.
        harness.waitFor(() -> harness.hits("/platform/v3/userFavorite") == 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(ResourceIds.tv_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the file host's h5 article address ending in the article id.
        assertEquals(harness.files() + "/h5/article/110002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        page.findViewById(ResourceIds.linearRightView).performClick();
        harness.waitFor(() -> harness.hits("/platform/v3/userFavorite") == 2);
        JsonArray shares = harness.server.state().getAsJsonArray("userFavorites");
        // Two shares of one article leave one userFavorites entry whose sharedCount reaches 2, not
        // two entries.
        assertEquals(1, shares.size());
        JsonObject share = shares.get(0).getAsJsonObject();
        assertEquals(110002, share.get("extId").getAsLong());
        assertEquals("SYSTEM_MESSAGE", share.get("favoriteType").getAsString());
        // The entry belongs to the logged-in agent, user 1001.
        assertEquals(1001, share.get("userId").getAsLong());
        assertEquals(2, share.get("sharedCount").getAsInt());
    }

    @Test
    public void theAlipayShareAnswerIsToldAndItsScreenCloses() throws Exception {
        // errCode 0 must toast 分享成功 and -2 must toast 取消分享; each time the screen is already
        // finishing right after launch.
        ShareEntryActivity done = harness.launch(ShareEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShareEntryActivity.class).putExtra("errCode", 0));
        assertEquals("分享成功", latestToast());
        assertTrue(done.isFinishing());
        ShareEntryActivity cancelled = harness.launch(ShareEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShareEntryActivity.class).putExtra("errCode", -2));
        assertEquals("取消分享", latestToast());
        assertTrue(cancelled.isFinishing());
    }
}
