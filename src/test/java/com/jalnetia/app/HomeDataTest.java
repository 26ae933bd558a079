/*
 * Exercises the data tab and the screens behind it under Robolectric against the harness's fake
 * server, checking each figure against sums of the seeded orders, wallet and stock. dataTab
 * launches MainActivity, taps the second tab and waits until the data answer has been drawn. Tests
 * then tap a figure and launch the intent it started, or launch a screen directly with the extras
 * it needs. Some tests first change the server state, by paying an order or adding copies of a
 * paid order, so the figures shift by known amounts.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.homedata.HomeInventoryActivity;
import com.jalnetia.app.moudle.homedata.HomeInventoryDetailActivity;
import com.jalnetia.app.moudle.homedata.HomeInventoryFilterActivity;
import com.jalnetia.app.moudle.homedata.HomeInventoryFilterResultActivity;
import com.jalnetia.app.moudle.homedata.HomeInventoryRecordActivity;
import com.jalnetia.app.moudle.index.DataStatisticsActivity;
import com.jalnetia.app.moudle.index.DateSelectActivity;
import com.jalnetia.app.moudle.index.HomeProfitOrIndexActivity;
import com.jalnetia.app.moudle.personal.MyInfoActivity;
import com.jalnetia.app.moudle.webview.InvoiceWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data tab: business data, achievement and profit orders, statistics, inventory, team. */
@RunWith(RobolectricTestRunner.class)
public class HomeDataTest {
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

