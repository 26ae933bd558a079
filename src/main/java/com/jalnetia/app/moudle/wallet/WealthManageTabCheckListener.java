/*
 * Maps the three radio tabs to entries of periods and reloads the wealth data for the chosen
 * period.
 */
package com.jalnetia.app.moudle.wallet;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.jalnetia.app.R;

class WealthManageTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final WealthManageActivity activity;
    WealthManageTabCheckListener(WealthManageActivity wealthManageActivity) {
        this.activity = wealthManageActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // rd_left, rd_mid and rd_right pick periods[0], periods[1] and periods[2]. Any other id
        // does nothing. The periods array needs at least three entries.
        switch (i) {
            case R.id.rd_left:
                // selectedPeriod is assigned before loadManageData is called, so the new period is
                // already set when loading starts.
                activity.selectedPeriod = activity.periods[0];
                activity.loadManageData();
                break;
            case R.id.rd_mid:
                activity.selectedPeriod = activity.periods[1];
                activity.loadManageData();
                break;
            case R.id.rd_right:
                activity.selectedPeriod = activity.periods[2];
                activity.loadManageData();
                break;
        }
    }




}
