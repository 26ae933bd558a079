/*
 * List adapter for withdrawal records. Each row shows the amount, creation time and note from a
 * WithdrawBean, and a view holder lets rows be reused.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.WithdrawBean;

import java.util.List;

public class WithdrawAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is held by reference, not copied, so the caller's changes appear after
     * notifyDataSetChanged.
     */
    List<WithdrawBean> items;
    LayoutInflater inflater;

    public WithdrawAdapter(List<WithdrawBean> items, Context context) {
        this.items = items ;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Object getItem(int position) {

        if (items == null) {
            return 0;
        } else {
            return items.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows the row's place in the list rather
        // than the record itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WithdrawViewHolder holder;
        // A new row is inflated once, and its three TextViews are cached in the view's tag. A
        // recycled row takes the holder from its tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_withdraw_layout, null);
            holder = new WithdrawViewHolder();
            holder.amount = ((TextView) convertView.findViewById(R.id.tv_amount));
            holder.createTime = ((TextView) convertView.findViewById(R.id.tv_createTime));
            holder.eventNote = ((TextView) convertView.findViewById(R.id.tv_eventNote));
            convertView.setTag(holder);
        } else {
            holder = (WithdrawViewHolder) convertView.getTag();
        }
        // Each bind reads the bean at this position again, formats the amount in yuan and formats
        // createTime as a date-time.
        holder.amount.setText(AppUtils.formatYuan(items.get(position).getAmount()));
        holder.createTime.setText(AppUtils.formatDateTime(items.get(position).getCreateTime()));
        holder.eventNote.setText(items.get(position).getEventNote());
        return convertView;
    }

    /**
     * Caches one row's three TextViews so that recycled rows skip view lookups.
     */
    class WithdrawViewHolder {
        TextView  amount;
        TextView createTime;
        TextView eventNote;
    }
}
