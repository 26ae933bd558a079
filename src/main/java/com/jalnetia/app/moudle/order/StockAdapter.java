/*
 * List adapter that renders one StockItem per row: the product image and name, then one inflated
 * sub-row per product spec showing its size and quantity. Each sub-row shows a change button when
 * the spec's first inventory entry is package-convertible. Taps on that button go through
 * StockItemClickListener2 to the adapter's itemClickCallback, carrying the spec index.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class StockAdapter extends BaseAdapter2<StockItem> {
    public StockAdapter(Activity activity, List<StockItem> list, int layoutId) {
        super(activity, list, layoutId);
    }


    @Override
    public void convert(final int position, ViewHolder viewHolder, final StockItem data) {
        ImageView productIcon_im = (ImageView) viewHolder.getView(R.id.im_product);
        TextView productName_tv = (TextView) viewHolder.getView(R.id.tv_productName);
        LinearLayout add_ll = (LinearLayout) viewHolder.getView(R.id.ll_add);
        final ImageView productChange_im = (ImageView) viewHolder.getView(R.id.iv_change);
        ImageLoader.getInstance().displayImage(data.getProductImage(), productIcon_im, AppUtils.buildDisplayOptions(R.drawable.default_app));
        productName_tv.setText(data.getProductName());
        // The row-level change icon is always hidden; only the per-spec change buttons are
        // offered.
        ViewVisibilityUtils.hide(productChange_im);
        // Rows are recycled, so old spec views are cleared before rebuilding. Without this, a
        // reused row would pile up specs from earlier items.
        add_ll.removeAllViews();
        for (int j = 0; j < data.getProductSpecs().size(); j++) {
            // The sub-row is inflated with a null parent and attached to add_ll afterwards.
            View v = getActivity().getLayoutInflater().inflate(R.layout.add_item_unitedstock, null);
            TextView spec_tv = (TextView) v.findViewById(R.id.tv_sepc);
            TextView number_tv = (TextView) v.findViewById(R.id.tv_tag);
            TextView frozen_tv = (TextView) v.findViewById(R.id.tv_frozen);
            TextView specChange_tv = (TextView) v.findViewById(R.id.tv_spec_change);
            ViewVisibilityUtils.hide(frozen_tv);
            ViewVisibilityUtils.hide(specChange_tv);
            TextView change_tv = (TextView) v.findViewById(R.id.tv_change);
            // This reads index 0 of the inventory list, so each spec needs at least one inventory
            // entry or the call throws.
            if (data.getProductSpecs().get(j).getMyInventorys().get(0).isPackageConvertable()) {
                ViewVisibilityUtils.show(change_tv);
            } else {
                ViewVisibilityUtils.hide(change_tv);
            }
            // Labels are 1-based: the spec at index 0 is shown as 规格1.
            spec_tv.setText("规格" + (j + 1) + ":" + data.getProductSpecs().get(j).getSize());
            // Each pass overwrites the text, so a spec with quantities 5 then 3 ends up showing 3.
            for (StockItem.ProductSpecsBean.MyInventorysBean myInventoryBean : data.getProductSpecs().get(j).getMyInventorys()) {
                number_tv.setText("实物：" + myInventoryBean.getQuantity());
            }
            // The click position passed on is the spec index j, not the row position.
            change_tv.setOnClickListener(new StockItemClickListener2(this, data, j));
            add_ll.addView(v);
        }
    }
}
