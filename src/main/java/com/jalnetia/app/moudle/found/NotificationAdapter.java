/*
 * List adapter for notifications. Each row shows an unread marker, a formatted time and one
 * ItemTextView line per NotificationItem, built fresh on every bind. Recycled rows reuse their
 * inflated layout and the ViewHolder kept in the view tag, but their line container is emptied
 * first. Each line gets HTML-rendered content, an onclick value and an optional alignment parsed
 * from a key=value style string.
 */
package com.jalnetia.app.moudle.found;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.found.NotificationBean;
import com.jalnetia.app.model.found.NotificationItem;
import com.jalnetia.app.view.ItemTextView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import app.util.AppUtils;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {
    private Context context;
    private List<NotificationBean> notifications;
    /**
     * A single LayoutParams instance is shared by every line view the adapter creates; -2 is
     * WRAP_CONTENT for both width and height.
     */
    LinearLayout.LayoutParams itemParams;
    private LayoutInflater inflater;

    public NotificationAdapter(List<NotificationBean> list, Context context) {
        this.notifications = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        itemParams = new LinearLayout.LayoutParams(-2, -2);
    }

    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return this.notifications == null ? 0 : this.notifications.size();
    }

    public Object getItem(int i) {
        return this.notifications == null ? 0 : this.notifications.get(i);
    }

    public long getItemId(int i) {
        // Ids are just positions, so an item's id changes when items before it are inserted or
        // removed.
        return (long) i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A null view means there is no row to recycle: one is inflated and its three views are
        // cached in a holder stored as the tag.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_notify_layout, (ViewGroup) null);
            holder = new ViewHolder();
            holder.container = (LinearLayout) view.findViewById(R.id.ll_notify);
            holder.unreadIcon = (ImageView) view.findViewById(R.id.tv_unread);
            holder.timeText = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            // Old lines must be removed because the loop below only adds; without this, each
            // rebind would stack more lines.
            holder.container.removeAllViews();
        }
        // Both branches set the marker explicitly, so a recycled row never keeps the read state of
        // its previous notification.
        if (this.notifications.get(i).isMarkRead()) {
            ViewVisibilityUtils.hide(holder.unreadIcon);
        } else {
            ViewVisibilityUtils.show(holder.unreadIcon);
        }
        holder.timeText.setText(AppUtils.formatTime(this.notifications.get(i).getCreateTime()));
        for (NotificationItem notificationItem : this.notifications.get(i).getItems()) {
            ItemTextView itemTextView = new ItemTextView(this.context);
            // Margins of 3 above and below are set on the shared params, so every line gets the
            // same margins.
            itemParams.setMargins(0, 3, 0, 3);
            itemTextView.setLayoutParams(itemParams);
            itemTextView.setTextColor(this.context.getResources().getColor(R.color.text_color_gray_1));
            itemTextView.setText(Html.fromHtml(notificationItem.getContent()));
            itemTextView.setOnclick(notificationItem.getOnclick());
            if (notificationItem.getStyle() != null) {
                // Style is a string of pairs joined by & with key and value joined by =. For
                // example, "align=v&k=w" sets align to v and ignores k. A part such as "align" or
                // "a=b=c" does not split into exactly two and is skipped.
                for (String split : notificationItem.getStyle().split("&")) {
                    String[] keyValue = split.split("=");
                    if (keyValue != null && keyValue.length == 2) {
                        String str = keyValue[0];
                        char c = 65535;
                        // The hash check is followed by equals, so only the exact key align
                        // matches; any other key leaves c unchanged and is ignored.
                        if (str.hashCode() == 92903173 && str.equals("align")) {
                            c = 0;
                        }
                        if (c == 0) {
                            itemTextView.setAlign(keyValue[1]);
                        }
                    }
                }
            }
            holder.container.addView(itemTextView);
        }
        return view;
    }

    /**
     * Caches the three looked-up views of a row so a recycled row needs no findViewById calls.
     */
    class ViewHolder {
        public LinearLayout container;
        public ImageView unreadIcon;
        public TextView timeText;

        ViewHolder() {
        }
    }
}
