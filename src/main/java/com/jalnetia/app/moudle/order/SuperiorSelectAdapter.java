/*
 * List adapter for SuperiorData that shows each nickname, colouring the selected row with the
 * theme colour and all others with the normal font colour. The selection is a boolean array
 * rebuilt on every setSelectedPosition call, so at most one row is marked at a time.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.good.SuperiorData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class SuperiorSelectAdapter extends BaseAdapter2<SuperiorData> {

    /**
     * Holds one flag per list entry, sized from the list at the last setSelectedPosition call;
     * convert indexes it by row position.
     */
    private boolean selected[];

    public SuperiorSelectAdapter(Activity a, List<SuperiorData> list, int layoutItemId) {
        super(a, list, layoutItemId);
    }

    private void initSelection(List<SuperiorData> list) {
        selected = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            selected[i] = false;
        }
    }

    /**
     * The position must fall within the current list. For example, 3 rows and position 1 give the
     * flags false, true, false before the redraw.
     */
    public void setSelectedPosition(int position) {
        initSelection(getList());
        selected[position] = true;

        notifyDataSetChanged();
    }


    @Override
    public void convert(int position, ViewHolder ivh, SuperiorData data) {
        TextView tv = (TextView) ivh.getView(R.id.popu_text);
        tv.setText(data.getNickname());
        if (selected[position]) {
            tv.setTextColor(getContext().getResources().getColor(R.color.app_theme_color));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.app_normal_font_color));
        }
    }
}
