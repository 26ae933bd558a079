/*
 * Moves stock between keepers and opens the per-spec screens, starting each time from the stock
 * screen that the order-management icon opens for agent 13900000001. setUp waits for that screen's
 * subordinates figure, finds the to-deliver tab's list by its adapter class, and lays it out so
 * that rows can be tapped by position. Each test taps a row control, launches the intent the tap
 * started, and checks the new screen's text or the backend's UNITED stock records through
 * quantity.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.homedata.HomeInventoryActivity;
import com.jalnetia.app.moudle.homedata.HomeInventoryRecordActivity;
import com.jalnetia.app.moudle.order.ChangeLowerStockActivity;
import com.jalnetia.app.moudle.order.MyStockActivity;
import com.jalnetia.app.moudle.order.TodeliverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving a subordinate's stock to my keeper; the to-deliver stock of one spec. */
@RunWith(RobolectricTestRunner.class)
public class StockMoveTest {
    AppHarness harness;
    /**
     * Set in setUp and shared by every test: the stock screen opened from the icon, and its
     * to-deliver list.
     */
    MyStockActivity stock;
    ListView toDeliver;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
        // tapIcon first clears the app's cached unshipped status, so this login's own stock
        // decides which stock screen the icon opens.
        stock = harness.launch(MyStockActivity.class, StockListTest.tapIcon(harness, "我的库存"));
        // Waiting for the subordinates figure means the lists are filled before the to-deliver
        // list is searched for.
        harness.waitFor(() -> AppHarness.screenText(stock).contains("下级："));
        toDeliver = listOf(stock.getWindow().getDecorView(), "StockItemAdapter");
        // The list is laid out 480 by 6000 pixels so every row gets a child view; the tests pick
        // rows by child position, offset by the header count.
        StockListTest.layOut(toDeliver);
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** The tab's list shown by that adapter (StockItemAdapter: the to-deliver tab, its rows have a preview button). */
    static ListView listOf(View root, String adapter) {
        // Every tab's list has the id lv_all, so the adapter's simple class name tells them apart.
        // The match is exact, so StockItemAdapter does not match StockItemAdapter2. The search is
        // depth first and returns the first match, or null.
        if (root instanceof ListView && root.getId() == R.id.lv_all
                && ((ListView) root).getAdapter().getClass().getSimpleName().equals(adapter)) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listOf(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only UNITED records count, matched on owner, keeper and spec, and the first match wins. It
     * returns 0 when nothing matches, so a missing record reads the same as an empty one.
     */
    long quantity(long owner, long keeper, long specId) {
        for (JsonElement e : harness.server.state().getAsJsonArray("stockRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("ownerId").getAsLong() == owner && r.get("keeperId").getAsLong() == keeper
                    && r.get("productSpecId").getAsLong() == specId && r.get("inventoryType").getAsString().equals("UNITED")) {
                return r.get("quantity").getAsLong();
            }
        }
        return 0;
    }

    @Test
    public void aSubordinatesFreeStockMovesToMyKeeper() throws Exception {
        // Oolong Tea, kept for Sub Agent Two (3, 1 frozen); its only keeper above me is Keeper Fifteen
        View oolong = toDeliver.getChildAt(toDeliver.getHeaderViewsCount() + 1);
        // The row's change button starts the move screen for that product.
        StockListTest.find(oolong, R.id.tv_change, null).performClick();
        Intent intent = harness.advanceUntilStarted(stock, 3000);
        ChangeLowerStockActivity move = harness.launch(ChangeLowerStockActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(move).contains("Sub Agent Two"));
        assertTrue(AppHarness.screenText(move).contains("Keeper Fifteen"));
        // Moving stays disabled until some quantity is picked.
        assertFalse(move.findViewById(R.id.tv_exchange).isEnabled());
        move.findViewById(R.id.cb_all).performClick();
        // Selecting all picks only the free part: 3 kept, 1 of them frozen, so 2 to move.
        assertTrue(AppHarness.screenText(move).contains("转移数量：2"));
        assertTrue(move.findViewById(R.id.tv_exchange).isEnabled());
        move.findViewById(R.id.tv_exchange).performClick();
        // After the move, Sub Agent Two (1502) holds 2 at Keeper Fifteen (1500), the frozen 1
        // stays at my keeper (1001), and my own stock at Keeper Fifteen reads 5.
        harness.waitFor(() -> quantity(1502, 1500, 140021) == 2);
        assertEquals(1, quantity(1502, 1001, 140021));
        assertEquals(5, quantity(1001, 1500, 140021));
        // the data tab follows: 2 fewer pieces kept for subordinates, and the move among their stock's out records
        HomeInventoryActivity kept = harness.launch(HomeInventoryActivity.class, new Intent().putExtra("value", "TODELIVER"));
        // The TODELIVER value opens the stock kept for subordinates; its piece count is waited for
        // because it arrives after launch.
        harness.waitFor(() -> AppHarness.screenText(kept).contains("[15件]"));
        HomeInventoryRecordActivity out = harness.launch(HomeInventoryRecordActivity.class,
                new Intent().putExtra("viewLogType", "LOWER_WAREHOUSE_EX").putExtra("productId", 140002L));
        // The out records of product 140002 under LOWER_WAREHOUSE_EX come from the screen's list.
        // Two are expected, and one of them is the -2 move for Sub Agent Two.
        harness.waitFor(() -> out.getRecordDetails().size() == 2);
        assertTrue(out.getRecordDetails().stream().anyMatch(r -> r.getQuantity() == -2 && r.getReason().getText().equals("下级库存转移")
                && r.getNickname().equals("Sub Agent Two")));
    }

    @Test
    public void oneSpecsToDeliverStockListsEachSubordinate() throws Exception {
        // The first data row after the headers is the green tea; its preview button opens that
        // spec's breakdown by subordinate.
        View greenTea = toDeliver.getChildAt(toDeliver.getHeaderViewsCount());
        StockListTest.find(greenTea, R.id.tv_prew, null).performClick();
        Intent intent = harness.advanceUntilStarted(stock, 3000);
        TodeliverActivity detail = harness.launch(TodeliverActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("Sub Agent One"));
        StockListTest.layOut(detail.findViewById(R.id.qlv));
        String text = AppHarness.screenText(detail);
        // Sub Agent One: 8, 2 of them frozen; Sub Agent Two: 6
        assertTrue(text, text.contains("Sub Agent Two") && text.contains("13900001501") && text.contains("此规格总数量：16件"));
        // Each subordinate's row shows its count and then its frozen part, each in brackets.
        assertTrue(text, text.contains("[8] [2]") && text.contains("[6] [0]"));

        // a tap opens the row of Sub Agent One to its frozen records, and the next tap closes it
        ViewGroup rows = detail.findViewById(R.id.qlv);
        View row = null;
        // Row order is not assumed: the drawn rows are walked until one shows the nickname.
        for (int i = 0; row == null; i++) {
            if (StockListTest.find(rows.getChildAt(i), R.id.tv_nickname, "Sub Agent One") != null) {
                row = rows.getChildAt(i);
            }
        }
        // The frozen-records panel starts hidden; taps on the row's container show it and then
        // hide it again.
        View frozen = row.findViewById(R.id.ll_add);
        assertEquals(View.GONE, frozen.getVisibility());
        row.findViewById(R.id.container).performClick();
        harness.waitFor(() -> frozen.getVisibility() == View.VISIBLE);
        row.findViewById(R.id.container).performClick();
        harness.waitFor(() -> frozen.getVisibility() == View.GONE);
    }

    @Test
    public void myFrozenStockAtAKeeperListsItsLadingBills() throws Exception {
        // as the united tab opens it: spec index, the superior shown, the item
        com.jalnetia.app.model.order.StockItem item = new com.google.gson.Gson().fromJson(
                "{\"productId\":140001,\"productName\":\"Green Tea Gift Box\",\"productSpecs\":[{\"productSpecId\":140011,\"size\":\"6 cans\"}]}",
                com.jalnetia.app.model.order.StockItem.class);
        // The extras are set as the united tab sends them: value is spec index 0 in the item's
        // spec list, type is keeper 1500 as a long, and obj is the item parsed from JSON.
        Intent intent = new Intent().putExtra("value", 0).putExtra("type", 1500L).putExtra("obj", item);
        com.jalnetia.app.moudle.order.FrozenStockDetailActivity frozen =
                harness.launch(com.jalnetia.app.moudle.order.FrozenStockDetailActivity.class, intent);
        // Lading bill 140501 is listed with the 2 pieces it froze.
        harness.waitFor(() -> AppHarness.screenText(frozen).contains("提货单号:140501"));
        assertTrue(AppHarness.screenText(frozen).contains("[2]"));
    }
}
