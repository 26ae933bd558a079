/*
 * Binds ChatGroup rows for the group list: the name, the member count, an avatar loaded through
 * Universal Image Loader, and an icon shown or hidden by the group's type code.
 */
package com.jalnetia.app.moudle.circle;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.circle.ChatGroup;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GroupListAdapter extends BaseAdapter2<ChatGroup> {

    public GroupListAdapter(Activity context, List<ChatGroup> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(int pos, ViewHolder holder, ChatGroup formulaVar) {

        holder.getView(R.id.tv_membername, TextView.class).setText(formulaVar.getName());
        holder.getView(R.id.tv_coumnt, TextView.class).setText(formulaVar.getUserCount());
        CircleImageView view = (CircleImageView) holder.findView(R.id.iv_member);
        ImageView creatView = (ImageView) holder.findView(R.id.ic_creat);
        // Groups whose type code is 20 hide the ic_creat icon, and every other code shows it. Row
        // views are reused, so both branches must set the visibility.
        if (formulaVar.getType().getCode() != 20) {
            ViewVisibilityUtils.show(creatView);
        } else {
            ViewVisibilityUtils.hide(creatView);
        }

        // The avatar loads asynchronously into the CircleImageView, with display options built
        // from default_icon_person.
        ImageLoader.getInstance().displayImage(formulaVar.getPhoto(), view, AppUtils.getDisplayOptions(R.drawable.default_icon_person));


    }


}
