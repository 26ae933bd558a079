/*
 * Checks the Discovery tab's live, audio and merchant sub-tabs against the harness's server. row
 * finds a list row by its text, searching only shown ListViews, so a hidden tab's list is never
 * matched. Each test reaches Discovery through DiscoveryCopywritingTest, switches tabs by clicking
 * the radio buttons, and checks which detail activity a row tap starts.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.circle.ArticleDetailActivity;
import com.jalnetia.app.moudle.live.LiveBroadcastDetilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Discovery tab's other tabs: live broadcasts, audio articles, merchant-attraction and pinned articles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryTabsTest {

    /** The row of a visible list that shows the text. */
    static View row(View view, String text) {
        // Only a shown ListView is searched, and only its laid-out children, which is why the tall
        // screen qualifier matters for long lists.
        if (view instanceof ListView && view.isShown()) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (DiscoveryCopywritingTest.text(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // The recursion continues into every ViewGroup, including a ListView whose laid-out rows
        // did not match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void liveTabListsTheBroadcastsAndOpensTheActiveOne() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            MainActivity main = DiscoveryCopywritingTest.openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            main.findViewById(R.id.rd_living).performClick();
            // The test waits for the last expected row, so all three broadcasts are on screen
            // before the text is checked.
            harness.waitFor(() -> row(main.getWindow().getDecorView(), "Holiday sale replay") != null);
            String screen = AppHarness.screenText(main);
            // The bracketless status label must appear for the broadcast that is in progress.
            assertTrue(screen, screen.contains("Tea tasting live") && screen.contains("New season preview") && screen.contains("进行中"));
            // The request log must hold this exact path, showing that the live tab loaded its list
            // from this endpoint.
            assertTrue(harness.server.requests().contains("GET /platform/v3/broadcast/live/list"));

            row(main.getWindow().getDecorView(), "Tea tasting live").performClick();
            Intent live = shadowOf(main).getNextStartedActivity();
            assertEquals(LiveBroadcastDetilActivity.class.getName(), live.getComponent().getClassName());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void audioAndMerchantTabsListTheirArticles() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            MainActivity main = DiscoveryCopywritingTest.openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            main.findViewById(R.id.rd_data).performClick();
            // The list is ready once the storing row shows, and then the brewing row is tapped.
            harness.waitFor(() -> row(main.getWindow().getDecorView(), "Audio lesson: storing") != null);
            row(main.getWindow().getDecorView(), "Audio lesson: brewing").performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());

            main.findViewById(R.id.rd_attract).performClick();
            harness.waitFor(() -> AppHarness.screenText(main).contains("Pinned: price update"));
            String screen = AppHarness.screenText(main);
            assertTrue(screen, screen.contains("Join us as a merchant") && screen.contains("Merchant support plan")
                    && screen.contains("Pinned: holiday shipping"));
            // After the tab switch, the merchant tab must not show the audio tab's rows or the
            // recommended goods.
            assertTrue(screen, !screen.contains("Audio lesson: brewing") && !screen.contains("Recommended goods 1"));
        } finally {
            harness.stop();
        }
    }
}
