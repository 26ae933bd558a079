/*
 * Adapts a list of day-sale records to list rows. BaseAdapter2 gets the activity, the list and the
 * row layout, and calls convert for each position to fill that row's three text views from its
 * record.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.index.DaysaleBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.List;

/**
 * Rows of the day's sales: buyer and order code, amount, time.
 */
public class DaySaleAdapter extends BaseAdapter2<DaysaleBean> {

    public DaySaleAdapter(Activity context, List<DaysaleBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, DaysaleBean item) {
        // Nickname and sale order code share the name view, joined by two spaces. A null value
        // here would print as the text null.
        holder.getView(R.id.tv_name, TextView.class).setText(item.getNickname() + "  " + item.getSaleOrderCode());
        holder.getView(R.id.tv_amount, TextView.class).setText(AppUtils.formatAmount(item.getAmount()));
        holder.getView(R.id.tv_time, TextView.class).setText(AppUtils.formatDateTime(item.getCreateTime()));
    }
}
