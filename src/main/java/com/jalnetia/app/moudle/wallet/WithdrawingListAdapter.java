/*
 * Binds each Withdrawingbean to a withdrawal row, filling in the payment event text with the bank
 * name, the formatted creation time and the amount with a leading plus sign. A tip view is shown
 * only when a service amount is charged.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import app.util.AppUtils;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.Withdrawingbean;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class WithdrawingListAdapter extends BaseAdapter2<Withdrawingbean> {
    public WithdrawingListAdapter(Activity activity, List<Withdrawingbean> list, int layoutId) {
        super(activity, list, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, Withdrawingbean withdrawingbean) {
        // The name line is the event text, then " — ", then the bank name.
        viewHolder.getView(R.id.tv_name, TextView.class).setText(withdrawingbean.getPaymentEvent().getText() + " — " + withdrawingbean.getBankName());
        viewHolder.getView(R.id.tv_time, TextView.class).setText(AppUtils.formatDateTime(withdrawingbean.getCreateTime()));
        viewHolder.getView(R.id.tv_money, TextView.class).setText("+" + AppUtils.formatYuan(withdrawingbean.getAmount()));
        TextView tipView = viewHolder.getView(R.id.tv_tip, TextView.class);
        // Any positive service amount shows the tip, while zero or a negative amount hides it.
        // Both branches set visibility, so a reused row never keeps the tip state from an earlier
        // item.
        if (withdrawingbean.getServiceAmount() > 0L) {
            ViewVisibilityUtils.show(tipView);
        } else {
            ViewVisibilityUtils.hide(tipView);
        }

    }
}
