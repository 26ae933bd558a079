/*
 * Lists shipping company names in an AdapterView, one text row per company. Row views are recycled
 * through a ViewHolder stored as each view's tag.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ShippingCompanyBean;

import java.util.List;

public class ShippingCompanyAdapter extends BaseAdapter {
    private List<ShippingCompanyBean> companies;
    private LayoutInflater inflater;

    class ViewHolder {
        TextView nameView;
    }

    public ShippingCompanyAdapter(List<ShippingCompanyBean> companies, Context context) {
        this.companies = companies;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row is ever requested from it.
        return this.companies == null ? 0 : this.companies.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list, the placeholder Integer 0 is returned instead of a company.
        return this.companies == null ? Integer.valueOf(0) : this.companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id follows the slot, not the company, when the list
        // changes.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A holder is created only for a freshly inflated row; recycled rows get theirs back
            // from the tag. Inflating with a null parent ignores the layout root's layout params.
            convertView = this.inflater.inflate( R.layout.item_ship_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById( R.id.tv_bankName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reads the list directly, which relies on getCount having reported this position.
        viewHolder.nameView.setText(this.companies.get(position).getCompanyName());
        return convertView;
    }
}
