/*
 * Adapts a list of per-seller team commission summaries to list rows. convert writes the seller's
 * nickname, the commission total and the order total into three text views. Each amount goes
 * through AppUtils.formatAmount and gets a Chinese label in front.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.index.UserTeamOrderCommissionSummary;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.List;

/**
 * Rows of the day's team commission: the seller, their commission and their order total.
 */
public class DayTeamCommissionAdapter extends BaseAdapter2<UserTeamOrderCommissionSummary> {

    public DayTeamCommissionAdapter(Activity context, List<UserTeamOrderCommissionSummary> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, UserTeamOrderCommissionSummary item) {
        // A summary without a seller gets an empty name instead of a null dereference; the two
        // amounts below are read without such a check.
        holder.getView(R.id.tv_name, TextView.class).setText(item.getSaler() != null ? item.getSaler().getNickname() : "");
        holder.getView(R.id.tv_amount, TextView.class).setText("提成：" + AppUtils.formatAmount(item.getTotalCommissionAmount()));
        // The order total goes into the view with id tv_time, the same id DaySaleAdapter uses for
        // its time.
        holder.getView(R.id.tv_time, TextView.class).setText("销售额：" + AppUtils.formatAmount(item.getTotalOrderAmount()));
    }
}
