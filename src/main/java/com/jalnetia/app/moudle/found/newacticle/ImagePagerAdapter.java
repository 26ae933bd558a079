/*
 * Supplies image views for a list of article pictures. getCount reports the list size. getView
 * reuses a recycled ImageView or builds a new center-cropped one with the line_view_color
 * background. Glide then loads the picture URI with a width of 350 added, keeps the source data in
 * the disk cache and shows default_app until the image arrives.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.newarticle.FindArticleBean;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * ItemSource declares no methods, so getCount and getView are not overrides, and callers must
 * reach them through this class.
 */
public final class ImagePagerAdapter implements ItemSource<FindArticleBean.Pictures> {
    private List<FindArticleBean.Pictures> imageBeans;
    private Context context;

    public ImagePagerAdapter(Context context, List<FindArticleBean.Pictures> mImageBeans) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mImageBeans, "mImageBeans");
        this.context = context;
        this.imageBeans = mImageBeans;
    }

    public int getCount() {
        // Returns 0 for a null list, although the constructor already rejects a null list.
        if (imageBeans != null) {
            return imageBeans.size();
        }
        return 0;
    }

    /**
     * position must lie between 0 and getCount() minus 1, or the list lookup throws. A convertView
     * that is passed in must be an ImageView, because it is cast without a check.
     */
    public View getView(final int position, View convertView) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.line_view_color));
            // Full width; the height follows the content.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) convertView;
        }
        String uri = imageBeans.get(position).getPictureUri();
        // AppUtils.appendImageWidth adds the width 350 to the URI before Glide loads it.
        DrawableTypeRequest requestBuilder = Glide.with(context).load(AppUtils.appendImageWidth(uri, 350));
        // SOURCE stores the original downloaded data on disk rather than the resized result.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        requestBuilder.placeholder(R.drawable.default_app);
        requestBuilder.into(imageView);
        return (View)imageView;
    }
}
