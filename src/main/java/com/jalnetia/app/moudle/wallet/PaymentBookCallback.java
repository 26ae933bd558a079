/*
 * Response handler for the payment-book request of BillofOrderActivity. A non-null ok response
 * hands its data to fillBook; a null or failed response is ignored without any message.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.PaymentBook;
import app.http.JsonResponseHandler;

class PaymentBookCallback extends JsonResponseHandler<SuperRequest<PaymentBook>> {
    final BillofOrderActivity activity;

    PaymentBookCallback(BillofOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<PaymentBook> response) {
        if (response == null || !response.isOk()) return;

        activity.fillBook(response.getData());
    }
}
