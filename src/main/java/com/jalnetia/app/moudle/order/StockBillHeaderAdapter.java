/*
 * Renders a stock-bill summary row: the circle marker is hidden, the type shows in black with a
 * trailing colon, and the amount shows with 件 in the item's own color, both at 14sp.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockBillHeaderData;
import com.obratra.baselib.view.CircleView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class StockBillHeaderAdapter extends BaseAdapter2<StockBillHeaderData> {
    public StockBillHeaderAdapter(Activity context, List<StockBillHeaderData> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, StockBillHeaderData item) {
        CircleView circleView = (CircleView) viewHolder.getView(R.id.circleview);
        TextView typeView = (TextView) viewHolder.getView(R.id.tv_type);
        TextView amountView = (TextView) viewHolder.getView(R.id.tv_amount);
        ViewVisibilityUtils.hide(circleView);
        typeView.setText(item.getType() + ":");
        typeView.setTextSize(14.0F);
        Activity activity = this.getContext();
        typeView.setTextColor(activity.getResources().getColor(R.color.text_color_black));
        // Color.parseColor throws IllegalArgumentException when getColor() is not a color string
        // it can parse, such as #RRGGBB, so each item must carry one.
        amountView.setTextColor(Color.parseColor(item.getColor()));
        amountView.setTextSize(14.0F);
        amountView.setText(item.getAmount() + "件");
    }
}
