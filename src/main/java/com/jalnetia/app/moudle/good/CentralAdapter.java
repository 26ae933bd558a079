/*
 * Binds each CentralBean to a list row: a numbered title, the description, the formatted creation
 * time and a picture grid, plus three action buttons and picture taps. Each button gets a new
 * listener holding this adapter, the bean and the position, and those listeners forward to the
 * adapter's itemClickCallback with their own view id.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.good.CentralBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class CentralAdapter extends BaseAdapter2<CentralBean> {
    public CentralAdapter(Activity activity, List<CentralBean> list, int i) {

        super(activity, list, i);
    }

    @Override // com.obratra.baselib.view.adapter.BaseAdapter2
    public void convert(int position, ViewHolder holder, CentralBean bean) {
        // Pads the one-based number to two digits: position 0 shows "01.", position 8 shows "09.",
        // and position 9 shows "10." with no padding.
        if (position < 9) {
            holder.getView(R.id.product_name, TextView.class).setText("0" + (position + 1) + "." + bean.getTitle());
        } else {
            holder.getView(R.id.product_name, TextView.class).setText((position + 1) + "." + bean.getTitle());
        }
        holder.getView(R.id.tv_description, TextView.class).setText(bean.getDescription());
        holder.getView(R.id.tv_time, TextView.class).setText(AppUtils.formatDateTime(bean.getCreateTime()));
        if (AppUtils.isNotEmpty(bean.getPictures())) {
            holder.getView(R.id.group_pic, QviewGroupPic.class).setPictures(getActivity(), bean.getPictures(), true);
        } else {
            // Clearing the grid keeps a reused row from still showing the previous bean's
            // pictures.
            holder.getView(R.id.group_pic, QviewGroupPic.class).removeAllViews();
        }
        // Listeners are rebuilt on every bind so that a reused row reports its current bean and
        // position.
        holder.getView(R.id.copylink_tv, TextView.class).setOnClickListener(new CopyLinkClickListener(this, bean, position));
        holder.getView(R.id.copyword_tv, TextView.class).setOnClickListener(new CopyWordClickListener(this, bean, position));
        holder.getView(R.id.savepc_tv, TextView.class).setOnClickListener(new SavePcClickListener(this, bean, position));
        holder.getView(R.id.group_pic, QviewGroupPic.class).setOnItemClickListener(new PicItemClickListener2(this, bean));
    }
}
