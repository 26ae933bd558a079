/*
 * Each case writes selectedPeriod before calling loadNewAgents, because loadNewAgents reads that
 * field when it sends the request. Checked ids other than the three tab ids do nothing.
 */
package com.jalnetia.app.moudle.team;

import android.widget.RadioGroup;

import com.jalnetia.app.R;

/**
 * The three period tabs pick periods[0..2] and reload the chart.
 */
class TeamManageTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TeamManageActivity activity;

    TeamManageTabCheckListener(TeamManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Example: checking rd_mid stores periods[1], LAST_FIFTEEN_DAYS, then requests that
        // period's data.
        switch (checkedId) {
            case R.id.rd_left:
                activity.selectedPeriod = activity.periods[0];
                activity.loadNewAgents();
                break;
            case R.id.rd_mid:
                activity.selectedPeriod = activity.periods[1];
                activity.loadNewAgents();
                break;
            case R.id.rd_right:
                activity.selectedPeriod = activity.periods[2];
                activity.loadNewAgents();
                break;
        }
    }
}
