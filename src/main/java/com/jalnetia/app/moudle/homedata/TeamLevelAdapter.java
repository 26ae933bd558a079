/*
 * Fills legend rows for team member counts per agent level: each row gets a colored circle, the
 * level's text and the member count followed by 人. Colors come from ChartColors by position. When
 * the adapter is built with firstItemWhite, the first row is white and later rows take the palette
 * from its start.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.homedata.HomeDataBean;
import com.obratra.baselib.view.CircleView;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

public final class TeamLevelAdapter extends BaseAdapter2<HomeDataBean.TeamAgentLevel> {

    private ArrayList<HomeDataBean.TeamAgentLevel> levels;

    /**
     * Set once at construction and applied to every row when choosing the color index.
     */
    private boolean firstItemWhite;

    public TeamLevelAdapter(Activity context, ArrayList<HomeDataBean.TeamAgentLevel> mDataList, int layoutId, boolean firstItemWhite) {
        super(context, mDataList, layoutId);
        this.levels = mDataList;
        this.firstItemWhite = firstItemWhite;
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, HomeDataBean.TeamAgentLevel item) {
        CircleView iv_example_color = (CircleView) viewHolder.getView(R.id.iv_example_color);
        TextView tv_example_name = (TextView) viewHolder.getView(R.id.tv_example_name);
        TextView tv_example_value = (TextView) viewHolder.getView(R.id.tv_example_value);

        // 首项为白色时，其余各项的颜色顺延一位
        int color = firstItemWhite ? (position == 0 ? Color.parseColor("#ffffff") : ChartColors.Companion.getColor(position - 1)) : ChartColors.Companion.getColor(position);

        // Example with firstItemWhite true: positions 0, 1 and 2 get white, palette color 0 and
        // palette color 1; with it false they get palette colors 0, 1 and 2.
        iv_example_color.setColor(color);
        // A null agent level passes null to setText, which leaves the name text empty instead of
        // throwing.
        tv_example_name.setText(item.getAgentLevel() == null ? null : item.getAgentLevel().getText());
        // A count of 12 shows as 12人.
        tv_example_value.setText(item.getMemberCount() + "人");

    }

}
