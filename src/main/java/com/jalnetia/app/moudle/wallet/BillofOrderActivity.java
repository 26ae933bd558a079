/*
 * Shows the details of one payment record. initIntent reads the record id from the "value" extra
 * (default -1), and initData requests the record with getPaymentBook. fillBook fills the fields
 * from a PaymentBook and hides rows that have no data. The order id and record id views get copy
 * click listeners.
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

public class BillofOrderActivity extends BaseColorActivity {
    private QTitleLayout titleLayout;
    private TextView amountView;
    private TextView eventTypeView;
    TextView orderIdView;
    private TextView nameView;
    private TextView createTimeView;
    TextView bookIdView;
    private TextView extUserTypeView;
    private TextView extUserView;
    private RelativeLayout productRow;
    private RelativeLayout paymentTypeRow;
    private RelativeLayout paymentCodeRow;
    private RelativeLayout extUserRow;
    private RelativeLayout timeRow;
    private long bookId;

    @Override
    public void initIntent() {
        // Becomes -1 when the extra is missing; it is still sent, as a string, to getPaymentBook.
        bookId = getIntent().getLongExtra("value", -1);
    }

    @Override
    public void initListener() {
        orderIdView.setOnClickListener(new BillCopyClickListener(this));
        bookIdView.setOnClickListener(
            new OrderCopyClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(
            new BillOrderBackListener(this));

    }

    @Override
    public void initView() {

        titleLayout = (QTitleLayout) getView(R.id.titleView);
        amountView = (TextView) getView(R.id.tv_amount);
        eventTypeView = (TextView) getView(R.id.tv_paymentevent_text);
        orderIdView = (TextView) getView(R.id.tv_value);
        nameView = (TextView) getView(R.id.tv_name);
        createTimeView = (TextView) getView(R.id.tv_createTime);
        bookIdView = (TextView) getView(R.id.tv_paymentBookId);
        extUserTypeView = (TextView) getView(R.id.tv_extusername_type);
        extUserView = (TextView) getView(R.id.tv_extusername_text);
        productRow = (RelativeLayout) getView(R.id.rl_productname);
        paymentTypeRow = (RelativeLayout) getView(R.id.rl_paymenttype);
        paymentCodeRow = (RelativeLayout) getView(R.id.rl_paymentcode);
        extUserRow = (RelativeLayout) getView(R.id.rl_extusername);
        timeRow = (RelativeLayout) getView(R.id.rl_time);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_billorder);
    }

    @Override
    public void initData() {
        loadOrder();
    }


    private void loadOrder() {
        PlatformApi
            .getPaymentBook("" + bookId, new PaymentBookCallback(this));
    }

    /**
     * Expects a non-null record with a non-null event type, because getPaymentEventType() is
     * dereferenced first.
     */
    final void fillBook(PaymentBook paymentBook) {

        // Codes 8013 and 8012 show the other user under the "被充值人" label. 8014 uses the "充值人"
        // label and hides the row when the nickname is empty. Any other code hides the row.
        if (paymentBook.getPaymentEventType().getCode() == 8013) {
            ViewVisibilityUtils.show(extUserRow);
            extUserTypeView.setText("被充值人");
            extUserView.setText(paymentBook.getExtUserNickname());
        } else if (paymentBook.getPaymentEventType().getCode() == 8012) {
            ViewVisibilityUtils.show(extUserRow);
            extUserTypeView.setText("被充值人");
            extUserView.setText(paymentBook.getExtUserNickname());
        } else if (paymentBook.getPaymentEventType().getCode() == 8014) {
            if (TextUtils.isEmpty(paymentBook.getExtUserNickname())) {
                ViewVisibilityUtils.hide(extUserRow);
            } else {
                ViewVisibilityUtils.show(extUserRow);
                extUserTypeView.setText("充值人");
                extUserView.setText(paymentBook.getExtUserNickname());
            }
        } else {
            ViewVisibilityUtils.hide(extUserRow);
        }

        // Only non-negative amounts get a "+" prefix here, so zero also shows with "+"; negative
        // amounts are shown exactly as formatYuan returns them.
        if (paymentBook.getAmount() < 0) {
            amountView.setText(AppUtils.formatYuan(paymentBook.getAmount()));
        } else {
            amountView.setText("+" + AppUtils.formatYuan(paymentBook.getAmount()));
        }
        // The type and product rows are hidden when blank but never explicitly shown, so otherwise
        // they keep their layout visibility.
        if (AppUtils.isBlank(paymentBook.getPaymentEventType().getText())) {
            ViewVisibilityUtils.hide(paymentTypeRow);
        } else {
            eventTypeView.setText(paymentBook.getPaymentEventType().getText());
        }
        // An order id or order time of 0 counts as absent and hides its row.
        if (0 == paymentBook.getOrderId()) {
            ViewVisibilityUtils.hide(paymentCodeRow);
        } else {
            ViewVisibilityUtils.show(paymentCodeRow);
            orderIdView.setText("" + paymentBook.getOrderId());
        }
        if (paymentBook.getOrderTime() == 0) {
            ViewVisibilityUtils.hide(timeRow);
        } else {
            ViewVisibilityUtils.show(timeRow);
            createTimeView.setText("" + AppUtils.formatDateTime(paymentBook.getOrderTime()));
        }
        // The record id is always filled, with no visibility change.
        bookIdView.setText("" + paymentBook.getPaymentBookId());
        if (AppUtils.isBlank(paymentBook.getProductName())) {
            ViewVisibilityUtils.hide(productRow);
        } else {
            nameView.setText(paymentBook.getProductName());
        }

    }


}
