/*
 * A carousel of text notices built from Picture items; each page inflates its own layout and fills
 * the title and size from the item at that position.
 */
package com.jalnetia.app.moudle.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.Picture;
import com.obratra.baselib.view.banner.BannerView;

import app.util.AppUtils;

public class NotiBanner extends BannerView<Picture, NotiBanner> {

    public NotiBanner(Context context) {
        this(context, null);
    }

    public NotiBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotiBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View createView(int position) {
        // The view is inflated with mContext, which comes from the base class.
        View view = View.inflate(mContext, R.layout.item_notibanner_layout, null);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_size = (TextView) view.findViewById(R.id.tv_size);
        TextView tv_look = (TextView) view.findViewById(R.id.tv_look);
        Picture notibanner = mItems.get(position);
        // Blank values are skipped, so the title and size views keep their layout text instead of
        // showing empty strings.
        if (AppUtils.isNotBlank(notibanner.getTitle())) {
            tv_desc.setText(notibanner.getTitle());
        }
        if (AppUtils.isNotBlank(notibanner.getSize()))
            tv_size.setText(notibanner.getSize());
        return view;
    }
}
