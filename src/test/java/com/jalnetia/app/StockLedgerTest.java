/*
 * Tests the stock ledger against the fake server: the ledger list and one entry's detail, then the
 * filter screen that starts a search-result screen. The filter stays open while result screens are
 * launched by hand from the intents it starts. The same filter is used for a reason search, an
 * order-code search and a start-day search. tapDay walks the calendar's view tree for the cell of
 * a given day. The list helpers come from StockListTest, and the click by text comes from
 * StockLadingBillTest.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.moudle.order.StockBillActivity;
import com.jalnetia.app.moudle.order.StockBillDetailActivity;
import com.jalnetia.app.moudle.order.StockBillFilterActivity;
import com.jalnetia.app.moudle.order.StockBillSearchResultActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

/** The stock ledger: all / in / out, an entry opened, a search by reason and by order code. */
@RunWith(RobolectricTestRunner.class)
public class StockLedgerTest {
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

    @Test
    public void theLedgerListsInAndOutAndOpensAnEntry() throws Exception {
        StockBillActivity ledger = harness.launch(StockBillActivity.class);
        // +5 is waited for as the sign the ledger has loaded; the first row, opened below, is that
        // +5 entry.
        harness.waitFor(() -> AppHarness.screenText(ledger).contains("+5"));
        StockListTest.layOutAll(ledger.getWindow().getDecorView(), R.id.listview);
        String text = AppHarness.screenText(ledger);
        // in: 30 + 5 + 15 physical, 20 + 10 + 5 + 10 united; out: 3 physical, 1 + 3 united
        assertTrue(text, text.contains("Sub Agent Two") && text.contains("-3") && text.contains("+30") && text.contains("+20"));
        // 50件 is the physical in-total, 30 + 5 + 15.
        assertTrue(text, text.contains("实物入库") && text.contains("50件") && text.contains("虚拟入库") && text.contains("实物出库"));

        ListView all = (ListView) StockListTest.find(ledger.getWindow().getDecorView(), R.id.listview, null);
        // Skips header views so the first data row is clicked.
        all.getChildAt(all.getHeaderViewsCount()).performClick();
        Intent intent = harness.advanceUntilStarted(ledger, 3000);
        StockBillDetailActivity detail = harness.launch(StockBillDetailActivity.class, intent);
        harness.waitFor(() -> AppHarness.screenText(detail).contains("SO140404"));
        assertTrue(AppHarness.screenText(detail).contains("+5"));
        assertTrue(AppHarness.screenText(detail).contains("24 cans"));
    }

    @Test
    public void theFilterFindsEntriesByReasonAndNoneByAWrongOrderCode() throws Exception {
        StockBillFilterActivity filter = harness.launch(StockBillFilterActivity.class);
        harness.waitFor(() -> AppHarness.screenText(filter).contains("提货出库"));
        // Picks the 提货出库 reason by its text; tv_sure then starts the result screen, which is
        // launched by hand with that intent.
        StockLadingBillTest.clickText(filter.getWindow().getDecorView(), "提货出库");
        filter.findViewById(R.id.tv_sure).performClick();
        Intent intent = harness.advanceUntilStarted(filter, 3000);
        StockBillSearchResultActivity result = harness.launch(StockBillSearchResultActivity.class, intent);
        // the lading outs (to Sub Agent Two, Supplier One and Keeper Fifteen), none of the purchases
        harness.waitFor(() -> {
            // Laid out inside the wait, so rows that arrive later become views before the text
            // check.
            StockListTest.layOutAll(result.getWindow().getDecorView(), R.id.lv_order);
            return AppHarness.screenText(result).contains("Sub Agent Two");
        });
        assertTrue(AppHarness.screenText(result).contains("Keeper Fifteen"));
        // No + sign anywhere means no inbound entry was returned.
        assertFalse(AppHarness.screenText(result).contains("+"));

        ((EditText) filter.findViewById(R.id.et_orderId)).setText("LB999999");
        filter.findViewById(R.id.tv_sure).performClick();
        StockBillSearchResultActivity none = harness.launch(StockBillSearchResultActivity.class, harness.advanceUntilStarted(filter, 3000));
        // The second hit on inventoryBook is this search; the tips view then shows for the empty
        // result.
        harness.waitFor(() -> harness.hits("/platform/myInventory/inventoryBook") == 2);
        harness.waitFor(() -> none.findViewById(R.id.tipsView).getVisibility() == View.VISIBLE);
        assertFalse(AppHarness.screenText(none).contains("Sub Agent Two"));

        // a start day picked on the filter's calendar goes with the next search
        filter.findViewById(R.id.tv_startime).performClick();
        CalendarDay today = CalendarDay.today();
        assertTrue(tapDay(filter.findViewById(R.id.calendarview), today));
        filter.findViewById(R.id.sure).performClick();
        // The same pattern both checks the filter's text and the startTime extra, so the picked
        // day must appear as yyyy-MM-dd in both places.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(today.getDate());
        assertEquals(day, ((TextView) filter.findViewById(R.id.tv_startime)).getText().toString());
        filter.findViewById(R.id.tv_sure).performClick();
        assertEquals(day, harness.advanceUntilStarted(filter, 3000).getStringExtra("startTime"));
    }

    /** Taps the shown calendar cell of that day, as a finger on the date picker would. */
    static boolean tapDay(View root, CalendarDay day) throws Exception {
        // Day cells are matched by the simple class name DayView and must be shown, so cells in
        // hidden parents are skipped.
        if (root instanceof CheckedTextView && root.isShown() && root.getClass().getSimpleName().equals("DayView")) {
            // getDate is found by reflection and made accessible, so the cell class need not be
            // visible here; a CalendarDay equal to day selects the cell.
            Method date = root.getClass().getMethod("getDate");
            date.setAccessible(true);
            if (day.equals(date.invoke(root))) {
                return root.performClick();
            }
        }
        // Depth-first, stopping at the first cell whose click returns true; false means no shown
        // cell for that day was clicked.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (tapDay(((ViewGroup) root).getChildAt(i), day)) {
                    return true;
                }
            }
        }
        return false;
    }
}
