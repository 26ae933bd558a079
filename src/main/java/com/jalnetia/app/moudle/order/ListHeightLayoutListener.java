/*
 * Sizes the order-manage chart once the layout has been measured. The chart gets the screen height
 * left after the status bar, a fixed 93dp band, and the radio group, tip view and grid heights.
 * The listener then removes itself from the grid's tree observer.
 */
package com.jalnetia.app.moudle.order;

import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.obratra.baselib.view.DensityUtils;

class ListHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final OrderManageActivity activity;

    ListHeightLayoutListener(OrderManageActivity  activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // the chart takes the screen height left below the header views
        int height = DensityUtils.screenHeight - DensityUtils.getStatusBarHeight(activity.context)
                - DensityUtils.dp2px(activity.context, 93)
                - activity.rdGroup.getHeight() - activity.tipView.getHeight() - activity.gd.getHeight();
        double size = (double)  activity.list.size();
        // When the list fits in one grid row of four (1 to 4 items), the height shrinks by another
        // grid height plus 5dp. For example, 3 items give ceil(0.75) = 1, while 0 or 5 items do
        // not.
        if (((int) Math.ceil(size / 4.0d)) == 1) {
            height -= (activity.gd.getHeight() + DensityUtils.dp2px(activity.context, 5));
        }
        // Width -1 is MATCH_PARENT; the margins are 10dp on the left, right and bottom.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, height);
        lp.setMargins(DensityUtils.dp2px(activity.context, 10), 0, DensityUtils.dp2px(activity.context, 10), DensityUtils.dp2px(activity.context, 10));
        this.activity.chart.setLayoutParams(lp);
        // removeOnGlobalLayoutListener exists only from API 16. Below that, the listener stays
        // registered and recomputes the height on every layout pass.
        if (Build.VERSION.SDK_INT >= 16) {
            this.activity.gd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
