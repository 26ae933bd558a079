/*
 * ViewPager listener created by TagListCallback. When a tab page is selected, it takes that page's
 * ArticleFragment from the FoundFragment reached through the callback and asks it to load if it is
 * still empty.
 */
package com.jalnetia.app.moudle.found;

import android.support.v4.view.ViewPager;

import com.jalnetia.app.moudle.found.newacticle.ArticleFragment;

import app.util.LogUtils;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final TagListCallback host;

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    PageChangeListener(TagListCallback host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int i) {
        LogUtils.logDebugWithTag("lee", "position+" + i);
        // Index i lines up with the fragments list because TagListCallback builds the pager
        // adapter from that same list; every entry there is an ArticleFragment, so the cast holds.
        ArticleFragment articleFragment = (ArticleFragment) this.host.host.fragments.get(i);
        if (articleFragment != null) {
            articleFragment.loadIfEmpty();
        }
    }
}
