/*
 * List adapter for package-conversion choices; each row shows the side of the conversion opposite
 * to the currently selected spec.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class ChangePackAdapter2 extends BaseAdapter2<ChangePackData> {
    /**
     * Spec the user is converting from, fixed at construction.
     */
    private long selectedSpec;

    public ChangePackAdapter2(Activity activity, List<ChangePackData> list, int layoutId, long j) {
        super(activity, list, layoutId);
        this.selectedSpec = j;
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, ChangePackData changePackData) {
        TextView textView = (TextView) viewHolder.getView(R.id.tv_name);
        TextView specView = (TextView) viewHolder.getView(R.id.tv_spec);
        // A row whose big spec equals the selected spec shows its small product, and the return
        // keeps the big values from overwriting it. With selected 12, a row with bigSpec 12 shows
        // the small name and size, and one with bigSpec 6 shows the big ones.
        if (changePackData.getBigSpec() == this.selectedSpec) {
            textView.setText(changePackData.getSmallProductName());
            specView.setText(changePackData.getSmallSpecSize());
            return;
        }
        textView.setText(changePackData.getBigProductName());
        specView.setText(changePackData.getBigSpecSize());
    }
}
