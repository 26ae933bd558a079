/*
 * List adapter that shows each bill type as one row, whose single text view holds the type's
 * payment event label. Rows are reused through a view holder kept in each row's tag.
 */
package com.jalnetia.app.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.wallet.BilltypeCommon;

import java.util.List;

public class BilltypeAdapter extends BaseAdapter{

    /**
     * The adapter keeps the reference it was given, so items added to that list appear after
     * notifyDataSetChanged.
     */
    private List<BilltypeCommon> billTypes;

    private LayoutInflater inflater;

    class ViewHolder{
        TextView nameView;
    }

    public BilltypeAdapter(List<BilltypeCommon> billTypes, Context context){
        this.billTypes = billTypes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of failing.
        return billTypes == null ? 0 : billTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return billTypes == null ? 0 : billTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_ship_layout, null);
            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_bankName);
            // The holder is stored in the tag so that a recycled convertView can reach its text
            // view without another findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = billTypes.get(position).getPaymentEventType().getText();

        holder.nameView.setText(name);

        return convertView;
    }
}
