/*
 * Shows the details of a withdrawal held in a payment record. The record id comes from the "value"
 * extra (default -1) and is requested with getPaymentBook. fillBook sets the amount and shows or
 * hides the time, type, settlement code and bank rows depending on whether each value is present.
 * The settlement code view has a copy click listener.
 */
package com.jalnetia.app.moudle.wallet;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.wallet.PaymentBook;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.http.PlatformApi;
import app.util.AppUtils;

public class BillofWithActivity extends BaseColorActivity {
    long withdrawId;
    QTitleLayout titleLayout;
    TextView amountView;
    TextView createTimeView;
    TextView bankView;
    TextView orderNumberView;
    TextView typeView;
    RelativeLayout bankRow;
    RelativeLayout orderNumberRow;
    RelativeLayout typeRow;
    RelativeLayout timeRow;

    @Override
    public void initListener() {
        orderNumberView.setOnClickListener(
                new BillofWithCopyClickListener(this));
        titleLayout.setOnLeftImageViewClickListener
                (new BillofWithBackListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.titleView);
        amountView = (TextView) getView(R.id.tv_amount);
        createTimeView = (TextView) getView(R.id.tv_createTime);
        bankView = (TextView) getView(R.id.tv_bank);
        orderNumberView = (TextView) getView(R.id.tv_value);
        typeView = (TextView) getView(R.id.tv_type);
        bankRow = (RelativeLayout) getView(R.id.with_bankname_rl);
        orderNumberRow = (RelativeLayout) getView(R.id.order_number_rl);
        typeRow = (RelativeLayout) getView(R.id.type_rl);
        timeRow = (RelativeLayout) getView(R.id.time_rl);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_billwithdrawal);
    }

    @Override
    public void initData() {
        loadWithdraw();
    }

    @Override
    public void initIntent() {

        // A missing extra gives -1, which is still sent with the request.
        withdrawId = getIntent().getLongExtra("value", -1);
    }


    private void loadWithdraw() {

        PlatformApi
                .getPaymentBook("" + withdrawId,
                        new BillofWithPaymentCallback(this));
    }

    final void fillBook(PaymentBook book) {
        // A null record leaves every view as the layout set it.
        if (book != null) {
            // A zero amount shows empty text instead of a formatted zero; other amounts get no
            // sign prefix added here.
            if (book.getAmount() == 0) {
                amountView.setText("");
            } else {
                amountView.setText(AppUtils
                        .formatYuan(book.getAmount()));
            }
            if (book.getOrderTime() == 0) {
                ViewVisibilityUtils.hide(timeRow);
            } else {
                ViewVisibilityUtils.show(timeRow);
                createTimeView.setText(
                        "" + AppUtils.formatDateTime(book.getOrderTime()));
            }
            // A null event type or empty type text hides the row. The null check comes first, so
            // getText() is never called on null.
            if (null == book.getPaymentEventType() ||
                    TextUtils.isEmpty(
                            book.getPaymentEventType().getText())) {
                ViewVisibilityUtils.hide(typeRow);
            } else {
                ViewVisibilityUtils.show(typeRow);
                typeView.setText(book.getPaymentEventType().getText());
            }
            // A blank settlement code or bank name hides its row; otherwise the row is shown
            // explicitly, so a later fill can show it again.
            if (AppUtils.isBlank(book.getSettlementCode())) {
                ViewVisibilityUtils.hide(orderNumberRow);
            } else {
                ViewVisibilityUtils.show(orderNumberRow);
                orderNumberView
                        .setText("" + book.getSettlementCode());
            }
            if (AppUtils.isBlank(book.getBankName())) {
                ViewVisibilityUtils.hide(bankRow);
            } else {
                ViewVisibilityUtils.show(bankRow);
                bankView.setText(book.getBankName());
            }
        }
    }

}
