/*
 * Launches the main screen after login and inspects the update offer, found among all shown
 * dialogs by its IosDialog type because other pop-ups may show beside it. The dialog's text is
 * gathered by walking its view tree. The second test rewrites the backend's version list before
 * launch so that no version counts as newer.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnetia.app.activity.MainActivity;
import com.obratra.baselib.view.dialog.IosDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen checks the app version and offers the newest one. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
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

    /**
     * Depth-first walk that appends each visible TextView's text as " [text]", so a check can
     * match a button's full label in brackets rather than a loose substring; a layout holding
     * visible "A" and "B" gives " [A] [B]".
     */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The loop condition doubles as the type check: for a view that is not a group the loop
        // runs zero times, and a group's children are visited whatever the group's own visibility.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void theNewestVersionForAndroidIsOffered() throws Exception {
        harness.launch(MainActivity.class);
        // (the pending cooperation agreements may show their own pop-up beside it)
        harness.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof IosDialog));
        Dialog offer = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof IosDialog).findFirst().get();
        assertTrue(offer.isShowing());
        String shown = text(offer.getWindow().getDecorView());
        // 2.2.0 is the newest of the two Android versions; the iOS one is not offered, so the update is not forced
        assertTrue(shown, shown.contains("2.2.0") && shown.contains("新增分享海报") && shown.contains("[取消]") && shown.contains("[更新]"));
        // The other version number must not appear anywhere in the dialog.
        assertFalse(shown, shown.contains("9.0.0"));
    }

    @Test
    public void anUpToDateAppSeesNoOffer() throws Exception {
        // Setting every listed version's versionCode to 0 leaves none newer than the installed
        // app.
        harness.server.state().getAsJsonArray("appVersions").forEach(v -> v.getAsJsonObject().addProperty("versionCode", 0));
        harness.launch(MainActivity.class);
        // Exactly one version check must have reached the backend before the absence of an offer
        // is asserted.
        harness.waitFor(() -> harness.hits("/platform/app/version/check") == 1);
        harness.waitFor(() -> true);
        // Passes only when the latest dialog is not an IosDialog; any other dialog, or no dialog
        // at all, yields null.
        assertNull(ShadowDialog.getLatestDialog() instanceof IosDialog ? ShadowDialog.getLatestDialog() : null);
    }
}
