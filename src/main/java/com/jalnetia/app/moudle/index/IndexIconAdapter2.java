/*
 * Fills an icon grid or list from a list of IndexIconBean. Each row shows an icon chosen by
 * resource name, the bean's name, an optional badge and, in edit mode, a corner image. The badge
 * state lives in count fields and a chat flag; every setter stores its value and calls
 * notifyDataSetChanged, so rows rebind at once. A tap on the corner image goes through
 * IconDeleteClickListener to notifyItemClick and then to the ItemClickCallback. onValueChange
 * reorders the shared item list in place.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.index.IndexIconBean;
import com.obratra.baselib.view.CircleTextView;
import com.obratra.baselib.view.OnValueChangeListener;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.AppUtils;

import java.util.List;

/**
 * <p/>
 * 装配快捷图标的容器
 */


public class IndexIconAdapter2 extends BaseAdapter implements OnValueChangeListener {

    private LayoutInflater inflater;
    /**
     * Holds the caller's list by reference, so reordering in onValueChange also changes that list.
     * IconDeleteClickListener reads it directly.
     */
    List<IndexIconBean> items; // 数据集合
    private Activity context;
    private ItemClickCallback itemClickListener;
    /**
     * A count of 0 hides the badge on its named entry. Any other count shows it, capped at 99.
     */
    private int subOrderBadgeCount = 0;
    private int deliveryBadgeCount = 0;
    private int registerBadgeCount = 0;
    /**
     * When true, rows use the bean's large icon name instead of its normal icon name.
     */
    private boolean showLargeIcon;
    public boolean chatBadgeVisible = false;
    /**
     * A value of 1 selects the delete drawable and action code 1. Any other value selects the
     * shortcut drawable and action code 2.
     */
    int type;
    private boolean editMode;

    public IndexIconAdapter2(Activity context, List<IndexIconBean> items, int type, boolean showLargeIcon) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.showLargeIcon = showLargeIcon;
        this.inflater = LayoutInflater.from(context);
    }


    public void setRegisterBadge(int registerBadgeCount) {
        this.registerBadgeCount = registerBadgeCount;
        notifyDataSetChanged();
    }

    /**
     * Writes the same field as setSubOrderBadge.
     */
    public void setOrderBadge(int subOrderBadgeCount) {
        this.subOrderBadgeCount = subOrderBadgeCount;
        notifyDataSetChanged();
    }

    /**
     * Writes the same field as setDeliveryBadge.
     */
    public void setInventoryBadge(int deliveryBadgeCount) {
        this.deliveryBadgeCount = deliveryBadgeCount;
        notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is just the position, so an item's id changes when onValueChange moves it.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        IconViewHolder holder;
        // Views are reused: a new row inflates the layout and caches its child views in a tag
        // holder, while a recycled row takes them back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_item, null);
            holder = new IconViewHolder();
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            holder.nameText = (TextView) convertView.findViewById(R.id.name_tv);
            holder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.badgeView = (CircleTextView) convertView.findViewById(R.id.show_img);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.icon_img);
            convertView.setTag(holder);
        } else {
            holder = (IconViewHolder) convertView.getTag();
        }

        if (showLargeIcon) {
            AppUtils.setImageByResName(context, items.get(position).getLargeiconName(), holder.iconImage);
        } else {
            AppUtils.setImageByResName(context, items.get(position).getIconName(), holder.iconImage);
        }

        // The badge is hidden first so a recycled row does not keep the badge of the item it
        // showed before. The checks below then show it again only for matching names.
        ViewVisibilityUtils.hide(holder.badgeView);

        if (subOrderBadgeCount != 0 && items.get(position).getName().equals("下级订单")) {
            ViewVisibilityUtils.show(holder.badgeView);
            // For example, a count of 150 shows 99, and a count of 7 shows 7.
            if (subOrderBadgeCount > 99)
                holder.badgeView.setNotifiText(99);
            else
                holder.badgeView.setNotifiText(subOrderBadgeCount);
        }
        if (deliveryBadgeCount != 0 && items.get(position).getName().equals("提货管理")) {
            ViewVisibilityUtils.show(holder.badgeView);
            if (deliveryBadgeCount > 99)
                holder.badgeView.setNotifiText(99);
            else
                holder.badgeView.setNotifiText(deliveryBadgeCount);

        }
        if (registerBadgeCount != 0 && items.get(position).getName().equals("注册审核")) {
            ViewVisibilityUtils.show(holder.badgeView);
            if (registerBadgeCount > 99)
                holder.badgeView.setNotifiText(99);
            else
                holder.badgeView.setNotifiText(registerBadgeCount);

        }

        // The chat badge is only made visible. No number is set on it.
        if (chatBadgeVisible && items.get(position).getName().equals("聊天消息")) {
            ViewVisibilityUtils.show(holder.badgeView);
        }

        holder.nameText.setText(items.get(position).getName());

        // Edit mode draws a border and shows the corner image. Its drawable is icon_select for
        // selected items; for unselected items it depends on the type.
        if (editMode) {
            holder.container.setBackgroundResource(R.drawable.bg_black_strokerect);
            holder.deleteImage.setVisibility(View.VISIBLE);
            if (!items.get(position).isSelect()) {
                if (type == 1) {
                    holder.deleteImage.setImageResource(R.drawable.delete_icon);
                } else {
                    holder.deleteImage.setImageResource(R.drawable.app_icon_shortcut_function);
                }
            } else {
                holder.deleteImage.setImageResource(R.drawable.icon_select);
            }
        } else {
            // Outside edit mode the background is cleared and the corner image is removed from
            // layout.
            holder.container.setBackgroundResource(0);
            holder.deleteImage.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind so it carries this row's current position, even
        // after the view has been recycled.
        holder.deleteImage.setOnClickListener(new IconDeleteClickListener(this, position));

        return convertView;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }


    /**
     * Does nothing when no callback has been set. The callback receives the bean first, then the
     * action code, then the index.
     */
    final void notifyItemClick(int type, IndexIconBean bean, int index) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(bean, type, index);
        }
    }

    static class IconViewHolder {
        LinearLayout container;
        ImageView iconImage;
        TextView nameText;
        ImageView deleteImage;
        CircleTextView badgeView;
    }

    public void setDeliveryBadge(int deliveryBadgeCount) {
        this.deliveryBadgeCount = deliveryBadgeCount;
        notifyDataSetChanged();
    }


    public void setItemClickListener(ItemClickCallback clickCallback) {
        itemClickListener = clickCallback;
    }

    @Override
    public void onValueChange(int oldValue, int newValue) {
        // Only newValue is range-checked. The item is removed first and then inserted into the
        // shorter list. For example, with 5 items, moving 1 to 3 removes index 1 and inserts it at
        // index 3, where it stays in the final list.
        if (newValue < items.size()) {
            IndexIconBean item = items.remove(oldValue);
            items.add(newValue, item);
            notifyDataSetChanged();
        }
    }


    public void setSubOrderBadge(int subOrderBadgeCount) {
        this.subOrderBadgeCount = subOrderBadgeCount;
        notifyDataSetChanged();
    }

    public void setChatBadgeVisible(boolean chatBadgeVisible) {
        this.chatBadgeVisible = chatBadgeVisible;
        notifyDataSetChanged();
    }
}
