/*
 * Pages through a list of image URLs as zoomable photo views, loading each image with Glide and
 * passing taps and long presses to an optional OnPhotoTapListener. Single taps can be switched off
 * with setCanClick, while long presses are reported whenever a listener is set.
 */
package com.jalnetia.app.moudle.verified;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jalnetia.app.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewPageAdapter extends PagerAdapter {
    private Context context;
    /**
     * Gates only single taps; the long-press handler does not check it.
     */
    boolean isCanClick = true;
    public OnPhotoTapListener onPhotoTapListener;
    private List<String> urls;

    public interface OnPhotoTapListener {
        void onPhotoLongClick(String str);

        void onPhotoTap();
    }

    public PhotoViewPageAdapter(List<String> mUrls, Context context) {
        this.urls = mUrls;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages instead of failing.
        return this.urls != null ? this.urls.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        String url = this.urls.get(position);
        // A new PhotoView is built for each page the pager asks for; destroyItem removes it from
        // the container when the page is dropped.
        PhotoView photoView = new PhotoView(this.context);
        // The default image shows until the bitmap has loaded.
        Glide.with(this.context).load(url).asBitmap().placeholder(R.drawable.default_app).into(photoView);
        viewGroup.addView(photoView);
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (PhotoViewPageAdapter.this.isCanClick && PhotoViewPageAdapter.this.onPhotoTapListener != null) {
                    PhotoViewPageAdapter.this.onPhotoTapListener.onPhotoTap();
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (PhotoViewPageAdapter.this.onPhotoTapListener != null) {
                    PhotoViewPageAdapter.this.onPhotoTapListener.onPhotoLongClick(url);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
        return photoView;
    }

    public void setCanClick(boolean canClick) {
        this.isCanClick = canClick;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches because instantiateItem returns the page view itself as its key object.
        return view == o;
    }
}
