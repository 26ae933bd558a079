/*
 * Shows one agent payment record, fetched by the id passed in the launching intent under "value".
 * The id is read by readArguments, initData then requests the record, and showBook fills the text
 * views when the response is ok; a failed or not-ok response leaves the views as laid out. Tapping
 * the description copies it to the clipboard.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.wallet.PaymentBook;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

public class BillofAgentActivity extends BaseActivity {

    QTitleLayout titleView;
    TextView amountView;
    TextView paymentEventView;
    TextView valueView;
    TextView createTimeView;
    TextView paymentBookIdView;

    /**
     * Defaults to -1 when the intent carries no "value" extra, and that -1 is still sent as the
     * id.
     */
    private long bookId;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_billagent);
    }

    @Override
    public void findViews() {
        titleView = (QTitleLayout) findView(R.id.titleView);
        amountView = (TextView) findView(R.id.tv_amount);
        paymentEventView = (TextView) findView(R.id.tv_paymentEvent_text);
        valueView = (TextView) findView(R.id.tv_value);
        createTimeView = (TextView) findView(R.id.tv_createTime);
        paymentBookIdView = (TextView) findView(R.id.tv_paymentBookId);

    }

    private void loadBook(){
        // The id is sent as its decimal string, for example 42 becomes "42". This relies on
        // readArguments having set bookId first.
        PlatformApi.getPaymentBook(""+bookId, new JsonResponseHandler() {
            @Override
            public void onResult(int ticket, Object obj) {
                this.handleResponse(ticket, (SuperRequest<PaymentBook>) obj);
            }

            public void handleResponse(int requestCode, SuperRequest<PaymentBook> request) {
                if (request != null && request.isOk()) {
                    showBook(request.getData());
                }
            }

        });
    }


    private void showBook(PaymentBook book){
        // The amount always gets a leading "+", whatever the sign of the formatted value. A
        // missing event type shows as an empty string instead of failing.
        amountView.setText("+" + AppUtils.formatAmount(book.getAmount()));
        paymentEventView.setText(book.getPaymentEventType() == null ? "" : book.getPaymentEventType().getText());
        valueView.setText(book.getDescription());
        createTimeView.setText(""+AppUtils.formatTime(book.getTime()));
        paymentBookIdView.setText(""+book.getPaymentBookId());
    }

    @Override
    public void initData() {
        loadBook();
    }

    @Override
    public void bindListeners() {
        valueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text as shown (the description), trimmed of surrounding whitespace.
                AppUtils.copyToClipboard(valueView.getText().toString().trim(), activity);
                AppUtils.showToast(activity,"复制成功");
            }
        });
        titleView.setOnLeftImageViewClickListener(new QTitleLayout.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }

    @Override
    public void readArguments() {
        bookId = getIntent().getLongExtra("value", -1);
    }
}
