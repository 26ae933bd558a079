/*
 * Shows each agent-level entry as its level text and team size in a list, with one row
 * highlighted. setSelected rebuilds one boolean flag per item, marks the chosen index and
 * refreshes the list. convert then gives the flagged row the theme color and every other row the
 * normal font color.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.InviteUserStatus;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class AgentLevelAdapter extends BaseAdapter2<InviteUserStatus.AgentLevelStatsBean> {
    /**
     * One flag per item of getData, indexed by position. convert reads it by position, so
     * setSelected must have run for the current list size before rows are drawn.
     */
    private boolean[] selectedFlags;

    public AgentLevelAdapter(Activity activity, List<InviteUserStatus.AgentLevelStatsBean> list,
                             int i) {
        super(activity, list, i);
    }

    private void resetSelection(List<InviteUserStatus.AgentLevelStatsBean> list) {
        this.selectedFlags = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.selectedFlags[i] = false;
        }
    }

    public void setSelected(int i) {
        resetSelection(getData());
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException. For example, with 3
        // items, setSelected(1) leaves the flags false, true, false.
        this.selectedFlags[i] = true;
        notifyDataSetChanged();
    }

    @Override
    public void convert(int i, ViewHolder viewHolder, InviteUserStatus.AgentLevelStatsBean agentLevelStatsBean) {
        TextView textView = (TextView) viewHolder.getView(R.id.popu_text);
        TextView teamSizeView = (TextView) viewHolder.getView(R.id.popu_number);
        textView.setText(agentLevelStatsBean.getAgentLevel().getText());
        teamSizeView.setText("" + agentLevelStatsBean.getTeamSize());
        if (this.selectedFlags[i]) {
            textView.setTextColor(getContext().getResources().getColor(
                    R.color.app_theme_color));
            teamSizeView.setTextColor(getContext().getResources().getColor(
                    R.color.app_theme_color));
            // Returning here keeps the normal-color branch below from overriding the highlight.
            return;
        }
        textView.setTextColor(getContext().getResources().getColor(
                R.color.app_normal_font_color));
        teamSizeView.setTextColor(getContext().getResources().getColor(
                R.color.app_normal_font_color));
    }
}
