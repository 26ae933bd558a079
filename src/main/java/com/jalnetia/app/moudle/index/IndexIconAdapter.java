/*
 * Supplies rows for an adapter view from a list of IndexIconBean items, each row showing the
 * item's name, an icon found by resource name, and a badge image. getView inflates the row layout
 * only when no recycled view is given and keeps the child views in a ViewHolder stored as the
 * view's tag. setShowBadge turns the badge on or off and asks for every row to be rebound.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.index.IndexIconBean;
import com.obratra.baselib.view.ViewVisibilityUtils;

import java.util.List;

public class IndexIconAdapter extends BaseAdapter {
    private List<IndexIconBean> items;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Starts false, so no badge shows until setShowBadge(true) is called.
     */
    private boolean showBadge = false;

    public IndexIconAdapter(List<IndexIconBean> items, Activity activity) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are bound straight from items by position, so getItem is not used here and returns
        // null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_index_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.text);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.icon_image);
            viewHolder.tagView = (ImageView) view.findViewById(R.id.iv_tag);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.nameView.setText(items.get(i).getName());
        AppUtils.setImageByResName(activity, items.get(i).getIconName(), viewHolder.iconView);
        // A recycled row may still show a badge from its previous item, so the badge is hidden
        // first and shown again only for the matching item. The match compares the item's name
        // with one fixed label.
        ViewVisibilityUtils.hide(viewHolder.tagView);
        if (showBadge && items.get(i).getName().equals("聊天消息")) {
            viewHolder.tagView.setVisibility(View.VISIBLE);
            ViewVisibilityUtils.show(viewHolder.tagView);
        }
        return view;
    }

    class ViewHolder {
        TextView nameView;
        ImageView iconView;
        ImageView tagView;
    }
}
