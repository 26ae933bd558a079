/*
 * Sizes the wealth chart once layout has run. The chart gets the screen height left after the
 * status bar, a fixed 93dp, the radio group, the tip and the function grid, with 10dp side and
 * bottom margins.
 */
package com.jalnetia.app.moudle.wallet;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.obratra.baselib.view.DensityUtils;

class WealthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
    final WealthManageActivity activity;

    WealthLayoutListener(WealthManageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // View heights read as zero until layout has measured them, which is why this runs as a
        // global layout callback.
        int recomHeight = DensityUtils.screenHeight - DensityUtils.getStatusBarHeight(activity.context) - DensityUtils.dp2px(activity.context, 93) - activity.radioGroup.getHeight()
                - activity.tipView.getHeight() - activity.functionGrid.getHeight();

        // The row count assumes four icons per row. For example, 5 icons give ceil(1.25) = 2 rows
        // and 4 icons give 1 row.
        int rows = (int)Math.ceil(activity.iconList.size() / 4.0);
        // With a single row, the grid height and another 5dp are taken off the chart height a
        // second time.
        if(rows == 1) {
            recomHeight = recomHeight - activity.functionGrid.getHeight() - DensityUtils.dp2px(activity.context, 5);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,recomHeight);
        params.setMargins(DensityUtils.dp2px(activity.context, 10),0,DensityUtils.dp2px(activity.context, 10),DensityUtils.dp2px(activity.context, 10));
        activity.chart.setLayoutParams(params);
        // The listener removes itself so the sizing runs once. removeOnGlobalLayoutListener exists
        // only from API 16, so on older devices the listener stays registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.functionGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
