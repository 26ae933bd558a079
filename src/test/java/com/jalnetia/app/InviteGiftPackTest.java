/*
 * Checks the gift-pack invite page for one logged-in account: setUp starts the harness and logs in
 * before each test, and tearDown stops it afterwards. The page shows a banner of packs and, for
 * the selected pack, one row per agent level it offers. Paging the banner changes which level rows
 * are visible and what they say. Sharing a level copies a register link carrying that level's rule
 * id and the account's share token.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.moudle.banner.InviteBanner;
import com.jalnetia.app.moudle.personal.InviteDescriptionActivity;
import com.jalnetia.app.moudle.personal.InviteFriendActivity;

import app.resources.id.ResourceIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older invite page: my supplier's gift packs by agent level (codes 3000-3100), shared one level at a time. */
@RunWith(RobolectricTestRunner.class)
public class InviteGiftPackTest {
    /**
     * Created fresh in setUp and stopped in tearDown, so each test starts against a new server.
     */
    AppHarness harness;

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
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the current layout.
     */
    static String text(InviteFriendActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void giftPacksShowByLevelAndShareTheChosenLevel() throws Exception {
        InviteFriendActivity screen = harness.launch(InviteFriendActivity.class);
        // The first level row becomes visible only after the packs have loaded, so its visibility
        // marks the page as ready.
        harness.waitFor(() -> screen.findViewById(R.id.ll_first).getVisibility() == View.VISIBLE);
        // only Supplier One's two packs; the first has all four levels
        InviteBanner banner = screen.findViewById(R.id.banner);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        assertTrue(text(screen, R.id.tv_first_na), text(screen, R.id.tv_first_na).startsWith("Partner礼包－"));
        assertTrue(text(screen, R.id.tv_first_dc), text(screen, R.id.tv_first_dc).startsWith("100件") && text(screen, R.id.tv_first_dc).endsWith("元商品+晋升Partner"));
        assertTrue(text(screen, R.id.tv_two_na).startsWith("General agent礼包"));
        assertTrue(text(screen, R.id.tv_three_na).startsWith("First-level agent礼包"));
        assertTrue(text(screen, R.id.tv_four_na).startsWith("Special agent礼包"));

        // the second pack (Rice wine) offers two levels only
        banner.getViewPager().setCurrentItem(1);
        // These checks follow the page change with no wait, so the level rows must update
        // synchronously when the banner page changes.
        assertFalse(screen.findViewById(R.id.ll_first).getVisibility() == View.VISIBLE);
        assertFalse(screen.findViewById(R.id.ll_three).getVisibility() == View.VISIBLE);
        assertTrue(text(screen, R.id.tv_two_dc).startsWith("30件"));
        assertTrue(text(screen, R.id.tv_four_dc).startsWith("3件"));

        // Clicked while the second pack is selected, so the copied link carries that pack's
        // fourth-level rule, 310202.
        screen.findViewById(R.id.bt_four).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.tv_copylink).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(harness.files() + "/h5/agent/levelRegister?ruleId=310202&shareToken=ST1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The description row opens the description screen, which is checked through the started
        // intent's class name.
        screen.findViewById(R.id.rr_dc).performClick();
        assertEquals(InviteDescriptionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
