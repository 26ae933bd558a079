/*
 * Opens the hub screens reached from the home tab and checks what they show, under Robolectric
 * against the harness's fake server. setUp leaves main on a loaded home tab, and open taps a view
 * there, checks the class of the screen it started and launches it. The tests read the hubs' line
 * charts, follow the team hub's last icon, open an article from the headlines and load one
 * recommended article by id. The last test dials the hotline and searches the help tabs.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.github.mikephil.charting.charts.LineChart;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.model.index.Article;
import com.jalnetia.app.model.index.GoodRecommendListActivity;
import com.jalnetia.app.moudle.found.FoundListActivity;
import com.jalnetia.app.moudle.help.HelpMainActivity;
import com.jalnetia.app.moudle.index.GoodRecommendDetailsActivity;
import com.jalnetia.app.moudle.index.WeChatClassroomActivity;
import com.jalnetia.app.moudle.order.OrderManageActivity;
import com.jalnetia.app.moudle.team.TeamManageActivity;
import com.jalnetia.app.moudle.wallet.WealthManageActivity;
import com.jalnetia.app.moudle.webview.BaseWebview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The hubs and article screens reached from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeHubsTest {
    AppHarness harness;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        main = harness.launch(MainActivity.class);
        HomeDashboardTest.home(harness, main);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Taps a view of the home tab and starts the screen it asks for. */
    <T extends android.app.Activity> T open(int id, Class<T> type) {
        main.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return harness.launch(type, next);
    }

    static float lastPoint(LineChart chart) {
        // getEntryCount totals the entries of every data set, so this index is the first set's
        // last point when that set is the only one.
        return chart.getData().getDataSets().get(0).getValues().get(chart.getData().getEntryCount() - 1).getY();
    }

    @Test
    public void orderAndWealthHubsChartTheRecentDays() throws Exception {
        OrderManageActivity orders = open(R.id.rl_order_manage, OrderManageActivity.class);
        LineChart chart = orders.findViewById(R.id.line_chart);
        // The badge request is made again once the order hub opens, after the home tab's own
        // request.
        harness.waitFor(() -> chart.getData() != null && harness.hits("/platform/home/badge") > 1);
        assertEquals(7, chart.getData().getEntryCount());
        // The last of the seven days is today; 5040000 and 580000 are 10000 times the 504.00 and
        // 58.00 the statistics screen shows for today.
        assertEquals(5040000f, lastPoint(chart), 0.1f);
        ((RadioButton) orders.findViewById(R.id.rd_right)).setChecked(true);
        harness.waitFor(() -> chart.getData().getEntryCount() == 30);
        WealthManageActivity wealth = open(R.id.rl_wealthmanage, WealthManageActivity.class);
        LineChart profit = wealth.findViewById(R.id.line_chart);
        harness.waitFor(() -> profit.getData() != null);
        assertEquals(580000f, lastPoint(profit), 0.1f);
    }

    @Test
    public void teamHubChartsNewAgents() throws Exception {
        TeamManageActivity team = open(R.id.rl_membermanage, TeamManageActivity.class);
        LineChart chart = team.findViewById(R.id.line_chart);
        harness.waitFor(() -> chart.getData() != null);
        assertEquals(7, chart.getData().getEntryCount());
        // one member joined today, one three days ago
        assertEquals(1f, lastPoint(chart), 0.1f);
        // With 7 points, index 6 is today and index 3 is three days before it.
        assertEquals(1f, chart.getData().getDataSets().get(0).getValues().get(3).getY(), 0.1f);
        // the business-school icon opens the WeChat classroom, whose button hands the mini program to WeChat
        GridView icons = team.findViewById(R.id.function_grideview);
        int school = icons.getAdapter().getCount() - 1;
        // The business-school icon is the last one, and the click passes a freshly inflated view
        // for it.
        icons.performItemClick(icons.getAdapter().getView(school, null, icons), school, school);
        Intent next = shadowOf(team).getNextStartedActivity();
        assertEquals(WeChatClassroomActivity.class.getName(), next.getComponent().getClassName());
        WeChatClassroomActivity classroom = harness.launch(WeChatClassroomActivity.class, next);
        classroom.findViewById(R.id.btn_in_wechat_classroom).performClick();
    }

    @Test
    public void headlinesListOpensAnArticle() throws Exception {
        FoundListActivity found = open(R.id.rr_top, FoundListActivity.class);
        ListView list = found.findViewById(R.id.lv_product);
        // Two headlines, newest first.
        harness.waitFor(() -> list.getAdapter().getCount() == 2);
        // newest first, as on the home banner
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(BaseWebview.class.getName(), next.getComponent().getClassName());
        assertEquals("Platform notice: holiday shipping", ((Article) next.getSerializableExtra("map")).getTitle());
    }

    @Test
    public void recommendedArticlesPageAndOpenOne() throws Exception {
        GoodRecommendListActivity list = open(R.id.ll_good_recommend, GoodRecommendListActivity.class);
        harness.waitFor(() -> list.getMListData().size() == 20);
        // getTotal already reports all 25 while only the first page of 20 is loaded; index 1 of
        // the newest-first list is the 24th recommendation.
        assertEquals(25, list.getTotal());
        GoodRecommendDetailsActivity details = harness.launch(GoodRecommendDetailsActivity.class,
                new Intent(list, GoodRecommendDetailsActivity.class).putExtra("value", list.getMListData().get(1).getArticleId()).putExtra("type", ""));
        harness.waitFor(() -> AppHarness.screenText(details).contains("[Recommended goods 24]"));
        assertEquals("Recommended goods 24", details.getArticle().getTitle());
    }

    @Test
    public void helpTabsListTheirArticlesAndSearchAndTheHotLineDials() throws Exception {
        main.findViewById(R.id.iv_call_service).performClick();
        // The dialog's camera_btn is its call button here; it starts ACTION_DIAL, which only opens
        // the dialer with the hotline number.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_btn).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001001", dial.getDataString());
        HelpMainActivity help = open(R.id.btn_help, HelpMainActivity.class);
        // Each help tab fragment keeps its own list, and both start with two articles.
        harness.waitFor(() -> help.getOperationFragment().getArticles().size() == 2 && help.getQuestionFragment().getArticles().size() == 2);
        EditText input = help.findViewById(R.id.input);
        input.setText("invite");
        // The search action runs the keyword in both tabs; it matches one operation article and no
        // question.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        harness.waitFor(() -> harness.hits("/platform/article/search") >= 4);
        harness.waitFor(() -> help.getOperationFragment().getArticles().size() == 1);
        assertEquals("How to invite an agent", help.getOperationFragment().getArticles().get(0).getTitle());
        assertTrue(help.getQuestionFragment().getArticles().isEmpty());
        // an emptied search field lists every article again
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        harness.waitFor(() -> help.getOperationFragment().getArticles().size() == 2 && help.getQuestionFragment().getArticles().size() == 2);
    }
}
