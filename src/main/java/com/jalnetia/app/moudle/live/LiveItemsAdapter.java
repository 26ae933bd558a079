/*
 * Binds one live broadcast to a list row: start time, name, banner picture and a status tag whose
 * background depends on the status code.
 */
package com.jalnetia.app.moudle.live;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.live.LiveItems;
import com.obratra.baselib.view.RoundImageView;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class LiveItemsAdapter extends BaseAdapter2<LiveItems> {
    public LiveItemsAdapter(Activity activity, List<LiveItems> data, int layoutId) {
        super(activity, data, layoutId);
    }

    @Override
    public void convert(int i, ViewHolder vh, LiveItems xitem) {
        RoundImageView xiv = (RoundImageView) vh.getView(R.id.roundImg);
        vh.getView(R.id.tv_time, TextView.class).setText(AppUtils.formatDateTime(xitem.getStartTime()));
        vh.getView(R.id.tv_name, TextView.class).setText(xitem.getName());
        TextView textView = (TextView) vh.getView(R.id.tv_tag);
        // The image size comes from AppUtils' banner layout params, applied before loading.
        xiv.setLayoutParams(AppUtils.createBannerLayoutParams(getContext()));
        // Items without a picture skip the image request entirely.
        if (xitem.getPicture() != null) {
            ImageLoader.getInstance().displayImage(xitem.getPicture().getPictureUri(), xiv, AppUtils.buildDisplayOptions(R.drawable.default_app));
        }
        textView.setText(xitem.getActivityStatus().getText());
        // Code 1 gets the green background, the same code that makes a row clickable in
        // LiveItemClickListener; every other code gets the gray one.
        if(xitem.getActivityStatus().getCode()==1){
            textView.setBackgroundResource(R.drawable.bg_green_solid);
        }else {
            textView.setBackgroundResource(R.drawable.bg_gray_leftcorner);
        }

    }
}
