/*
 * Logs agent 13900000001 in before each test and checks the bill list: its income and payment
 * totals, row order and item clicks, and the search screen's type filter. bills() launches the
 * bill screen with a given intent and waits until the list holds the expected number of items. The
 * same helper therefore serves both the unfiltered list and the filtered result.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.jalnetia.app.moudle.wallet.BillActivity;
import com.jalnetia.app.moudle.wallet.BillSearchActivity;
import com.jalnetia.app.moudle.wallet.BillofOrderActivity;
import com.jalnetia.app.moudle.wallet.BillofWithActivity;
import com.jalnetia.app.moudle.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** My bill: the payment book with its totals, a filter by type, and the order and withdrawal bills it opens. */
@RunWith(RobolectricTestRunner.class)
public class WalletBillTest {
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

    private BillActivity bills(Intent intent, int count) throws Exception {
        BillActivity screen = harness.launch(BillActivity.class, intent);
        ListView list = screen.findViewById(R.id.listview);
        // Rows arrive in the background, and count is compared with items(), which leaves out
        // header and footer views.
        harness.waitFor(() -> WalletBalanceTest.items(list) == count);
        return screen;
    }

    @Test
    public void billListsEveryEntryAndOpensTheOrderAndWithdrawalBills() throws Exception {
        MyWalletActivity wallet = harness.launch(MyWalletActivity.class);
        harness.waitFor(() -> WalletBalanceTest.text(wallet, R.id.tv_acount).length() > 0);
        wallet.findViewById(R.id.rl_income).performClick();
        // The wallet's income entry opens the full bill of four entries.
        BillActivity screen = bills(shadowOf(wallet).getNextStartedActivity(), 4);
        ListView list = screen.findViewById(R.id.listview);
        assertEquals("450.00", WalletBalanceTest.text(screen, R.id.tv_income));
        assertEquals("-380.00", WalletBalanceTest.text(screen, R.id.tv_pay));
        String rows = WalletBalanceTest.rows(list);
        // The withdrawal row is listed above the order payment row, and both a +300.00 and a
        // -300.00 entry appear.
        assertTrue(rows, rows.indexOf("[提现]") < rows.indexOf("[订单支付]") && rows.contains("+300.00") && rows.contains("-300.00"));

        int first = list.getHeaderViewsCount();
        // Item positions count the header views, so the first entry sits at the header count. Its
        // view is one of the children that rows() above laid out.
        list.performItemClick(list.getChildAt(first), first, 0);
        Intent withdrawal = shadowOf(screen).getNextStartedActivity();
        assertEquals(BillofWithActivity.class.getName(), withdrawal.getComponent().getClassName());
        // The withdrawal bill receives the entry's id as long extra "value"; the default of -1
        // would show it was missing.
        assertEquals(150104, withdrawal.getLongExtra("value", -1));

        // The fourth entry is an order payment. Its bill screen loads details in the background,
        // so the wait is for the goods name.
        list.performItemClick(list.getChildAt(first + 3), first + 3, 0);
        BillofOrderActivity order = harness.launch(BillofOrderActivity.class, shadowOf(screen).getNextStartedActivity());
        harness.waitFor(() -> AppHarness.screenText(order).contains("Tea gift box"));
        assertTrue(AppHarness.screenText(order), AppHarness.screenText(order).contains("150101"));
    }

    @Test
    public void searchingByTypeListsOnlyThatType() throws Exception {
        // An empty intent carries no filter, so all four entries are listed.
        BillActivity all = bills(new Intent(), 4);
        all.findViewById(R.id.titleView).findViewById(app.resources.id.ResourceIds.linearRightView).performClick();
        BillSearchActivity search = harness.launch(BillSearchActivity.class, shadowOf(all).getNextStartedActivity());
        search.findViewById(R.id.tv_inputtype).performClick();
        // The type picker is an AlertDialog list. The wait lasts until it shows with its list view
        // created, because clickOnItem needs that list.
        harness.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ((AlertDialog) ShadowAlertDialog.getLatestDialog()).isShowing()
                && ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView() != null);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("订单收入", WalletBalanceTest.text(search, R.id.tv_inputtype));
        search.findViewById(R.id.tv_search).performClick();

        // The search starts a new bill screen for the chosen type, listing two order-income
        // entries and no payments.
        BillActivity found = bills(shadowOf(search).getNextStartedActivity(), 2);
        assertEquals("450.00", WalletBalanceTest.text(found, R.id.tv_income));
        assertEquals("0.00", WalletBalanceTest.text(found, R.id.tv_pay));
        String rows = WalletBalanceTest.rows(found.findViewById(R.id.listview));
        assertTrue(rows, rows.contains("+300.00") && rows.contains("+150.00") && !rows.contains("提现"));
    }
}
