/*
 * Follows the home tab to the newbie guide and to a recommended article, under Robolectric against
 * the harness's fake server. setUp logs in, launches MainActivity and waits for the home answers,
 * so every test starts from a drawn home tab held in main. next checks which screen a click
 * started and launches it, chaining one screen to the next. The article test then pages the list,
 * opens each attachment in the details banner and shares, checking the logged share and the copied
 * link.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.model.found.Picture;
import com.jalnetia.app.model.index.GoodRecommendListActivity;
import com.jalnetia.app.moudle.banner.NotiBanner;
import com.jalnetia.app.moudle.circle.NotiPrewActivity;
import com.jalnetia.app.moudle.index.GoodRecommendDetailsActivity;
import com.jalnetia.app.moudle.index.GuideActivity;

import java.io.InputStream;

import app.resources.id.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The newbie guide (a bundled asset picture) and sharing a recommended article and opening its attachments. */
@RunWith(RobolectricTestRunner.class)
public class HomeGuideTest {
    AppHarness harness;
    /**
     * Launched in setUp after home has loaded; the tests read and click its views.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        main = harness.launch(MainActivity.class);
        HomeDashboardTest.home(harness, main);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // Takes the next started intent off the activity's queue, so each call uses up one start;
        // if nothing was started the intent is null and getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return harness.launch(type, next);
    }

    @Test
    public void newbieGuideShowsTheBundledPicture() throws Exception {
        main.findViewById(R.id.btn_guide).performClick();
        GuideActivity guide = next(main, GuideActivity.class);
        assertTrue(AppHarness.screenText(guide).contains("[新手指南]"));
        WebView page = guide.findViewById(ResourceIds.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/xinshouyindao.png", url);
        // the page the WebView loads is in the app's assets and is a picture
        try (InputStream in = guide.getAssets().open(url.substring("file:///android_asset/".length()))) {
            BitmapFactory.Options size = new BitmapFactory.Options();
            // Only the header is decoded, which fills outMimeType without allocating the picture.
            size.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, size);
            assertEquals("image/png", size.outMimeType);
        }
    }

    @Test
    public void recommendedArticleSharesAndOpensItsAttachments() throws Exception {
        main.findViewById(R.id.ll_good_recommend).performClick();
        GoodRecommendListActivity list = next(main, GoodRecommendListActivity.class);
        harness.waitFor(() -> list.getMListData().size() == 20);
        ListView rows = list.findViewById(R.id.list_load);
        // newest first: the oldest recommendation, the one with attachments, is the last of the second page
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 100000);
        ((AbsListView.OnScrollListener) rows).onScrollStateChanged(rows, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        harness.waitFor(() -> list.getMListData().size() == 25);
        // Position 24 is the 25th and last row.
        rows.getAdapter().getView(24, null, rows).performClick();
        GoodRecommendDetailsActivity details = next(list, GoodRecommendDetailsActivity.class);
        // details.article is set from the detail answer; the web view then shows the article's H5
        // page.
        harness.waitFor(() -> details.article != null);
        assertEquals(harness.files() + "/h5/article/3001", shadowOf(details.getWebView()).getLastLoadedUrl());

        // the attachments: a banner of two, each opening its preview
        NotiBanner banner = details.findViewById(ResourceIds.notibanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        // Both pages are child views of the pager, so each can be clicked.
        assertEquals(2, banner.getViewPager().getChildCount());
        for (int i = 0; i < banner.getViewPager().getChildCount(); i++) {
            banner.getViewPager().getChildAt(i).performClick();
            // Each click starts a preview with the Picture under the map extra; the test launches
            // the preview itself from that Picture.
            Picture attachment = (Picture) shadowOf(details).getNextStartedActivity().getSerializableExtra("map");
            NotiPrewActivity preview = harness.launch(NotiPrewActivity.class,
                    new Intent(details, NotiPrewActivity.class).putExtra("map", attachment));
            assertTrue(AppHarness.screenText(preview).contains("[" + attachment.getTitle() + "]"));
            // the poster shows as a picture, the price list through the office viewer
            int shown = attachment.getPictureUri().endsWith(".png") ? R.id.im : R.id.webView;
            assertEquals(View.VISIBLE, preview.findViewById(shown).getVisibility());
        }

        // sharing logs the share and offers the share sheet, whose link is the article's
        details.findViewById(ResourceIds.linearRightView).performClick();
        // userFavorites may be absent from the server state before the first share, so has is
        // checked before reading it.
        harness.waitFor(() -> harness.server.state().has("userFavorites") && harness.server.state().getAsJsonArray("userFavorites").size() == 1);
        JsonObject share = harness.server.state().getAsJsonArray("userFavorites").get(0).getAsJsonObject();
        assertEquals(3001, share.get("extId").getAsLong());
        assertEquals("AGENT_APP_RECOMMEND", share.get("favoriteType").getAsString());
        // The share sheet is the latest dialog shown; its copy-link entry puts the article's link
        // on the clipboard.
        Dialog sheetDialog = ShadowDialog.getLatestDialog();
        assertTrue(sheetDialog.isShowing());
        sheetDialog.findViewById(ResourceIds.tv_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(harness.files() + "/h5/article/3001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
