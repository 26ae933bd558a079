/*
 * List adapter that binds one invited user per row. A row shows the nickname, the formatted join
 * time with a joined suffix, an agent level tag with a level background, and a round avatar loaded
 * through Glide. The divider view appears only on the first row. The look button appears only when
 * the item has a non-blank registration order id.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.InviteData;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import app.util.AppUtils;

public class InviteAdapter extends BaseAdapter2<InviteData> {

        public InviteAdapter(Activity activity, List<InviteData> list, int i) {
                super(activity, list, i);
        }

        @Override
        public void convert(int i, ViewHolder viewHolder, InviteData inviteData) {
                TextView findView = viewHolder.findView(R.id.tv_name, TextView.class);
                findView.setText(inviteData.getNickname());
                viewHolder.findView(R.id.tv_time, TextView.class).setText(AppUtils.formatDateTime(inviteData.getCreateTime()) + "加入");
                View dividerView = viewHolder.findView(R.id.view_driver);
                TextView textView = (TextView) viewHolder.findView(R.id.tv_look);
                // Position 0 shows the divider and every other position hides it. Setting it on
                // each bind keeps reused rows correct.
                if (i == 0) {
                        ViewVisibilityUtils.show(dividerView);
                } else {
                        ViewVisibilityUtils.hide(dividerView);
                }
                CircleImageView circleImageView = (CircleImageView) viewHolder.findView(R.id.ci_photo);
                TextView levelTagView = (TextView) viewHolder.findView(R.id.iv_tag);
                levelTagView.setText(inviteData.getAgentLevel().getText());
                AppUtils.setLevelBackground((View) levelTagView);
                // The photo is loaded as a bitmap into the circle view; if the load fails, the
                // default person icon is shown instead.
                com.bumptech.glide.BitmapTypeRequest requestBuilder = com.bumptech.glide.Glide.with(getContext()).load(inviteData.getPhoto()).asBitmap();
                requestBuilder.error(R.drawable.default_icon_person);
                requestBuilder.into(circleImageView);
                // A blank order id hides the look button and any other value shows it, so every
                // bind sets the button's visibility one way or the other.
                if (AppUtils.isBlank(inviteData.getRegistOrderId())) {
                        ViewVisibilityUtils.hide(textView);
                } else {
                        ViewVisibilityUtils.show(textView);
                }
        }
}
