/*
 * Passes the PaymentBook from a payment response to BillofWithActivity.fillBook for display.
 */
package com.jalnetia.app.moudle.wallet;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.PaymentBook;

class BillofWithPaymentCallback extends JsonResponseHandler<SuperRequest<PaymentBook>> {

    final BillofWithActivity activity;
    BillofWithPaymentCallback(BillofWithActivity billofWithActivity) {
        this.activity = billofWithActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<PaymentBook> response) {
        // A null or not-ok response does nothing, so the screen keeps whatever it showed before.
        if (response != null && response.isOk()) {
            activity.fillBook(response.getData());
        }
    }




}
