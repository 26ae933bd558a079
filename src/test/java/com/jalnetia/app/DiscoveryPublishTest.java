/*
 * Drives PublishActivity straight after harness.logIn: first a form refusal with no request sent,
 * then a stored document checked in the server state. It then checks the documents
 * NewCentralWordActivity lists, once for the OWN_PUBLISH status and once for a product id passed
 * as value. Each test starts and stops its own harness.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.found.PublishActivity;
import com.jalnetia.app.moudle.good.NewCentralWordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Publishing a copywriting document, and the lists of my own documents and of one product's documents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryPublishTest {

    @Test
    public void publishedDocumentShowsAmongMineWaitingForAudit() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            PublishActivity publish = harness.launch(PublishActivity.class);
            ViewGroup tags = publish.findViewById(R.id.flowlayout);
            // The tag views arrive asynchronously; both must exist before tag 1 is picked.
            harness.waitFor(() -> tags.getChildCount() == 2);

            // no description: refused on the form, nothing sent
            tags.getChildAt(1).performClick();
            publish.findViewById(R.id.tv_publish).performClick();
            assertTrue(DiscoveryCopywritingTest.text(ShadowToast.getLatestToast().getView()).contains("描述内容不能为空"));
            // Requests are matched by their exact method and path, so a count of zero proves the
            // refused form made no publish call.
            assertEquals(0, harness.server.requests().stream().filter(r -> r.equals("POST /platform/productDocument")).count());

            ((EditText) publish.findViewById(R.id.et_title)).setText("Autumn oolong");
            ((EditText) publish.findViewById(R.id.et_description)).setText("Roasted oolong, new in store.");
            publish.findViewById(R.id.tv_publish).performClick();
            harness.waitFor(publish::isFinishing);
            // The server is expected to give the new document the id 190005.
            JsonObject saved = DiscoveryCopywritingTest.document(harness, 190005);
            assertNotNull(saved);
            // The author id must be 1001, and the tag list must hold the tag picked at index 1.
            assertEquals(1001, saved.get("createBy").getAsLong());
            assertTrue(saved.getAsJsonArray("tagList").toString().contains("Best sellers"));

            Intent own = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewCentralWordActivity.class)
                    .putExtra("viewDocumentStatus", "OWN_PUBLISH").putExtra("title", "我的发布");
            NewCentralWordActivity mine = harness.launch(NewCentralWordActivity.class, own);
            harness.waitFor(() -> AppHarness.screenText(mine).contains("Autumn oolong"));
            String screen = AppHarness.screenText(mine);
            // The own list must hold this user's earlier documents too, and must not hold Gift
            // ideas.
            assertTrue(screen, screen.contains("Draft tasting notes") && screen.contains("Tea for spring"));
            assertTrue(screen, !screen.contains("Gift ideas"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void aProductsDocumentsAreListed() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000002", "buyer123");
            // The value extra is the product id 190301, so the screen lists that product's
            // documents.
            Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewCentralWordActivity.class).putExtra("value", "190301");
            NewCentralWordActivity words = harness.launch(NewCentralWordActivity.class, intent);
            harness.waitFor(() -> AppHarness.screenText(words).contains("Gift ideas"));
            String screen = AppHarness.screenText(words);
            assertTrue(screen, screen.contains("Tea for spring") && screen.contains("Green Tea Gift Box"));
            // A document of another product must not appear in this list.
            assertTrue(screen, !screen.contains("Morning routine"));
        } finally {
            harness.stop();
        }
    }
}
