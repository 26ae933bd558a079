/*
 * Serves a fixed list of GridView pages to a ViewPager. Each page's view is its own key object: it
 * is added to the container when the pager creates it and removed when the pager destroys it.
 */
package com.jalnetia.app.moudle.circle;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * The pages of the emotion panel, one grid each.
 */
public class EmotionPagerAdapter extends PagerAdapter {
    private final List<GridView> tables;

    public EmotionPagerAdapter(List<GridView> tables) {
        this.tables = tables;
    }

    @Override
    public int getCount() {
        return tables.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(tables.get(position));
        return tables.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
