/*
 * Checks sharing a copywriting document from the Discovery list: the share tap copies the document
 * text and starts the share page with the picture URLs. On the share page, one button copies the
 * product name with its h5 link, and another makes the server count one more save. clipboard reads
 * the first item of the primary clip, so it fails if nothing was copied.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.found.newacticle.FindArticleShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sharing a copywriting document: its text is copied, the share page copies the product link and saving its pictures is counted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryShareTest {

    static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void shareCopiesTheTextAndCountsTheSavedPictures() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            MainActivity main = DiscoveryCopywritingTest.openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            DiscoveryCopywritingTest.row(main, "Tea for spring").findViewById(R.id.btn_share).performClick();
            assertEquals("Spring green tea, picked this week.", clipboard(main));
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Document 190001 has two pictures, so two URLs are passed to the share page.
            assertEquals(2, intent.getStringArrayListExtra("urls").size());

            FindArticleShareActivity share = harness.launch(FindArticleShareActivity.class, intent);
            share.findViewById(R.id.btn_copy_commodity).performClick();
            // The copied text is the product name, a newline, then the harness base URL with
            // /h5/share/ and the product id 190301.
            assertEquals("Fresh green tea\n" + harness.files() + "/h5/share/190301", clipboard(share));

            share.findViewById(R.id.btn_save_original).performClick();
            // The save is recorded through a request, so savedUserNum is polled until it reaches
            // 1.
            harness.waitFor(() -> DiscoveryCopywritingTest.document(harness, 190001).get("savedUserNum").getAsInt() == 1);
        } finally {
            harness.stop();
        }
    }
}
