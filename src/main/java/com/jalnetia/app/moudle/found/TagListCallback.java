/*
 * Response handler for the tag list request that builds the FoundFragment's tab pager. On a
 * successful, non-empty reply it fills two parallel lists on the host, tabTitles and fragments:
 * first a "全部" tab backed by an ArticleFragment with an empty tag id, then one tab per tag. It
 * then creates the pager adapter, links the tab layout and attaches PageChangeListener.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.found.TagList;
import com.jalnetia.app.moudle.found.newacticle.ArticleFragment;
import com.jalnetia.app.moudle.order.TabFragmentPagerAdapter;

import app.http.JsonResponseHandler;

import java.util.ArrayList;
import java.util.List;

class TagListCallback extends JsonResponseHandler<SuperRequest<List<TagList>>> {
    final FoundFragment host;

    TagListCallback(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(int i, SuperRequest<List<TagList>> tagListSuperRequest) {
        // A null, failed or empty reply returns without touching the existing tabs.
        if (tagListSuperRequest != null && tagListSuperRequest.isOks() && tagListSuperRequest.getData() != null && tagListSuperRequest.getData().size() > 0) {
            FoundFragment foundFragment = this.host;
            int i2 = 0;
            // One extra slot holds the leading all tab: 5 tags give 6 titles and 6 fragments.
            int size = tagListSuperRequest.getData().size() + 1;
            foundFragment.tabTitles = new String[size];
            this.host.fragments = new ArrayList<>();
            this.host.tabTitles[0] = "全部";
            this.host.fragments.add(ArticleFragment.Companion.newInstance(""));
            while (true) {
                int i3 = i2;
                if (i3 < tagListSuperRequest.getData().size()) {
                    TagList tagList = tagListSuperRequest.getData().get(i3);
                    // Tag i goes to slot i + 1 in both lists, keeping titles and fragments aligned
                    // behind the all tab.
                    this.host.tabTitles[i3 + 1] = tagList.getTagName();
                    this.host.fragments.add(ArticleFragment.Companion.newInstance("" + tagList.getTagId()));
                    i2 = i3 + 1;
                } else {
                    this.host.orderHelper = new TabFragmentPagerAdapter(this.host.getChildFragmentManager(), this.host.fragments, this.host.tabTitles);
                    this.host.viewPager.setAdapter(this.host.orderHelper);
                    this.host.tabLayout.setupWithViewPager(this.host.viewPager);
                    // Keeps one page on each side of the current one alive; other pages load when
                    // selected through PageChangeListener.
                    this.host.viewPager.setOffscreenPageLimit(1);
                    // The listener reaches the fragments through this callback's host field, so it
                    // sees the list built above.
                    this.host.viewPager.setOnPageChangeListener(new PageChangeListener(this));
                    return;
                }
            }
        }
    }
}
