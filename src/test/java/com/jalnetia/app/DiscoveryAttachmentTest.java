/*
 * Checks the attachment preview screen with two kinds of attachment. A picture URL shows its image
 * view at once, while a zip URL shows a tip and a download area. The test captures the download's
 * service intent and runs DownService by hand against a local HttpServer. It then waits until the
 * file in the download folder has the served length.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.model.found.Picture;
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

import app.util.ImageUtils;
import app.util.StoragePaths;

/** An article attachment: a picture shows at once; another file downloads through DownService and kept in the download folder. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryAttachmentTest {

    /**
     * Passes the attachment as a Picture in the "map" extra, which the preview screen reads.
     */
    static NotiPrewActivity preview(AppHarness harness, String uri) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotiPrewActivity.class)
                .putExtra("map", new Picture(uri));
        return harness.launch(NotiPrewActivity.class, intent);
    }

    @Test
    public void aPictureShowsAndAnOtherFileDownloads() throws Exception {
        AppHarness harness = AppHarness.start();
        // the file host of the attachments: serves one small file
        byte[] content = "price list 2026".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back below to build the file URL.
        // The server answers every path with the same bytes.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            exchange.getResponseBody().write(content);
            exchange.close();
        });
        files.start();
        try {
            // The picture URL is not served by this server; the test checks only that the image
            // view is visible.
            NotiPrewActivity picture = preview(harness, "http://127.0.0.1/att/190501.png");
            assertEquals(View.VISIBLE, picture.findViewById(R.id.im).getVisibility());

            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/att/190502.zip";
            NotiPrewActivity other = preview(harness, url);
            assertEquals(View.VISIBLE, other.findViewById(R.id.tipsView).getVisibility());
            other.findViewById(R.id.ll_bottom).performClick();
            // The click only records the service intent, so its component and fileurl extra are
            // checked before the service is run.
            Intent download = shadowOf(other).getNextStartedService();
            assertEquals(DownService.class.getName(), download.getComponent().getClassName());
            assertEquals(url, download.getStringExtra("fileurl"));

            // Builds the service with the captured intent and delivers one start command to it.
            Robolectric.buildService(DownService.class, download).create().startCommand(0, 1);
            // The file's place is the download directory plus the name ImageUtils derives from the
            // URL.
            File saved = new File(StoragePaths.getDownloadDir() + ImageUtils.toFileName(url));
            // A file of full length means the whole body arrived. After that, the download area
            // must no longer be visible.
            harness.waitFor(() -> saved.length() == content.length);
            assertTrue(other.findViewById(R.id.ll_bottom).getVisibility() != View.VISIBLE);
        } finally {
            files.stop(0);
            harness.stop();
        }
    }
}
