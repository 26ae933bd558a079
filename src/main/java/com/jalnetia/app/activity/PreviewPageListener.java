/*
 * Keeps the image preview's position label in step with the pager. Only page selection matters;
 * the scroll callbacks are left empty.
 */
package com.jalnetia.app.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import app.resources.id.ResourceIds;

public final class PreviewPageListener implements ViewPager.OnPageChangeListener {
    final SimplePreviewActivity activity;

    PreviewPageListener(SimplePreviewActivity activity) {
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
        TextView indexView = (TextView) this.activity._$_findCachedViewById(ResourceIds.txt_index);
        // Positions start at zero, so the label adds one: selecting index 2 of 5 URLs shows 3/5.
        indexView.setText(position + 1 + "/" + this.activity.getUrls().size());
    }
}
