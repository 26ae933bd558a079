/*
 * Pays the single order found by searching Tea, choosing the first payment way. Alipay answers
 * unpaid, so the test waits for the failure toast, then checks that one signing call was made and
 * that the order is still listed. latestToast reads the app's custom toast view rather than
 * Toast's default text.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnetia.app.moudle.order.SearchOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying an order through Alipay: the stand-in answers unpaid, and the paying screen says so and keeps the order. */
@RunWith(RobolectricTestRunner.class)
public class AlipayTest {

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The message is read from common_toast_message inside the toast's custom view; null when
        // no toast has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.common_toast_message)).getText().toString();
    }

    @Test
    public void alipayReportsUnpaidToThePayingScreen() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            SearchOrderActivity screen = harness.launch(SearchOrderActivity.class);
            ((EditText) screen.findViewById(R.id.et_search)).setText("Tea");
            ListView list = screen.findViewById(R.id.lv_item);
            harness.waitFor(() -> list.getAdapter().getCount() == 1);
            // A fixed-size layout pass makes the list create its rows so the pay button can be
            // found.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);

            // A ListView's header views come first among its children, so the first order row sits
            // at index getHeaderViewsCount().
            list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.tv_pay).performClick();
            AlertDialog payWays = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // Item 0 of the pay-ways dialog is chosen; the single ALI_APP sign hit checked below
            // shows it is the Alipay way.
            shadowOf(payWays).clickOnItem(0);
            harness.waitFor(() -> "支付失败".equals(latestToast()));

            assertEquals(1, harness.hits("/platform/pay/ALI_APP/sign"));
            assertEquals(1, list.getAdapter().getCount());
        } finally {
            harness.stop();
        }
    }
}
