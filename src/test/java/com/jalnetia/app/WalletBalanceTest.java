/*
 * Logs agent 13900000001 into a fresh harness before each test and checks the wallet's balance
 * figures and three detail lists against the harness server's data. The lists are filled in the
 * background, so each test waits on items() until the expected row count is reached. It then reads
 * all row texts at once with rows(), which other wallet tests reuse along with items() and text().
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.moudle.wallet.MyWalletActivity;
import com.jalnetia.app.moudle.wallet.UnWithDrawActivity;
import com.jalnetia.app.moudle.wallet.WillArriveActivity;
import com.jalnetia.app.moudle.wallet.WithDrawRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet and its balance detail lists, as the logged-in agent 1001 sees them. */
@RunWith(RobolectricTestRunner.class)
public class WalletBalanceTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** Lays the list out and returns the texts of its rows below the header, one string per row. */
    static String rows(ListView list) {
        // A ListView builds child views only after measure and layout. A fixed 480 by 4000 pixel
        // area gives every row of these short lists a child to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        StringBuilder out = new StringBuilder();
        // Children start after the header views. Rows are joined by " | " with nothing before the
        // first, so two rows read "[a][b] | [c]".
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            out.append(i == list.getHeaderViewsCount() ? "" : " | ");
            texts(list.getChildAt(i), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden text views are skipped, visible ones add their text in brackets, and view groups
        // are walked depth-first.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static int items(ListView list) {
        // The adapter's count includes header and footer views, so they are subtracted: a count of
        // 3 with one header and no footer gives 2 items.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsBalancesAndTheIncomeChart() throws Exception {
        MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
        // Both the account total and the income amount must arrive before any figure is checked.
        harness.waitFor(() -> text(wallet, R.id.tv_acount).length() > 0 && text(wallet, R.id.tv_amount).length() > 0);

        assertEquals("1200.00", text(wallet, R.id.tv_acount));
        assertEquals("800.00", text(wallet, R.id.tv_canwithdraw));
        assertEquals("250.00", text(wallet, R.id.tv_withdrawing));
        assertEquals("50.00", text(wallet, R.id.tv_unwithdraw));
        assertEquals("180.00", text(wallet, R.id.tv_united));
        assertEquals("450.00", text(wallet, R.id.tv_amount));
        // Two requests to the pie chart endpoint are expected from opening the wallet once.
        assertEquals(2, harness.hits("/platform/v3/paymentBook/pieChart"));
        assertEquals("总收入", text(wallet, R.id.tv_chart_tip));
    }

    @Test
    public void moneyOnItsWayListsEachCommission() throws Exception {
        WillArriveActivity screen = harness.launch(WillArriveActivity.class);
        ListView list = screen.findViewById(R.id.ld_listview);
        // Waits for both commissions before the rows are read.
        harness.waitFor(() -> items(list) == 2);
        String rows = rows(list);
        assertTrue(rows, rows.contains("+20.00") && rows.contains("+15.00"));
    }

    @Test
    public void notWithdrawableBalanceListsItsEntries() throws Exception {
        UnWithDrawActivity screen = harness.launch(UnWithDrawActivity.class);
        ListView list = screen.findViewById(R.id.ld_listview);
        harness.waitFor(() -> items(list) == 2);
        String rows = rows(list);
        assertTrue(rows, rows.contains("Order 5003 cancelled") && rows.contains("Order 5004 cancelled"));
    }

    @Test
    public void withdrawalRecordsListEveryWithdrawal() throws Exception {
        WithDrawRecordActivity screen = harness.launch(WithDrawRecordActivity.class);
        ListView list = screen.findViewById(R.id.lv_bill);
        harness.waitFor(() -> items(list) == 3);
        String rows = rows(list);
        assertTrue(rows, rows.contains("WAITING") && rows.contains("PROCESSING") && rows.contains("SUCCESS"));
    }
}
