/*
 * Fills each to-deliver row with the owner's name and phone and the current and frozen quantities.
 * The numbers are turned into strings first, because setText given an int would treat it as a
 * resource id.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.TodeliverData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

/**
 * Rows of a spec's to-deliver list: the lower agent, their phone, current and frozen quantity.
 */
public class ToDeliverAdapter extends BaseAdapter2<TodeliverData> {

    public ToDeliverAdapter(Activity context, List<TodeliverData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, TodeliverData item) {
        holder.getView(R.id.tv_nickname, TextView.class).setText(item.getOwnerName());
        holder.getView(R.id.tv_cellphone, TextView.class).setText(item.getOwnerPhone());
        holder.getView(R.id.tv_current, TextView.class).setText(String.valueOf(item.getQuantity()));
        holder.getView(R.id.tv_frozen, TextView.class).setText(String.valueOf(item.getFrozenQuantity()));
    }
}
