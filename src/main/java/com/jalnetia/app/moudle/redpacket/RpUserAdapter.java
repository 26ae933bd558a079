/*
 * Binds each ConsumerRpUserBean to a list row showing a time, the user's nickname and an avatar.
 * The usage type given at construction decides which time appears. The three row views come from
 * lazy getters, so each ViewHolder lookup runs only when that view is first used. Glide loads the
 * photo as a bitmap.
 */
package com.jalnetia.app.moudle.redpacket;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.redpacket.ConsumerRpUserBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

import app.util.AppUtils;

public final class RpUserAdapter extends BaseAdapter2<ConsumerRpUserBean> {
    /**
     * Only "UNUSED" and "USED" write the time view. Any other value, including null, leaves
     * whatever text the row already had.
     */
    private String usageType;

    @Override
    public void convert(int position, ViewHolder viewHolder, ConsumerRpUserBean item) {
        kotlin.Lazy headPhotoView = kotlin.LazyKt.lazy(new HeadPhotoViewGetter(viewHolder));
        kotlin.Lazy timeView = kotlin.LazyKt.lazy(new TimeTextViewGetter(viewHolder));
        kotlin.Lazy nameView = kotlin.LazyKt.lazy(new NameTextViewGetter(viewHolder));
        // Unused packets show when they were received, used ones when they were spent.
        if ("UNUSED".equals(this.usageType)) {
            TextView createTimeView = (TextView)timeView.getValue();
            createTimeView.setText(AppUtils.formatDateTime(item.getCreateTime()));
        } else if ("USED".equals(this.usageType)) {
            TextView useTimeView = (TextView)timeView.getValue();
            useTimeView.setText(AppUtils.formatDateTime(item.getUseTime()));
        }

        TextView nickNameView = (TextView)nameView.getValue();
        nickNameView.setText(item.getUserNickName());
        com.bumptech.glide.BitmapTypeRequest requestBuilder = com.bumptech.glide.Glide.with(this.getContext()).load(item.getUserPhoto()).asBitmap();
        // The default person icon is shown while the photo loads.
        requestBuilder.placeholder(R.drawable.default_icon_person);
        requestBuilder.into((ImageView)headPhotoView.getValue());
    }

    /**
     * layoutId is the row layout handed to BaseAdapter2.
     */
    public RpUserAdapter(Activity context, ArrayList<ConsumerRpUserBean> mDatas, String type, int layoutId) {
        super(context, mDatas, layoutId);
        this.usageType = type;
    }
}
