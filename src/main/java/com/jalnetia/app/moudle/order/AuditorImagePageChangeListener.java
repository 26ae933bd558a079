/*
 * Toggles two overlay views as pages change in the auditor image pager. Each selection first hides
 * both the bottom bar and the history-proof image, then shows at most one of them, chosen by
 * comparing the selected page with the activity's current position. Scroll callbacks do nothing.
 */
package com.jalnetia.app.moudle.order;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;

public final class AuditorImagePageChangeListener implements ViewPager.OnPageChangeListener {
    final AuditorImagePagerActivity activity;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    AuditorImagePageChangeListener(AuditorImagePagerActivity auditorImagePagerActivity) {
        this.activity = auditorImagePagerActivity;
    }

    @Override
    public void onPageSelected(int i) {
        ViewVisibilityUtils.hide((RelativeLayout) this.activity.findCachedView(ResourceIds.rr_bottom));
        ViewVisibilityUtils.hide((ImageView) this.activity.findCachedView(ResourceIds.im_historyproof));
        // Example with current position 3: page 3 shows the bottom bar, pages 0 to 2 show the
        // history image, and pages above 3 show neither. With current position 0, page 0 shows
        // neither, because the first test needs a non-zero position.
        if (i == this.activity.getCurrentPosition() && this.activity.getCurrentPosition() != 0) {
            ViewVisibilityUtils.show((RelativeLayout) this.activity.findCachedView(ResourceIds.rr_bottom));
        } else if (i < this.activity.getCurrentPosition()) {
            ViewVisibilityUtils.show((ImageView) this.activity.findCachedView(ResourceIds.im_historyproof));
        }
    }
}
