/*
 * Walks through the points screens: the rules with the points accumulated for each, the mall link
 * and the detail tabs. After login it waits for three rules and for the article search, then
 * checks the rendered text. The mall button must lead to a web page whose URL carries the
 * username. The detail activity is launched from the intent the screen started, and its first two
 * fragments must list five and four entries.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;

import com.jalnetia.app.moudle.personal.IntegralActivity;
import com.jalnetia.app.moudle.personal.IntegralDetailActivity;
import com.jalnetia.app.moudle.personal.PointListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Points: the rules with the points earned by each, the points mall's page, then the points detail, all / in / out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPointsTest {

    @Test
    public void rulesShowEarnedPointsTheMallOpensAndDetailSplitsInAndOut() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            IntegralActivity points = harness.launch(IntegralActivity.class);
            // Both the rule list and the article search must have finished before the screen text
            // is read, since the text checks cover both.
            harness.waitFor(() -> IntegralActivity.getRuleList(points).size() == 3 && harness.hits("/platform/article/search") > 0);
            PersonalCentreTest.laidOut(points.getWindow().getDecorView());
            String shown = AppHarness.screenText(points);
            assertTrue(shown, shown.contains("[累计积分：10] [Daily login]"));
            assertTrue(shown, shown.contains("[累计积分：50] [Invite an agent]"));
            assertTrue(shown, shown.contains("[20 points a questionnaire]"));

            points.findViewById(R.id.tv_store).performClick();
            // Only the prefix of the loaded mall URL is fixed, because the username value follows
            // the query parameter.
            String mall = WebPageTest.loaded(shadowOf(points).getNextStartedActivity());
            assertTrue(mall, mall.startsWith(harness.files() + "/h5/points?username="));

            points.findViewById(R.id.im_detail).performClick();
            IntegralDetailActivity detail = harness.launch(IntegralDetailActivity.class, shadowOf(points).getNextStartedActivity());
            List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
            // The size check comes first so the indexed casts never run on fragments that are not
            // yet attached; the two lists then hold five and four points entries.
            harness.waitFor(() -> tabs.size() >= 2 && ((PointListFragment) tabs.get(0)).getItems().size() == 5
                    && ((PointListFragment) tabs.get(1)).getItems().size() == 4);
            PersonalCentreTest.laidOut(detail.getWindow().getDecorView());
            shown = AppHarness.screenText(detail);
            // A spent entry is shown with a minus sign and an earned one with a plus.
            assertTrue(shown, shown.contains("[-30]"));
            assertTrue(shown, shown.contains("[+50]"));
        } finally {
            harness.stop();
        }
    }
}
