/*
 * Drives the ShareSaleActivity header effect while the refresh header is pulled or released. Both
 * callbacks store half the pull offset as the inventory count and shift the background image by
 * that count minus the scroll-driven other count, which ShareSaleScrollListener sets. They also
 * fade the toolbar as the pull grows and set a light status bar.
 */
package com.jalnetia.app.moudle.index;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import app.resources.id.ResourceIds;
import app.util.TitleBarHelper;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public final class ShareSaleHeaderListener
        extends SimpleMultiPurposeListener {
    final ShareSaleActivity activity;

    ShareSaleHeaderListener(ShareSaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
        // Integer division halves the offset, rounding down, so a 121 px pull stores 60. With an
        // other count of 20, the image then moves down by 40.
        ShareSaleActivity.setInventoryCount(activity, offset / 2);
        ImageView view = (ImageView) activity._$_findCachedViewById(ResourceIds.iv_supplier_bg);
        view.setTranslationY(ShareSaleActivity.getInventoryCount(activity) - ShareSaleActivity.getOtherCount(activity));
        Toolbar toolbar = (Toolbar) activity._$_findCachedViewById(ResourceIds.toolbar);
        // The alpha goes from 1 at no pull to 0 at full pull. Percent is capped at 1 so overscroll
        // past the header height keeps it at 0 rather than negative; a percent of 0.4 gives 0.6.
        toolbar.setAlpha(1 - Math.min(percent, 1.0F));
        TitleBarHelper.setStatusBarDark(activity, false);
    }

    /**
     * Repeats the pulling steps so the image and toolbar follow the header on its way back.
     */
    @Override
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
        ShareSaleActivity.setInventoryCount(activity, offset / 2);
        ImageView view = (ImageView) activity._$_findCachedViewById(ResourceIds.iv_supplier_bg);
        view.setTranslationY(ShareSaleActivity.getInventoryCount(activity) - ShareSaleActivity.getOtherCount(activity));
        Toolbar toolbar = (Toolbar) activity._$_findCachedViewById(ResourceIds.toolbar);
        toolbar.setAlpha(1 - Math.min(percent, 1.0F));
        TitleBarHelper.setStatusBarDark(activity, false);
    }
}