    MainActivity dataTab() throws InterruptedException {
        MainActivity main = harness.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(1).performClick();
        // The tab counts as ready only when the data request has been answered and the physical
        // stock figure holds text; the hit alone does not show the views are filled.
        harness.waitFor(() -> harness.hits("/platform/home/data") > 0
                && ((TextView) main.findViewById(R.id.tv_inventory_entity)).getText().length() > 0);
        return main;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dataTabShowsFiguresTeamAndInventory() throws Exception {
        MainActivity main = dataTab();
        // this month's paid orders credited to 1001: its own 135 yuan and Lower Agent's 344 + 25, with 15 + 40 + 3 yuan
        // profit; last month's four add 48 to the total profit
        assertEquals("504.00", text(main, R.id.tv_this_month_achievement));
        assertEquals("58.00", text(main, R.id.tv_this_month_profit));
        assertEquals("106.00", text(main, R.id.tv_total_sell_profit));
        // the balance of the wallet
        assertEquals("1200.00", text(main, R.id.tv_account_balance));
        // the stock of 我的库存: physical 30 + 5 + 12, united 30 + 4 + 7, subordinates' 8 + 6 + 3
        assertEquals("47", text(main, R.id.tv_inventory_entity));
        assertEquals("41", text(main, R.id.tv_inventory_virtual));
        assertEquals("17", text(main, R.id.tv_inventory_lower));
        ListView team = main.findViewById(R.id.listview);
        // Five team members; the first row's 369.00 is Lower Agent's two orders, 344 + 25.
        assertEquals(5, team.getAdapter().getCount());
        StringBuilder first = new StringBuilder();
        HomeDashboardTest.texts(team.getAdapter().getView(0, null, team), first);
        assertTrue(first.toString(), first.toString().contains("Lower Agent") && first.toString().contains("￥369.00"));
        // a team row opens the member's profile
        team.getAdapter().getView(0, null, team).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), profile.getComponent().getClassName());
        MyInfoActivity info = harness.launch(MyInfoActivity.class, profile);
        harness.waitFor(() -> text(info, R.id.tv_name).equals("Lower Agent"));
        assertTrue(AppHarness.screenText(info).contains("13900001400"));
        // Any two-digit hour is accepted, so the check holds whatever hour the stored join time is
        // shown in; minutes and seconds must be zero.
        assertTrue(text(info, R.id.tv_time), text(info, R.id.tv_time).matches("2025-03-22 \\d\\d:00:00加入"));
        // the ranking and team pages
        main.findViewById(R.id.tv_more_achievement).performClick();
        // Each link starts with the harness's files base and the H5 page path, followed by the
        // login token as a query parameter; only that prefix is checked.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("value").startsWith(harness.files() + "/h5/groupSort?token="));
        main.findViewById(R.id.tv_more_person).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("value").startsWith(harness.files() + "/h5/teamManage?token="));
    }

    @Test
    public void anOrderPaidInTheAppCountsThisMonthThenOrdersOfAnotherMonth() throws Exception {
        // 1001 pays its order 120501 (1.58 yuan) from its balance; the data tab, opened again, counts it
        GoodsBuyTest.payFromBalance(harness, "120501", "1.58");
        MainActivity main = dataTab();
        assertEquals("505.58", text(main, R.id.tv_this_month_achievement));
        main.findViewById(R.id.tv_this_month_profit).performClick();
        // The profit figure asks for list type 2, and the achievement figure, tapped below, for
        // type 1.
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", 0));
        // 12 more paid orders of this month give a second page
        JsonArray all = harness.server.state().getAsJsonArray("orders");
        JsonObject paid = OrderScreens.order(harness, 130016);
        for (int i = 0; i < 12; i++) {
            JsonObject copy = paid.deepCopy();
            copy.addProperty("orderId", 110190 + i);
            all.add(copy);
        }
        main.findViewById(R.id.tv_this_month_achievement).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(1, started.getIntExtra("type", 0));
        HomeProfitOrIndexActivity orders = harness.launch(HomeProfitOrIndexActivity.class, started);
        // Twelve copies at 25 each add 300: 505.58 + 300 = 805.58. This month then has 16 orders
        // (the three, 120501 and the twelve), so the first page holds 15 and loading more brings
        // the 16th.
        harness.waitFor(() -> orders.getOrderList().size() == 15);
        assertEquals("805.58", text(orders, R.id.tv_moeny));
        assertTrue(orders.getOrderList().stream().anyMatch(o -> o.getOrderId() == 120501));
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayout)).autoLoadMore();
        harness.waitFor(() -> orders.getOrderList().size() == 16);
        // the month of the older order, chosen on the date screen
        orders.findViewById(R.id.tv_date).performClick();
        Intent select = shadowOf(orders).getNextStartedActivity();
        assertEquals(DateSelectActivity.class.getName(), select.getComponent().getClassName());
        Calendar older = Calendar.getInstance();
        older.add(Calendar.MONTH, -1);
        // Calendar months are zero-based, hence the + 1, and the month is not zero-padded. In
        // January the value becomes the previous year followed by -12, because add rolls the year
        // back as well.
        String month = older.get(Calendar.YEAR) + "-" + (older.get(Calendar.MONTH) + 1);
        // Delivers the date screen's result directly: type 1 with a month extra, which the list
        // answers with that month's orders.
        shadowOf(orders).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("type", 1).putExtra("month", month));
        harness.waitFor(() -> orders.getOrderList().size() == 4);
        // The previous month has four orders summing to 418.00, with 130003 first in the list.
        assertEquals(130003L, orders.getOrderList().get(0).getOrderId());
        assertEquals("418.00", text(orders, R.id.tv_moeny));
    }

    @Test
    public void profitOrdersOfADayRange() throws Exception {
        HomeProfitOrIndexActivity orders = harness.launch(HomeProfitOrIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeProfitOrIndexActivity.class).putExtra("type", 3));
        // Type 3 lists profit orders across both months, the three of this month and the four of
        // last, 7 in all, whose profit is 58 + 48 = 106.00.
        harness.waitFor(() -> orders.getOrderList().size() == 7);
        assertEquals("106.00", text(orders, R.id.tv_moeny));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        orders.findViewById(R.id.tv_date).performClick();
        Intent select = shadowOf(orders).getNextStartedActivity();
        // leaving the date screen without a choice keeps the list and asks nothing
        shadowOf(orders).receiveResult(select, Activity.RESULT_CANCELED, null);
        harness.waitFor(() -> true);
        assertEquals(1, harness.hits("/platform/v3/orderAchievement/profit"));
        assertEquals(7, orders.getOrderList().size());
        shadowOf(orders).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra("type", 2).putExtra("startTime", today).putExtra("endTime", today));
        harness.waitFor(() -> orders.getOrderList().size() == 3);
        assertEquals("58.00", text(orders, R.id.tv_moeny));
        // each of today's orders shows its creation time, today
        String rows = RedPacketTest.rows(RedPacketTest.lists(orders).stream().filter(l -> l.getAdapter() == orders.adapter).findFirst().get());
        // Each match of a bracket, today's date and a space marks one row's time, and splitting
        // yields one piece more than there are matches, so 3 matches give 4 pieces. The date needs
        // no regex escaping because it holds only digits and hyphens.
        assertEquals(rows, 3, rows.split("\\[" + today + " ").length - 1);
    }

    @Test
    public void periodStatisticsAndSponsorshipAwardPage() throws Exception {
        MainActivity main = dataTab();
        main.findViewById(R.id.layout_data_adv).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        DataStatisticsActivity stats = harness.launch(DataStatisticsActivity.class, started);
        // Waits until the stats request has been made once and the screen already shows the city
        // name from its answer.
        harness.waitFor(() -> harness.hits("/platform/home/stats") == 1 && AppHarness.screenText(stats).contains("Hangzhou"));
        String screen = AppHarness.screenText(stats);
        // today: 504 yuan achieved, 58 yuan profit; yesterday 5 pieces into physical stock
        assertTrue(screen, screen.contains("[504.00]") && screen.contains("[58.0元]") && screen.contains("[5件]"));
        assertEquals("one of today's orders was bought through 1001's share", "1件", text(stats, R.id.share_shell_tv));
        // last month: orders sent to Hangzhou (two) and Ningbo, 4 pieces of united stock went out of 45 then 41,
        // 48 yuan profit less 3 paid in sponsorship
        assertEquals("上月已发货城市2个｜Hangzhou排第一", text(stats, R.id.lower_describe_tv));
        // 9.3% is the 4 pieces that went out over the average of 45 and 41: 4 / 43 ≈ 0.093.
        assertTrue(text(stats, R.id.myinventory_describe_tv).endsWith("虚拟库存周转率9.3%"));
        // Income, expense and profit for last month, then for this month: 48 − 3 = 45 and 58 − 5 =
        // 53.
        assertEquals("48.00元|3.00元|45.00元|58.00元|5.00元|53.00元", String.join("|", text(stats, R.id.last_month_total_income_value),
                text(stats, R.id.last_month_total_expense_value), text(stats, R.id.last_month_total_profit_value), text(stats, R.id.this_month_total_income_value),
                text(stats, R.id.this_month_total_expense_value), text(stats, R.id.this_month_total_profit_value)));
        stats.findViewById(R.id.btn_this_month).performClick();
        Intent web = shadowOf(stats).getNextStartedActivity();
        assertEquals(InvoiceWebActivity.class.getName(), web.getComponent().getClassName());
        // The this-month button opens the sponsorship page with the range THIS_MONTH and the token
        // in the link.
        assertTrue(web.getStringExtra("value").startsWith(harness.files() + "/h5/awardSponsorship?timeRangeType=THIS_MONTH&token="));
    }

    @Test
    public void inventoryByKindThenProductThenRecordsAndFilter() throws Exception {
        MainActivity main = dataTab();
        ((View) main.findViewById(R.id.tv_inventory_entity).getParent()).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("PHYSICAL", started.getStringExtra("value"));
        HomeInventoryActivity kinds = harness.launch(HomeInventoryActivity.class, started);
        // Two kinds of physical product, 47 pieces in all.
        harness.waitFor(() -> kinds.getInventoryDetails().size() == 2);
        assertEquals("47件", text(kinds, R.id.tv_inventory_count));
        // the product's specs
        HomeInventoryDetailActivity detail = harness.launch(HomeInventoryDetailActivity.class,
                new Intent(kinds, HomeInventoryDetailActivity.class).putExtra("productId", 140001L).putExtra("inventoryType", "PHYSICAL")
                        .putExtra("productName", "Green Tea Gift Box").putExtra("productImage", "").putExtra("totalSurplusQty", 35));
        harness.waitFor(() -> detail.getDetails().size() == 1);
        // One detail entry whose two inventories are the product's specs.
        assertEquals(2, detail.getDetails().get(0).getInventories().size());
        // the product's first legend row (总入库) opens its stock-in records from the ledger; then only the purchases
        ListView legend = ((RecyclerView) kinds.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.example_list);
        legend.getChildAt(0).performClick();
        Intent records = shadowOf(kinds).getNextStartedActivity();
        assertEquals("PHYSICAL_WAREHOUSE_IN", records.getStringExtra("viewLogType"));
        assertEquals(140001L, records.getLongExtra("productId", 0));
        HomeInventoryRecordActivity book = harness.launch(HomeInventoryRecordActivity.class, records);
        // Two ledger records fall under a single summary.
        harness.waitFor(() -> book.getRecordDetails().size() == 2);
        assertEquals(1, book.getSummaries().size());
        // the filter screen offers the reasons of these records; only the purchases are asked for
        book.findViewById(R.id.title_layout).findViewById(R.id.linearRightView).performClick();
        HomeInventoryFilterActivity filter = harness.launch(HomeInventoryFilterActivity.class, shadowOf(book).getNextStartedActivity());
        ViewGroup reasons = filter.findViewById(R.id.fl_type);
        harness.waitFor(() -> reasons.getChildCount() == 1);
        assertEquals("进货入库", ((TextView) reasons.getChildAt(0)).getText().toString());
        // Selecting the only reason and confirming starts the result screen with that filter; its
        // two records add up to 35, the product's whole stock-in.
        reasons.getChildAt(0).performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        HomeInventoryFilterResultActivity result = harness.launch(HomeInventoryFilterResultActivity.class, shadowOf(filter).getNextStartedActivity());
        harness.waitFor(() -> result.getRecords().size() == 2);
        assertEquals(35, result.getRecords().get(0).getQuantity() + result.getRecords().get(1).getQuantity());
    }
}
