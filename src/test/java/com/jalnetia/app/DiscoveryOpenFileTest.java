/*
 * Follows an article attachment from the merchant tab to the preview screen, which downloads it
 * through DownService and then passes the saved file to another app with an ACTION_VIEW Intent. A
 * local HttpServer on a free port serves fixed bytes, and the seeded article's first picture URI
 * is rewritten to point at it. tappable finds the clickable view behind a text, and openElsewhere
 * checks and taps the preview's open button. Robolectric only records started services, so the
 * test pulls the DownService Intent and runs the service itself.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.banner.NotiBanner;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;
import com.jalnetia.app.moudle.circle.NotiPrewActivity;
import com.jalnetia.app.moudle.download.DownService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.ImageUtils;
import app.util.StoragePaths;

/** A merchant article's file attachment: downloaded, then handed to another app; opened again, it is offered at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryOpenFileTest {

    /** The view the user taps that shows the text: the first one up from it with a click listener. */
    static View tappable(View view, String text) {
        // A match climbs the parent chain to the nearest view with a click listener, because the
        // text view itself often is not the one holding the listener.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view;
        }
        // The search is depth-first in child order, so the first matching view wins; the
        // instanceof check makes leaf views end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the "open in another app" button of the preview and answers the Intent it sends. */
    static Intent openElsewhere(NotiPrewActivity preview) {
        TextView button = preview.findViewById(R.id.tip_bt);
        // Checking visibility and label first keeps a tap on a hidden button from passing
        // unnoticed.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("其他应用打开", button.getText().toString());
        button.performClick();
        // The Intent the tap recorded is returned, or null if the tap started nothing.
        return shadowOf(preview).getNextStartedActivity();
    }

    @Test
    public void theDownloadedAttachmentOpensInAnotherApp() throws Exception {
        AppHarness harness = AppHarness.start();
        // the file host of the attachments: serves the price list
        byte[] content = "price list 2026".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which the URL below reads back through
        // getAddress().getPort().
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            // The declared length equals the byte count, so a complete download has exactly
            // content.length bytes, which is checked later against the saved file.
            exchange.sendResponseHeaders(200, content.length);
            exchange.getResponseBody().write(content);
            exchange.close();
        });
        files.start();
        try {
            // Registering the pdf extension lets the app derive the type application/pdf from the
            // file name, as asserted on the open Intent.
            shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/att/35011-price-list.pdf";
            // The server's state is changed in place before the app fetches anything, so article
            // 190211 is served with this URL as its first picture.
            for (com.google.gson.JsonElement article : harness.server.state().getAsJsonArray("articles")) {
                if (article.getAsJsonObject().get("articleId").getAsLong() == 190211) {
                    article.getAsJsonObject().getAsJsonArray("pictures").get(0).getAsJsonObject().addProperty("pictureUri", url);
                }
            }
            MainActivity main = DiscoveryCopywritingTest.openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            main.findViewById(R.id.rd_attract).performClick();
            harness.waitFor(() -> tappable(main.getWindow().getDecorView(), "Join us as a merchant") != null);
            tappable(main.getWindow().getDecorView(), "Join us as a merchant").performClick();
            ArticleDetailActivity article = harness.launch(ArticleDetailActivity.class, shadowOf(main).getNextStartedActivity());
            ViewPager pager = ((NotiBanner) article.findViewById(R.id.notibanner)).getViewPager();
            // The banner pages appear only after the article loads, so the first page is tapped
            // only once it exists.
            harness.waitFor(() -> pager.getChildCount() > 0);
            pager.getChildAt(0).performClick();
            // The preview Intent is kept and launched twice, once before and once after the
            // download.
            Intent attachment = shadowOf(article).getNextStartedActivity();

            // not downloaded yet: the download bar fetches it, then the file goes to another app
            NotiPrewActivity preview = harness.launch(NotiPrewActivity.class, attachment);
            preview.findViewById(R.id.ll_bottom).performClick();
            Intent download = shadowOf(preview).getNextStartedService();
            // The preview may start other services first, so Intents are skipped until the one
            // aimed at DownService.
            while (download.getComponent() == null || !download.getComponent().getClassName().equals(DownService.class.getName())) {
                download = shadowOf(preview).getNextStartedService();
            }
            // startCommand runs the download with flags 0 and start id 1.
            Robolectric.buildService(DownService.class, download).create().startCommand(0, 1);
            // The expected path is built the same way the app builds it: the download directory
            // plus ImageUtils.toFileName of the URL.
            File saved = new File(StoragePaths.getDownloadDir() + ImageUtils.toFileName(url));
            // The open button appearing is the sign that the download has finished.
            harness.waitFor(() -> preview.findViewById(R.id.tip_bt).getVisibility() == View.VISIBLE);
            assertNotEquals(View.VISIBLE, preview.findViewById(R.id.ll_bottom).getVisibility());
            Intent open = openElsewhere(preview);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(Uri.fromFile(saved), open.getData());
            assertEquals("application/pdf", open.getType());
            // The Intent must carry FLAG_ACTIVITY_NEW_TASK, so that bit is checked on the flags.
            assertNotEquals(0, open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
            assertEquals(content.length, saved.length());

            // opened again: the whole file is there already, so no download bar, and the button comes once its size is checked
            NotiPrewActivity again = harness.launch(NotiPrewActivity.class, attachment);
            // Checked at once rather than polled: with the file already whole, the download bar
            // must never show.
            assertNotEquals(View.VISIBLE, again.findViewById(R.id.ll_bottom).getVisibility());
            harness.waitFor(() -> again.findViewById(R.id.tip_bt).getVisibility() == View.VISIBLE);
            assertEquals(Uri.fromFile(saved), openElsewhere(again).getData());
        } finally {
            // stop(0) shuts the file server down without a grace delay before the harness stops.
            files.stop(0);
            harness.stop();
        }
    }
}
