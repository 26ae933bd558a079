/*
 * Covers the copywriting list on the main screen's Discovery tab. The tests check tags and
 * approved documents, taking back a favourite, deleting an own document after a confirm dialog,
 * and opening the picture preview. openDiscovery logs in and opens the tab. row and text find a
 * row by its shown text, and document looks the entry up in the server state, so each action is
 * checked both on screen and on the backend. The tall-screen qualifier gives the lists room to lay
 * out more rows.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.activity.SimplePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Discovery tab's copywriting: the documents by tag, favourite, delete one's own, preview pictures; one product's documents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryCopywritingTest {

    /** Logs in, opens Discovery on MainActivity and waits until the copywriting list shows the text. */
    static MainActivity openDiscovery(AppHarness harness, String cellphone, String password, String shows) throws Exception {
        harness.logIn(cellphone, password);
        MainActivity main = harness.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(2).performClick();
        try {
            harness.waitFor(() -> AppHarness.screenText(main).contains(shows));
        } catch (AssertionError e) {
            throw new AssertionError(harness.server.requests() + " " + AppHarness.screenText(main));
        }
        return main;
    }

    static JsonObject document(AppHarness harness, long id) {
        for (JsonElement element : harness.server.state().getAsJsonArray("documents")) {
            if (element.getAsJsonObject().get("documentId").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        // Returns null when no document has the id, which is how the delete check sees the
        // removal.
        return null;
    }

    /** The row of the visible document list that shows the text. */
    static View row(MainActivity main, String text) {
        return row(main.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth first. Only RecyclerViews that are shown have their rows matched, so rows of
     * hidden pages are skipped. A shown list with no matching row is still searched inside, so a
     * row of a nested list can be returned.
     */
    static View row(View view, String text) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown inside a view, as AppHarness.screenText gives them. */
    static String text(View view) {
        // Views that are GONE or INVISIBLE give no text, so hidden parts of a row never match. A
        // null view, as when row found nothing, gives the empty string.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Each non-empty text becomes " [text]", so a check such as "[1]" matches a whole label
        // rather than a digit inside another label.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void discoveryShowsTheTagsAndTheApprovedDocuments() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            MainActivity main = openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            String screen = AppHarness.screenText(main);
            assertTrue(screen, screen.contains("全部") && screen.contains("New arrivals") && screen.contains("Best sellers"));
            assertTrue(screen, screen.contains("Tea for spring") && screen.contains("Morning routine"));
            assertFalse("awaiting audit", screen.contains("Draft tasting notes"));
            // The tags are fetched exactly once for the tab.
            assertEquals(1, harness.hits("/platform/productDocument/tag"));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void favouriteDeleteAndPreview() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            MainActivity main = openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            // take back the favourite of another's document: the count goes down on the row and the backend keeps it
            assertTrue(text(row(main, "Gift ideas")).contains("[1]"));
            row(main, "Gift ideas").findViewById(R.id.iv_collect).performClick();
            harness.waitFor(() -> document(harness, 190003).getAsJsonArray("favoritedBy").size() == 0);
            harness.waitFor(() -> text(row(main, "Gift ideas")).contains("[0]"));

            // delete my own document after confirming
            View mine = row(main, "Morning routine");
            // The delete button is visible on the user's own document.
            assertEquals(View.VISIBLE, mine.findViewById(R.id.btn_delete).getVisibility());
            mine.findViewById(R.id.btn_delete).performClick();
            // bt_ys confirms the dialog. The document must then leave the server state and
            // afterwards the screen.
            ShadowDialog.getLatestDialog().findViewById(app.resources.id.ResourceIds.bt_ys).performClick();
            harness.waitFor(() -> document(harness, 190002) == null);
            harness.waitFor(() -> !AppHarness.screenText(main).contains("Morning routine"));

            // a picture opens the preview with the document's pictures
            View grid = row(main, "Tea for spring").findViewById(R.id.view_nine_grid);
            ((ViewGroup) grid).getChildAt(1).performClick();
            Intent preview = shadowOf(main).getNextStartedActivity();
            assertEquals(SimplePreviewActivity.class.getName(), preview.getComponent().getClassName());
            assertEquals(2, preview.getStringArrayListExtra("urls").size());
        } finally {
            harness.stop();
        }
    }
}
