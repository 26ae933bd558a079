/*
 * Drives the copywriting filter in Robolectric against the harness's server. openFilter logs in
 * and opens Discovery through DiscoveryCopywritingTest, taps the filter icon, and launches the
 * filter screen from the Intent that tap recorded. search then taps the confirm button and
 * launches the result screen from the next recorded Intent. Robolectric only records started
 * activities, so every screen change is done by hand with harness.launch. Each test starts its own
 * AppHarness and stops it in finally, so server state does not carry over between tests.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.found.DiscoverySearchActivity;
import com.jalnetia.app.moudle.found.DocumentFilterActivity;
import com.jalnetia.app.moudle.found.SelectProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The copywriting filter: the conditions chosen on the filter screen decide which documents the result screen lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryFilterTest {

    /** Opens the filter screen from the Discovery tab's filter icon and waits for its tags. */
    static DocumentFilterActivity openFilter(AppHarness harness) throws Exception {
        MainActivity main = DiscoveryCopywritingTest.openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
        main.findViewById(R.id.im_choose).performClick();
        DocumentFilterActivity filter = harness.launch(DocumentFilterActivity.class, shadowOf(main).getNextStartedActivity());
        ViewGroup tags = filter.findViewById(R.id.flowlayout);
        // The tags load asynchronously, so waiting for both tag views ensures later getChildAt(0)
        // taps reach a real tag rather than an empty layout.
        harness.waitFor(() -> tags.getChildCount() == 2);
        return filter;
    }

    /** Taps the filter screen's search and waits until the result screen it starts lists the text. */
    static DiscoverySearchActivity search(AppHarness harness, DocumentFilterActivity filter, String shows) throws Exception {
        filter.findViewById(R.id.tv_sure).performClick();
        // getNextStartedActivity removes the recorded Intent from the queue, so a second call
        // without a new tap returns null.
        Intent intent = shadowOf(filter).getNextStartedActivity();
        DiscoverySearchActivity result = harness.launch(DiscoverySearchActivity.class, intent);
        // The result list is filled by a network call, so the screen text is polled until the
        // expected title shows.
        harness.waitFor(() -> AppHarness.screenText(result).contains(shows));
        return result;
    }

    @Test
    public void aProductAndATagChooseTheDocuments() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            DocumentFilterActivity filter = openFilter(harness);
            // no condition yet: the search is refused on the screen
            filter.findViewById(R.id.tv_sure).performClick();
            // The refusal shows only as a toast, and the null next Intent proves that no result
            // screen was started.
            assertTrue(DiscoveryCopywritingTest.text(ShadowToast.getLatestToast().getView()).contains("暂无筛选条件"));
            assertNull(shadowOf(filter).getNextStartedActivity());

            filter.findViewById(R.id.rl_select).performClick();
            SelectProductActivity products = harness.launch(SelectProductActivity.class, shadowOf(filter).getNextStartedActivity());
            // Rice Wine appearing marks the product list as loaded, so the Black Tea row is
            // present when it is tapped.
            harness.waitFor(() -> DiscoveryTabsTest.row(products.getWindow().getDecorView(), "Rice Wine") != null);
            DiscoveryTabsTest.row(products.getWindow().getDecorView(), "Black Tea").performClick();
            // The choice made on the product screen is written back onto the still-open filter
            // screen, which is where the search reads it from.
            assertEquals("Black Tea", ((TextView) filter.findViewById(R.id.tv_productName)).getText().toString());
            ((ViewGroup) filter.findViewById(R.id.flowlayout)).getChildAt(0).performClick();

            DiscoverySearchActivity result = search(harness, filter, "Black tea in autumn");
            String screen = AppHarness.screenText(result);
            // The rows must carry both the product label and the tag label, showing that both
            // conditions were applied together.
            assertTrue(screen, screen.contains("Black tea with milk") && screen.contains("[Black Tea]") && screen.contains("[New arrivals]"));
            // the other tag of the product, and the tag's document of another product, are left out
            assertFalse(screen, screen.contains("Black tea best price") || screen.contains("Tea for spring"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void selectedAndNormalAreOneChoiceWithTheKeywords() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            DocumentFilterActivity filter = openFilter(harness);
            ((EditText) filter.findViewById(R.id.et_key)).setText("tea");
            // Ticking cb_sift alone, with the keyword set, restricts the results to recommended
            // documents.
            filter.findViewById(R.id.cb_sift).performClick();
            String recommended = AppHarness.screenText(search(harness, filter, "Tea for spring"));
            // The bracketed label marks recommended rows, and no Black tea document is
            // recommended, so none may appear.
            assertTrue(recommended, recommended.contains("[精选]") && !recommended.contains("Black tea"));

            // "normal" takes the place of "selected": the documents not recommended
            filter.findViewById(R.id.cb_normal).performClick();
            // The same filter screen, with the keyword still in et_key, starts a second, fresh
            // result screen.
            String normal = AppHarness.screenText(search(harness, filter, "Black tea in autumn"));
            // Only the non-recommended label and documents may show, so the two checkboxes act as
            // one exclusive choice.
            assertTrue(normal, normal.contains("[普通]") && normal.contains("Black tea best price") && !normal.contains("Tea for spring"));
        } finally {
            harness.stop();
        }
    }
}
