/*
 * Binds OrderDetail rows for a deprecated list. Each row shows the order id, creation time, an
 * achievement or profit line, the total amount, a stock marker and one inflated child row per
 * order item. The mode fixed at construction picks between achievement and profit and controls
 * whether the stock marker is touched at all.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.List;

@Deprecated
public class OrderCommissionAdapter extends BaseAdapter2<OrderDetail> {
    /**
     * 0 shows achievement and sets the stock marker. Any other value shows profit and leaves the
     * marker as it is.
     */
    private int mode;

    public OrderCommissionAdapter(Activity ctx,
                                  List<OrderDetail> list, int itemLayoutId, int mode) {
        super(ctx, list, itemLayoutId);
        this.mode = mode;
    }

    @Override
    public void convert(int position, ViewHolder holder, OrderDetail order) {
        TextView orderid = holder.getView(R.id.tv_orderid, TextView.class);
        orderid.setText("订单编号:" + order.getOrderId());
        TextView time = holder.getView(R.id.tv_time, TextView.class);
        time.setText(AppUtils.formatDateTime(order.getCreateTime()));
        TextView amount = holder.getView(R.id.tv_achofcom, TextView.class);
        // Html.fromHtml turns the markup into styled text. In mode 0 this gives the 业绩 label
        // followed by a coloured ¥ amount from formatYuan.
        amount.setText(Html.fromHtml((mode == 0 ? "业绩" : "利润") + "：<font color = '#ff7518'>" + "<h>" + "¥"
                + AppUtils.formatYuan((mode == 0 ? order.getOrderAchievement() : order.getOrderProfit())) + "</h>" + "</font>"));
        TextView orderamount = holder.getView(R.id.tv_amount, TextView.class);
        orderamount.setText(Html.fromHtml("合计金额：" + "<font color = '#ff7518'>" + "<h>" + "¥"
                + AppUtils.formatYuan(order.getTotalAmount()) + "</h>" + "</font>"));
        ImageView stock = (ImageView) holder.findView(R.id.im_purchase);
        // Outside mode 0 the stock marker's visibility is never set here, so it keeps whatever the
        // layout or an earlier binding left.
        if (mode == 0) {
            if (order.isStockOrder()) {
                ViewVisibilityUtils.show(stock);
            } else {
                ViewVisibilityUtils.hide(stock);
            }
        }
        LinearLayout linear_add = (LinearLayout) holder.findView(R.id.ll_add);
        // Rows are reused, so the child views from a previous order must be cleared or they would
        // pile up under this one.
        linear_add.removeAllViews();
        // Each order item inflates its own child row, showing image, name, quantity as x plus the
        // count, size and sale price.
        for (int i = 0; i < order.getItems().size(); i++) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.add_order_layout, null);
            ImageView image = (ImageView) localView.findViewById(R.id.iv_logo);
            TextView tv_productName = (TextView) localView.findViewById(R.id.tv_productName);
            TextView tv_price = (TextView) localView.findViewById(R.id.tv_price);
            TextView tv_quantity = (TextView) localView.findViewById(R.id.tv_quantity);
            TextView tv_spec = (TextView) localView.findViewById(R.id.tv_spec);
            View divider = localView.findViewById(R.id.v_dliver);
            // Starts an image load through Universal Image Loader, with display options built from
            // the default_app drawable.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(order.getItems().get(i).getProductImage(), image, AppUtils.buildDisplayOptions(R.drawable.default_app));
            tv_productName.setText(order.getItems().get(i).getProductName());
            tv_quantity.setText("x" + order.getItems().get(i).getQuantity());
            tv_spec.setText(order.getItems().get(i).getSize());
            tv_price.setText(AppUtils.formatYuan(order.getItems().get(i).getSalePrice()));
            // Only the last child's divider is hidden, since every child is freshly inflated. With
            // 3 items, dividers show under the first two only.
            if (i == (order.getItems().size() - 1)) {
                ViewVisibilityUtils.hide(divider);
            }
            linear_add.addView(localView);
        }
    }
}
