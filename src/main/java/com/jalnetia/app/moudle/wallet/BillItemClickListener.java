/*
 * Opens the detail screen for a tapped bill row and passes it the payment book id. Cash-withdrawal
 * entries go to BillofWithActivity and all others to BillofOrderActivity.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.AdapterView;

import app.util.IntentHelper;
import com.jalnetia.app.model.wallet.PaymentBook;

class BillItemClickListener implements AdapterView.OnItemClickListener {
    final BillActivity activity;

    BillItemClickListener(BillActivity billActivity) {
        this.activity = billActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // List positions include header views, so taps on a header give a negative index and are
        // ignored. For example, with one header, position 3 maps to paymentBooks index 2.
        if (i - this.activity.listView.getHeaderViewsCount() >= 0) {
            PaymentBook paymentBook = this.activity.paymentBooks.get(i - this.activity.listView.getHeaderViewsCount());
            // A null event type counts as a non-withdrawal entry.
            if (paymentBook.getPaymentEventType() == null || !paymentBook.getPaymentEventType().getName().equals("CASH_WITHDRAWAL")) {
                IntentHelper.startActivityWithLong(this.activity.context, paymentBook.getPaymentBookId(), BillofOrderActivity.class);
            } else {
                IntentHelper.startActivityWithLong(this.activity.context, paymentBook.getPaymentBookId(), BillofWithActivity.class);
            }
        }
    }
}
