/*
 * Binds each non-withdrawable entry: the name line joins the payment event text and the type text
 * with a dash, followed by the formatted time, amount and event note.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.UnWithDrawData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import app.util.AppUtils;

import java.util.List;

public class UnWithDrawAdapter extends BaseAdapter2<UnWithDrawData> {
    public UnWithDrawAdapter(Activity context, List<UnWithDrawData> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, UnWithDrawData item) {
        viewHolder.findView(R.id.tv_name, TextView.class).setText(item.getPaymentEvent().getText() + " — " + item.getExtType().getText());
        viewHolder.findView(R.id.tv_time, TextView.class).setText(AppUtils.formatDateTime(item.getCreateTime()));
        // The "+" prefix is added without a sign check, unlike the payment book rows.
        viewHolder.findView(R.id.tv_money, TextView.class).setText("+" + AppUtils.formatYuan(item.getAmount()));
        viewHolder.findView(R.id.tv_product, TextView.class).setText(item.getEventNote());

    }
}
