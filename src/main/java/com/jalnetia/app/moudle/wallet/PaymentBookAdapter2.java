/*
 * Binds each payment-book entry of the wallet chart to a list row: its event type label, a colored
 * circle, and its amount formatted as yuan behind a currency sign. The circle color is
 * WalletPieView.COLORS at the row position. WalletChartFragment gives its pie the values in this
 * same list order.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.WalletChartData;
import com.obratra.baselib.view.CircleView;
import com.obratra.baselib.view.WalletPieView;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import app.util.AppUtils;

import java.util.List;

public class PaymentBookAdapter2 extends BaseAdapter2<WalletChartData.PaymentBookVoList> {

    public PaymentBookAdapter2(Activity activity, List<WalletChartData.PaymentBookVoList> list, int layoutId) {
        super(activity, list, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, WalletChartData.PaymentBookVoList paymentBookVoList) {
        holder.getView(R.id.tv_type, TextView.class).setText(paymentBookVoList.getPaymentEventType().getText());
        holder.getView(R.id.circleview, CircleView.class).setColor(WalletPieView.COLORS[position]);
        holder.getView(R.id.tv_amount, TextView.class).setText("¥" + AppUtils.formatYuan(paymentBookVoList.getAmount()));
    }

}
