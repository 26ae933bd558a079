/*
 * Shows a full-screen, swipeable preview of image URLs with an "index/total" counter and an
 * optional scrolling description. initView must find the pager and initIntent must fill the urls,
 * index and memo before initData builds the PhotoViewPageAdapter and opens the pager at that
 * index. initListener then needs that adapter; photo taps go to SimplePreviewCallback and page
 * changes to PreviewPageListener.
 */
package com.jalnetia.app.activity;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.moudle.verified.PhotoViewPageAdapter;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.view.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SimplePreviewActivity extends BaseActivity {
    public PhotoViewPageAdapter adapter;
    private HashMap _$_findViewCache;
    private int index;
    private ArrayList<String> urls = new ArrayList<>();
    public ViewPagerFixed viewPager;
    /**
     * The memo is overwritten with the intent's memo, which may be null; TextUtils.isEmpty treats
     * null as empty, so a missing memo hides the description.
     */
    private String memo = "";

    public final ArrayList<String> getUrls() {
        return this.urls;
    }

    @Override
    public void initData() {
        this.adapter = new PhotoViewPageAdapter(this.urls, this);
        ViewPagerFixed viewPagerFixed = this.viewPager;
        PhotoViewPageAdapter photoViewPageAdapter = this.adapter;
        viewPagerFixed.setAdapter(photoViewPageAdapter);
        viewPagerFixed = this.viewPager;
        viewPagerFixed.setCurrentItem(this.index);
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_index);
        // The counter is one-based: index 0 with four URLs shows "1/4".
        textView.setText((this.index + 1) + "/" + this.urls.size());
        // Only the visibility depends on the memo. The text and the scrolling behaviour are set on
        // the description view either way.
        if (TextUtils.isEmpty(this.memo)) {
            ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(R.id.txt_description));
        }
        textView = (TextView) _$_findCachedViewById(R.id.txt_description);
        textView.setText(this.memo);
        TextView descriptionView = (TextView) _$_findCachedViewById(R.id.txt_description);
        // Lets a long description scroll inside its TextView.
        descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void initIntent() {
        // Without an index extra, the pager opens at the first image.
        this.index = getIntent().getIntExtra("index", 0);
        String stringExtra = getIntent().getStringExtra("memo");
        this.memo = stringExtra;
        ArrayList stringArrayListExtra = getIntent().getStringArrayListExtra("urls");
        // A missing urls extra leaves the list empty rather than null, so the adapter still gets a
        // list and the counter shows "1/0".
        if (stringArrayListExtra != null) {
            this.urls.addAll(stringArrayListExtra);
        }
    }

    @Override
    public void initListener() {
        PhotoViewPageAdapter photoViewPageAdapter = this.adapter;
        photoViewPageAdapter.setOnPhotoTapListener(new SimplePreviewCallback(this));
        ViewPagerFixed viewPagerFixed = this.viewPager;
        viewPagerFixed.addOnPageChangeListener(new PreviewPageListener(this));
    }

    @Override
    public void initView() {
        View view = getView(R.id.photoview);
        this.viewPager = (ViewPagerFixed) view;
    }

    @Override
    public void setContentView() {
        setColor(android.R.color.transparent);
        setContentView(R.layout.activity_simple_preview);
    }

    /**
     * Same per-id view cache as in the other activities: a stored view is reused, while a null
     * result is searched for again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
