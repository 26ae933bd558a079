/*
 * Drives the home tab of MainActivity under Robolectric against the harness's fake server. The
 * tests check the badges and titles filled from the home answers, the notice banner, the sign-in
 * button that shows once a day, where each shortcut icon leads, and that a reorder made on the
 * function screen reaches the home grid. Each test gets a new harness logged in as the same agent,
 * which is stopped afterwards. The static home, cell and texts helpers are also used by the other
 * home test classes. home must follow launch, since it only waits for and reads what the launched
 * activity shows.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.model.index.IndexIconBean;
import com.jalnetia.app.moudle.index.IndexFragment;
import com.jalnetia.app.moudle.index.IndexFunctionActivity;
import com.obratra.baselib.view.OnValueChangeListener;
import com.jalnetia.app.moudle.webview.BaseWebview;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: dashboard, daily sign-in pop-up, shortcut icons. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    /**
     * Created anew in setUp for each test and stopped in tearDown.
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

    /** Starts MainActivity on the home tab and waits for the home answer to be shown. */
    static IndexFragment home(AppHarness harness, MainActivity main) throws InterruptedException {
        // The fragment is looked up before the waits and only cast on return, so a missing
        // fragment under that tag comes back as null instead of failing here.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("TAG0");
        // Both home requests must have been answered at least once, and the recommendation title
        // must hold text, before callers read any view; the hit counts alone do not show that the
        // answers have been drawn.
        harness.waitFor(() -> harness.hits("/platform/home/native") > 0 && harness.hits("/platform/home/badge") > 0);
        harness.waitFor(() -> ((TextView) main.findViewById(R.id.gr_title_tv)).getText().length() > 0);
        return (IndexFragment) home;
    }

    @Test
    public void dashboardShowsBadgesRecommendationAndOpensANotice() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        home(harness, main);
        // three paid orders credited to 1001 not yet shipped and 17 pieces of subordinates' stock to deliver
        assertEquals("20", ((TextView) main.findViewById(R.id.iv_order_tips)).getText().toString());
        assertEquals("Recommended goods 25", ((TextView) main.findViewById(R.id.gr_title_tv)).getText().toString());
        assertEquals("Supplier One", ((TextView) main.findViewById(R.id.tv_supplier_name)).getText().toString());
        // The banner holds its ViewPager as its first child; pages appear only after the banner
        // binds its data, hence the wait before counting and clicking.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        harness.waitFor(() -> pager.getChildCount() > 0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebview.class.getName(), next.getComponent().getClassName());
        // newest notice first
        assertEquals("Platform notice: holiday shipping", ((Article) next.getSerializableExtra("map")).getTitle());
    }

    @Test
    public void memberBadgeCountsThePendingApplications() throws Exception {
        // where the supplier lets agents invite offline, the applications waiting for 1001's audit (three as inviter, one as upper)
        AccountMainTest.account(harness, 1001).getAsJsonObject("user").getAsJsonObject("systemConfig").addProperty("supplierHaveInviteAllowed", true);
        // Logs in again because setUp's login came before supplierHaveInviteAllowed was set; 4 is
        // the three applications as inviter plus the one as upper.
        harness.logIn("13900000001", "agent123");
        MainActivity main = harness.launch(MainActivity.class);
        home(harness, main);
        assertEquals("4", ((TextView) main.findViewById(R.id.iv_membertips)).getText().toString());
    }

    @Test
    public void signInShowsThePointsOncePerDay() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        home(harness, main);
        View signIn = main.findViewById(R.id.btn_signin);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        signIn.performClick();
        harness.waitFor(() -> harness.hits("/platform/points/login") == 1);
        // The first account holds 20 points after the single sign-in request; the hit count of
        // exactly 1 shows the click sent it once.
        assertEquals(20, harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().get("points").getAsInt());
        assertEquals(View.GONE, signIn.getVisibility());
        // the same day, the home tab keeps the button away
        MainActivity again = harness.launch(MainActivity.class);
        home(harness, again);
        assertEquals(View.GONE, again.findViewById(R.id.btn_signin).getVisibility());
    }

    @Test
    public void eachShortcutIconOpensItsScreen() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        IndexFragment fragment = home(harness, main);
        GridView grid = main.findViewById(R.id.grid_view_home);
        List<String> opened = new ArrayList<>();
        // Clicks every icon in adapter order and records the started screen's class name, or "-"
        // when nothing was started, so each entry stays at its icon's position.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(null, i, i);
            harness.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent next = shadowOf(main).getNextStartedActivity();
            // replaceAll keeps only the text after the last dot, because the short class name can
            // still carry a leading package part.
            opened.add(next == null ? "-" : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        // Twelve icons; the two OrderListActivity entries are separate icons that open the same
        // screen.
        assertEquals("[BlendInviteFirendActivity, MyStoreActivity, OrderListActivity, OrderListActivity, ShareSaleActivity,"
                + " H5WebHelpActivity, MyStockActivity, ShipmentActivity, MyInviteActivity, MyWalletActivity, CircleActivity, IndexFunctionActivity]",
                opened.toString());
    }

    /** The texts of one cell of a grid, as its adapter draws it. */
    static String cell(GridView grid, int position) {
        // getView with no convertView inflates a fresh cell, so the text is what the adapter binds
        // for that position, whatever rows are on screen.
        StringBuilder out = new StringBuilder();
        texts(grid.getAdapter().getView(position, null, grid), out);
        return out.toString();
    }

    /**
     * Appends the text of every TextView at or below view, depth first in child order, with no
     * separator; any other leaf view adds nothing.
     */
    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void iconsReorderedOnTheFunctionScreenShowOnHome() throws Exception {
        MainActivity main = harness.launch(MainActivity.class);
        home(harness, main);
        GridView grid = main.findViewById(R.id.grid_view_home);
        // The message argument is the cell's own text, so a failure shows what the first cell
        // held.
        assertTrue(cell(grid, 0), cell(grid, 0).contains("邀请代理"));
        // The last icon opens the function screen; its intent is then launched directly as
        // IndexFunctionActivity.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        IndexFunctionActivity functions = harness.launch(IndexFunctionActivity.class, shadowOf(main).getNextStartedActivity());
        View edit = functions.findViewById(R.id.qTitleLayout).findViewById(R.id.linearRightView);
        // The first tap on the title bar's right view and the second one bracket the swap; the
        // home grid is expected to change only after the second tap, hence the wait on cell 0.
        edit.performClick();
        // what dragging the first icon onto the second one does to the grid's adapter
        ((OnValueChangeListener) ((GridView) functions.findViewById(R.id.dgrid)).getAdapter()).onValueChange(0, 1);
        edit.performClick();
        // After the swap the former second icon is first and the invite icon second, the reverse
        // of the starting order.
        harness.waitFor(() -> cell(grid, 0).contains("订货下单"));
        assertTrue(cell(grid, 1), cell(grid, 1).contains("邀请代理"));
    }
}
