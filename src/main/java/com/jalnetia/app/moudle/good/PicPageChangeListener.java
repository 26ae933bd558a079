/*
 * Updates the picture viewer's current-page text whenever a page is selected; the scrolling
 * callbacks do nothing.
 */
package com.jalnetia.app.moudle.good;

import android.support.v4.view.ViewPager;

/**
 * Keeps the 1-based page counter in step with the shown picture.
 */
final class PicPageChangeListener implements ViewPager.OnPageChangeListener {
    final PicViewPageActivity activity;

    PicPageChangeListener(PicViewPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions start at 0, so position 0 shows 1 and position 4 shows 5.
        this.activity.currentPositionText.setText((position + 1) + "");
    }
}
