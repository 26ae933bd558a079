package com.jalnetia.app.moudle.team;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.obratra.baselib.view.DensityUtils;

/**
 * Gives the chart the screen height left below the header views, as on the other manage screens.
 */
class TeamLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TeamManageActivity activity;

    TeamLayoutListener(TeamManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int height = DensityUtils.screenHeight - DensityUtils.getStatusBarHeight(activity.context) - DensityUtils.dp2px(activity.context, 93)
                - activity.radioGroup.getHeight() - activity.tipView.getHeight() - activity.functionGrid.getHeight();
        // one row of four icons: the grid height and 5dp more are taken off again
        if ((int) Math.ceil(activity.iconList.size() / 4.0) == 1) {
            height = height - activity.functionGrid.getHeight() - DensityUtils.dp2px(activity.context, 5);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        params.setMargins(DensityUtils.dp2px(activity.context, 10), 0, DensityUtils.dp2px(activity.context, 10), DensityUtils.dp2px(activity.context, 10));
        activity.chart.setLayoutParams(params);
        activity.functionGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
