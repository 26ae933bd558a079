/*
 * Binds pack-conversion rows. The row at position 0 shows the product's own name and spec. Each
 * later row shows the counterpart spec together with a conversion ratio. Each row's minus and plus
 * buttons get listeners that carry the row's item and position back to the adapter's click
 * callback.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class ChangePackAdapter extends BaseAdapter2<ChangePackData>
{

    /**
     * The int is handed to the base adapter; the long is kept as the big-spec id that decides
     * which side of a conversion each row shows.
     */
    public ChangePackAdapter(Activity activity, List<ChangePackData> list, int i, long l)
    {
        super(activity, list, i);
        bigSpecId = l;
    }

    @Override
    public void convert(final int position, ViewHolder viewholder, final ChangePackData items)
    {
        TextView textview = (TextView)viewholder.getView(R.id.tv_productName);
        TextView specView = (TextView)viewholder.getView(R.id.tv_spec);
        Button button = (Button)viewholder.getView(R.id.reduction_button);
        Button addButton = (Button)viewholder.getView(R.id.add_button);
        TextView numberView = (TextView)viewholder.getView(R.id.number_text);
        TextView ratioView = (TextView)viewholder.getView(R.id.tv_scale);
        // changeNum is overwritten on every bound row and is used only for this row's count text.
        changeNum = items.getChangenum();
        if(position == 0)
        {
            ViewVisibilityUtils.gone(ratioView);
            textview.setText(items.getProductName());
            specView.setText(items.getSpec());
        } else
        {
            ViewVisibilityUtils.visible(ratioView);
            // When the item's big spec equals the adapter's big spec, the row shows the small unit
            // and the ratio reads 1:quantity, e.g. 1:12; otherwise it shows the big unit and the
            // ratio reads quantity:1.
            if(items.getBigSpec() == bigSpecId)
            {
                textview.setText(items.getSmallProductName());
                specView.setText(items.getSmallSpecSize());
                ratioView.setText((new StringBuilder()).append("\u8f6c\u6362\u6bd4\u4f8b1:").append(items.getQuantity()).toString());
            } else
            {
                textview.setText(items.getBigProductName());
                specView.setText(items.getBigSpecSize());
                ratioView.setText((new StringBuilder()).append("\u8f6c\u6362\u6bd4\u4f8b").append(items.getQuantity()).append(":1").toString());
            }
        }
        numberView.setText((new StringBuilder()).append("").append(changeNum).toString());
        button.setOnClickListener(new ReductionClickListener(this, items, position));
        addButton.setOnClickListener(new ChangePackAddClickListener(this, items, position));
    }

    private int changeNum;
    private long bigSpecId;
}
