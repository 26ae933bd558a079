/*
 * Binds each stock bill item into its list row. The quantity's sign picks an inbound or outbound
 * icon, the reason code picks the label shown before the order code, and the inventory type picks
 * a green physical or orange virtual tag. Each branch sets the affected views in both of its
 * cases, so if a holder is reused for another item, none of the earlier item's text, icon, colour
 * or visibility is carried over.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.order.Stockbillitems;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class StockbillItemsAdapter extends BaseAdapter2<Stockbillitems> {

    public StockbillItemsAdapter(Activity mActivity, List<Stockbillitems> mDatas, int layoutId) {
        super(mActivity, mDatas, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, Stockbillitems stockbillitems) {
        ImageView ivTag = (ImageView) holder.findView(R.id.iv_tag);
        TextView tvStockname = (TextView) holder.findView(R.id.tv_stockname);
        TextView tvOrderid = (TextView) holder.findView(R.id.tv_orderid);
        TextView tvCreateTime = (TextView) holder.findView(R.id.tv_createTime);
        TextView tvSize = (TextView) holder.findView(R.id.tv_spec);
        TextView tvTag = (TextView) holder.findView(R.id.tv_tag);
        TextView tvQuantity = (TextView) holder.findView(R.id.tv_physicals);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        // Only strictly positive quantities get an explicit plus sign and the ruku icon. Zero and
        // negatives take the else branch: 5 shows "+5", while 0 shows "0" and -3 shows "-3", both
        // with the chuku icon.
        if (stockbillitems.getQuantity() > 0) {
            tvQuantity.setText("+" + stockbillitems.getQuantity());
            ivTag.setImageResource(R.drawable.ruku);
        } else {
            // Concatenating with an empty string turns the number into text, and a negative value
            // already carries its minus sign.
            tvQuantity.setText(stockbillitems.getQuantity() + "");
            ivTag.setImageResource(R.drawable.chuku);
        }
        tvName.setText("商品名称：" + stockbillitems.getProductName());
        // getReason() must be non-null here and below, because its text and code are read without
        // checks.
        tvStockname.setText(stockbillitems.getReason().getText());
        // The order-code line is shown only for a non-blank code; otherwise it is hidden.
        if (AppUtils.isNotBlank(stockbillitems.getSaleOrderCode())) {
            ViewVisibilityUtils.show(tvOrderid);
            // Reason code 2 uses the pickup-order prefix and code 8 uses the shipment-order
            // prefix. Any other code, for example 5, falls through to the generic order-number
            // prefix.
            if (stockbillitems.getReason().getCode() == 2) {
                tvOrderid.setText("提货单号:" + stockbillitems.getSaleOrderCode());
            } else if (stockbillitems.getReason().getCode() == 8) {
                tvOrderid.setText("发货单号:" + stockbillitems.getSaleOrderCode());
            } else {
                tvOrderid.setText("订单编号:" + stockbillitems.getSaleOrderCode());
            }
        } else {
            ViewVisibilityUtils.hide(tvOrderid);
        }
        tvCreateTime.setText(AppUtils.formatDateTime(stockbillitems.getCreateTime()));
        tvSize.setText("规格：" + stockbillitems.getSize());
        // Inventory type code 1 gets the green outline, app_color text and the physical label.
        // Every other code, 0 included, gets the orange outline, base_color text and the virtual
        // label.
        if (stockbillitems.getInventoryType().getCode() == 1) {
            tvTag.setBackgroundResource(R.drawable.bg_green_stroke);
            tvTag.setTextColor(getContext().getResources().getColor(R.color.app_color));
            tvTag.setText("实物");
        } else {
            tvTag.setBackgroundResource(R.drawable.bg_orange_stroke);
            tvTag.setTextColor(getContext().getResources().getColor(R.color.base_color));
            tvTag.setText("虚拟");
        }
    }
}
