/*
 * Reacts to scrolling of the ShareSaleActivity NestedScrollView. The activity's header height
 * holds the scrollY of the previous event, written at the end of each call. It gates the fade, the
 * title and the status-bar style. The capped scroll is stored as the other count, which
 * ShareSaleHeaderListener also reads when it offsets the background image.
 */
package com.jalnetia.app.moudle.index;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.LogUtils;
import app.util.TitleBarHelper;
import com.obratra.baselib.view.ViewVisibilityUtils;

/**
 * While the stored header height is below getH, scrolling fades the toolbar, icons and button bar
 * in step with the scroll.
 */
final class ShareSaleScrollListener implements NestedScrollView.OnScrollChangeListener {
    final ShareSaleActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.logDebugWithTag("dev", "scrollY:" + scrollY);
        // Because the stored value is the previous scrollY, a jump from 280 to 320 with getH 300
        // still runs once more, so the fade ends exactly at the capped value.
        if (ShareSaleActivity.getHeaderHeight(activity) < activity.getH()) {
            // The offset is capped at getH. With getH 300, scrollY 450 gives 300.
            int offset = Math.min(activity.getH(), scrollY);
            ShareSaleActivity act = activity;



            ShareSaleActivity.setOtherCount(act, offset > activity.getH() ? activity.getH() : offset);
            Toolbar toolbar = (Toolbar) activity._$_findCachedViewById(ResourceIds.toolbar);

            // The shift binds after the division, so the quotient lands in the top byte. With
            // getH 300 and a count of 150, 150*255/300 is 127, giving 0x7F000000 ORed with the
            // color.
            int color = ShareSaleActivity.getOtherCount(activity) * 255 / activity.getH() << 24
                    | ShareSaleActivity.readWhiteColor(activity);
            toolbar.setBackgroundColor(color);

            ImageView icon = (ImageView) activity._$_findCachedViewById(ResourceIds.iv_right_search);
            icon.setColorFilter(ShareSaleActivity.getOtherCount(activity) * 255 / activity.getH() << 24
                    | ShareSaleActivity.readBlackColor(activity));
            icon = (ImageView) activity._$_findCachedViewById(ResourceIds.left_img);
            icon.setColorFilter(ShareSaleActivity.getOtherCount(activity) * 255 / activity.getH() << 24
                    | ShareSaleActivity.readBlackColor(activity));
            icon = (ImageView) activity._$_findCachedViewById(ResourceIds.iv_supplier_bg);
            // Moves the background up as the page scrolls: with an inventory count of 0 and an
            // other count of 150, it sits 150 px higher.
            icon.setTranslationY(ShareSaleActivity.getInventoryCount(activity) - ShareSaleActivity.getOtherCount(activity));
            ButtonBarLayout layout = (ButtonBarLayout) activity._$_findCachedViewById(ResourceIds.buttonBarLayout);
            // Multiplying by 1.0F first keeps the division in floating point, so a count of 150
            // over 300 gives 0.5 rather than 0.
            layout.setAlpha(ShareSaleActivity.getOtherCount(activity) * 1.0F / activity.getH());
        }

        // The title appears as soon as the previous position is past the top and hides again at 0.
        if (ShareSaleActivity.getHeaderHeight(activity) > 0) {
            ViewVisibilityUtils.show((TextView) activity._$_findCachedViewById(ResourceIds.titlename));
            TextView tView = (TextView) activity._$_findCachedViewById(ResourceIds.titlename);
            tView.setText("分享销售");
        } else {
            ViewVisibilityUtils.hide((TextView) activity._$_findCachedViewById(ResourceIds.titlename));
        }

        // A dark status bar is used once the previous scroll is beyond 10 px, and a light one at
        // 10 or less.
        if (ShareSaleActivity.getHeaderHeight(activity) > 10) {
            TitleBarHelper.setStatusBarDark(activity, true);
        } else {
            TitleBarHelper.setStatusBarDark(activity, false);
        }

        // This has to stay last, because every check above reads the value from the previous
        // event.
        ShareSaleActivity.setHeaderHeight(activity, scrollY);
    }

    ShareSaleScrollListener(ShareSaleActivity activity) {
        this.activity = activity;
    }
}
