/*
 * Binds one stock item per list row: the product image and name, then one inflated row per product
 * spec. Each spec row shows the spec's number and size, the subordinate quantity and, when above
 * zero, the frozen quantity. Each spec row also has a change button, shown only when
 * AppUtils.isChangeEnabled allows it, and a preview button. Both buttons report the item, the
 * button's view id and the spec index to the item click callback, so one callback can tell which
 * button of which spec was pressed.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.List;

public class StockItemAdapter extends BaseAdapter2<StockItem> {

	public StockItemAdapter(Activity context, List<StockItem> mDatas, int layoutId) {
		super(context, mDatas, layoutId);
	}

	@Override
	public void convert(int position, ViewHolder helper, StockItem item) {
		ImageView im_product = (ImageView) helper.findView(R.id.im_product);
		TextView tv_productName = (TextView) helper.findView(R.id.tv_productName);
		LinearLayout ll_add = (LinearLayout) helper.findView(R.id.ll_add);
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getProductImage(), im_product,
				AppUtils.getImageOptions(R.drawable.default_app));
		tv_productName.setText(item.getProductName());
		// Rows are reused, so the old spec rows are removed before this item's rows are added.
		ll_add.removeAllViews();
		// one row per product spec
		for (int i = 0; i < item.getProductSpecs().size(); i++) {
			final StockItem.ProductSpecsBean s = item.getProductSpecs().get(i);
			View view = getActivity().getLayoutInflater().inflate(R.layout.add_deliverystock_layout, null);
			TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
			final TextView tv_inventory_num = (TextView) view.findViewById(R.id.tv_inventory_num);
			final TextView tv_freeze_num = (TextView) view.findViewById(R.id.tv_freeze_num);
			TextView tv_change = (TextView) view.findViewById(R.id.tv_change);
			TextView tv_prew = (TextView) view.findViewById(R.id.tv_prew);
			// Specs are numbered from 1 for display: the spec at index 0 shows as 规格1 followed by
			// its size.
			tv_spec.setText("规格" + (i + 1) + ":" + s.getSize());
			if (AppUtils.isChangeEnabled()) {
				ViewVisibilityUtils.show(tv_change);
			} else {
				ViewVisibilityUtils.hide(tv_change);
			}
			tv_inventory_num.setText("下级：" + s.getSubordinateQuantity());
			// A frozen count of zero or less hides the field instead of showing 0.
			if (s.getSubordinateFrozenQuantity() > 0) {
				ViewVisibilityUtils.show(tv_freeze_num);
				tv_freeze_num.setText("冻结：" + s.getSubordinateFrozenQuantity());
			} else {
				ViewVisibilityUtils.hide(tv_freeze_num);
			}
			bindClickViews(item, i, tv_change, tv_prew);
			ll_add.addView(view);
		}
	}

	/**
	 * The change and preview buttons of one spec row report the spec index to the item callback.
	 */
	private void bindClickViews(final StockItem item, final int index, TextView changeText, TextView previewText) {
		changeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback is read when the button is pressed, so one set after binding still
				// takes effect.
				if (itemClickCallback != null) {
					itemClickCallback.onItemClick(item, R.id.tv_change, index);
				}
			}
		});
		previewText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickCallback != null) {
					itemClickCallback.onItemClick(item, R.id.tv_prew, index);
				}
			}
		});
	}
}
