/*
 * Binds one Article to a list row, filling an image, a title and a formatted time from the row's
 * ViewHolder. BaseAdapter2 holds the data list and layout resource and calls convert for each row,
 * passing the position, the holder and the item at that position. The three views are wrapped in
 * Lazy delegates that resolve on first getValue, and each is read exactly once below.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import core.common.app.util.DateHelper;
import com.jalnetia.app.R;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class ArticleAdapter extends BaseAdapter2<Article> {
    public ArticleAdapter(Activity context, List<Article> mDataList, int layoutResource) {
        super(context, mDataList, layoutResource);
    }

    /**
     * Fresh delegates are created on every bind, so each lookup runs against the holder passed in
     * for this call. A recycled row never reuses a view resolved for another holder.
     */
    @Override
    public void convert(final int position, ViewHolder viewHolder, Article item) {
        // Views are looked up from the holder lazily, on first use
        final Lazy picIv$delegate = LazyKt.lazy(new PicImageViewProvider(viewHolder));

        final Lazy titleTv$delegate = LazyKt.lazy(new TitleTextViewProvider(viewHolder));

        final Lazy timeTv$delegate = LazyKt.lazy(new TimeTextViewProvider(viewHolder));
        // Loads the article image asynchronously through the Universal Image Loader singleton,
        // using default_app as the drawable in the display options built for it.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getArticleImage(), ((ImageView) picIv$delegate.getValue()), AppUtils.buildDisplayOptions(R.drawable.default_app));
        TextView titleTv = (TextView) titleTv$delegate.getValue();
        titleTv.setText(item.getTitle());
        TextView timeTv = (TextView) timeTv$delegate.getValue();
        // The creation time is rendered by DateHelper.format, not stored pre-formatted on the
        // Article.
        timeTv.setText(DateHelper.format(item.getCreateTime()));
    }
}
