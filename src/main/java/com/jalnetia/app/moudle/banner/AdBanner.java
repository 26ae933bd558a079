/*
 * An image carousel of BannerItem entries. Each page is inflated in createView and filled by
 * Universal Image Loader from the item's URL; an empty URL shows the bg_banner drawable instead.
 * Display options come from the two-argument constructor or from setOptions.
 */
package com.jalnetia.app.moudle.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.banner.BannerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.util.AppUtils;

/**
 * 广告轮播
 */
public class AdBanner extends BannerView<BannerItem, AdBanner> {

    private DisplayImageOptions options;

    public AdBanner(Context context) {
        this(context, null, 0);
    }

    public AdBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Built after the delegated constructor returns, and uses the same bg_banner drawable
        // shown for empty URLs. setOptions can replace it.
        options = AppUtils.buildDisplayOptions(R.drawable.bg_banner);
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View createView(int position) {
        View view = View.inflate(mContext, R.layout.adapter_banner_image, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        BannerItem bannerItem = mItems.get(position);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Each page is sized to the base class's mItemWidth and mItemHeight, and FIT_XY stretches
        // the image to fill that box.
        iv.setLayoutParams(new LinearLayout.LayoutParams(mItemWidth, mItemHeight));
        String imgUrl = bannerItem.imgUrl;
        // TextUtils.isEmpty is true for both null and "", so either case shows the local drawable
        // without a load.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getInstance().displayImage(imgUrl, iv, options);
        } else {
            iv.setImageResource(R.drawable.bg_banner);
        }
        return view;
    }

    public void setOptions(DisplayImageOptions displayOption){
        this.options = displayOption;
    }

}
