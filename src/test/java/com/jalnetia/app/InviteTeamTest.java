package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalnetia.app.moudle.personal.InviteListFragment;
import com.jalnetia.app.moudle.personal.MyInviteActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agents I invited, activated or not, of all levels (as it opens) or of the level chosen. */
@RunWith(RobolectricTestRunner.class)
public class InviteTeamTest {

    /**
     * A fragment without a view makes this helper throw, so it is first used inside a wait and
     * only read directly after the screen has loaded.
     */
    static List<ListView> lists(MyInviteActivity screen) {
        List<ListView> lists = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InviteListFragment) {
                lists.add(fragment.getView().findViewById(R.id.listview));
            }
        }
        return lists;
    }

    static String rows(ListView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            text.append(VerifySteps.text(VerifySteps.row(list, i))).append('|');
        }
        return text.toString();
    }

    /** Picks a row of the level popup (0: every level) and returns the popup. */
    static PopupWindow level(MyInviteActivity screen, int row) {
        // The popup is taken as the application's most recent popup window. The three-row
        // assertion makes a change in the number of level choices fail here, before any row is
        // clicked.
        screen.findViewById(R.id.ll_level).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView levels = popup.getContentView().findViewById(R.id.popu_list);
        assertEquals(3, levels.getAdapter().getCount());
        VerifySteps.row(levels, row).performClick();
        return popup;
    }

    @Test
    public void invitedAgentsShowByActivationAndLevel() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MyInviteActivity invites = harness.launch(MyInviteActivity.class);
            // it opens listing every level, and a pull to refresh before a level is chosen lists them again
            harness.waitFor(() -> lists(invites).size() == 2 && AppHarness.screenText(invites).contains("(4)")
                    && lists(invites).get(0).getAdapter().getCount() == 3 && lists(invites).get(1).getAdapter().getCount() == 1);
            // each tab carries its count beside its name
            harness.waitFor(() -> AppHarness.screenText(invites).contains("[已激活] [/3]") && AppHarness.screenText(invites).contains("[未激活] [/1]"));
            // The count is captured before refreshing so the wait below can recognise the
            // refresh's own request rather than the load at opening.
            long asked = harness.hits("/platform/user/myInvitedUser");
            SmartRefreshLayout pull = invites.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.smartrefresh);
            // autoRefresh returns true when it starts a refresh. The wait then requires both a new
            // request and the refresh indicator stopping before the counts are read again.
            assertTrue(pull.autoRefresh());
            harness.waitFor(() -> harness.hits("/platform/user/myInvitedUser") > asked && !pull.isRefreshing());
            // With no level chosen yet, the refresh still lists all three activated invitees.
            assertEquals(3, lists(invites).get(0).getAdapter().getCount());
            String active = rows(lists(invites).get(0));
            assertTrue(active, active.contains("Invitee Alpha") && active.contains("Invitee Beta") && active.contains("Invitee Gamma"));
            assertTrue(rows(lists(invites).get(1)).contains("Invitee Delta"));
            String shown = AppHarness.screenText(invites);
            assertTrue(shown, shown.contains("全部") && shown.contains("(4)"));

            PopupWindow popup = level(invites, 2);
            // Choosing the third popup row filters to one level: one activated invitee and none in
            // the not-activated tab.
            harness.waitFor(() -> lists(invites).get(0).getAdapter().getCount() == 1 && lists(invites).get(1).getAdapter().getCount() == 0);
            assertTrue(rows(lists(invites).get(0)).contains("Invitee Beta"));
            assertTrue(AppHarness.screenText(invites).contains("Gold agent"));
            // The popup closes itself once a level is picked.
            assertFalse(popup.isShowing());
        } finally {
            harness.stop();
        }
    }
}
