/*
 * Full-screen black overlay holding a ViewPager and a counter line. show() installs a fresh
 * adapter over the given URL list, jumps to the chosen page and makes the overlay visible. Each
 * page is an ImageView created on demand, and its picture is requested through the Loader given to
 * setLoader. The LoadCallback then fills that view with the placeholder, the bitmap or the error
 * image as the load goes on. The counter is refreshed by show() and by a page-change listener, so
 * it follows swipes. Builder.build() does not create a watcher; it looks for one already in the
 * activity's view tree.
 */
package com.obratra.baselib.view.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of pictures given by URL, with a "n/total" counter. The Loader fetches each
 * picture and hands it back through a LoadCallback; a failed one shows the error image.
 */
public class ImageWatcher extends FrameLayout {

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** Finds the ImageWatcher shown in an activity. */
    public static class Builder {
        private final Activity activity;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder create(Activity activity) {
            return new Builder(activity);
        }

        /** The activity's ImageWatcher, or null when its layout has none. */
        public ImageWatcher build() {
            return find(activity.getWindow().getDecorView());
        }

        /**
         * Depth-first search that checks the view itself, then each child in order, and returns
         * the first match. A watcher under the second child is found only after the first child's
         * whole subtree has been searched.
         */
        private static ImageWatcher find(View view) {
            if (view instanceof ImageWatcher) {
                return (ImageWatcher) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    ImageWatcher found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

    private final ViewPager pager;
    private final TextView indexView;
    private Loader loader;
    private int errorImageRes;
    /**
     * Never null, because show() replaces a null list with an empty one. The adapter and the
     * counter both read this field directly.
     */
    private List<String> urls = new ArrayList<>();

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexView = new TextView(context);
        indexView.setTextColor(Color.WHITE);
        indexView.setTextSize(16);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // 16 dp converted to pixels; at a density of 3 this gives 48 px.
        lp.topMargin = (int) (16 * getResources().getDisplayMetrics().density);
        addView(indexView, lp);
        // Keeps the counter in step with swipes. show() also calls updateIndex itself, because
        // moving to the page that is already current need not fire this listener.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
    }

    /** Keeps the counter clear of a status bar of this height drawn over the watcher. */
    public void setTranslucentStatus(int statusBarHeight) {
        ((LayoutParams) indexView.getLayoutParams()).topMargin += statusBarHeight;
        // The margin is changed in place, so a layout pass is requested for it to take effect.
        // Each call adds to the margin again.
        indexView.requestLayout();
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Shows urls from index (the first when index is out of range); views are the thumbnails. */
    public void show(List<ImageView> views, List<String> urls, int index) {
        // A null list becomes empty, which gives zero pages and an empty counter text.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        // A new adapter for each show() makes the pager drop the pages it built for the previous
        // list.
        pager.setAdapter(new WatcherAdapter());
        // An out-of-range index falls back to page 0; with 3 urls, an index of 3 or -1 shows the
        // first picture. The false turns off the scroll animation.
        pager.setCurrentItem(index >= 0 && index < this.urls.size() ? index : 0, false);
        updateIndex();
        setVisibility(VISIBLE);
    }

    private void updateIndex() {
        // Pages are counted from 0 but shown from 1: current item 2 of 5 urls reads 3/5.
        indexView.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
    }

    private class WatcherAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new ImageView is made for each instantiation. Because the pager destroys pages
            // that move out of range, coming back to one asks the Loader again.
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Without a Loader the page stays blank.
            if (loader != null) {
                loader.load(getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        image.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A non-zero resource from setErrorImageRes takes precedence over the
                        // drawable the Loader supplies.
                        if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        } else {
                            image.setImageDrawable(errorDrawable);
                        }
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }
}
