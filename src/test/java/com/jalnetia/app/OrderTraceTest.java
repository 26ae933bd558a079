/*
 * Logs in as account 1400 and drives the barcode lookup screen. Its list must show only the codes
 * this account holds. A typed inner code must open a detail naming the product, its box code and
 * the inner code itself.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.jalnetia.app.moudle.order.ScanSearchActivity;
import com.jalnetia.app.moudle.order.ScanSearchDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tracing product serial codes (1400 has serial tracking on): the codes I hold, and a typed code's product and inner codes. */
@RunWith(RobolectricTestRunner.class)
public class OrderTraceTest {
    /**
     * Started and logged in before each test, stopped after it.
     */
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900001400", "lower123");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void myCodesListAndATypedInnerCodeShowsItsBox() throws Exception {
        // The lookup screen is launched with the intent StockListTest.tapIcon returns for the 条码查询
        // icon.
        ScanSearchActivity trace = harness.launch(ScanSearchActivity.class, StockListTest.tapIcon(harness, "条码查询"));
        ListView codes = trace.findViewById(R.id.lm_scan);
        harness.waitFor(() -> codes.getAdapter().getCount() == 1);
        String rows = OrderScreens.rows(codes);
        // SN1330030001 must be listed and SN1330010001 must not, so only this account's codes
        // appear.
        assertTrue(rows, rows.contains("SN1330030001") && !rows.contains("SN1330010001"));

        trace.findViewById(R.id.tv_add).performClick();
        // An empty code is refused with a toast, and no detail opens.
        assertEquals("条形码不能为空", OrderScreens.toast());
        ((EditText) trace.findViewById(R.id.et_code)).setText("SN1330010001-1");
        trace.findViewById(R.id.tv_add).performClick();
        ScanSearchDetailActivity detail = OrderScreens.follow(trace);
        // The detail fills in after loading, so the test waits for the product name before reading
        // the whole screen.
        harness.waitFor(() -> AppHarness.screenText(detail).contains("[Oolong gift set]"));
        String screen = AppHarness.screenText(detail);
        assertTrue(screen, screen.contains("[SN1330010001]") && screen.contains("[SN1330010001-1]") && screen.contains("[250g]"));
    }
}
