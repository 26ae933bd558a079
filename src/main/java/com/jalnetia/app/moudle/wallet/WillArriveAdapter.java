/*
 * Binds pending-arrival entries to row views. The two middle lines of each row depend on the
 * entry's type and on whether the current user is the seller.
 */
package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.wallet.WillArriveBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class WillArriveAdapter extends BaseAdapter2<WillArriveBean> {
    public WillArriveAdapter(Activity context, List<WillArriveBean> lists, int itemLayoutId) {
        super( context, lists, itemLayoutId);
    }

    @Override
    public void convert(int position, ViewHolder holder, WillArriveBean bean) {
        // The type text both labels the row and decides what the two middle lines show.
        holder.getView(R.id.tv_name, TextView.class).setText(bean.getPaymentVOType().getText());
        // The "货款金额" type shows the order code, then the seller's nickname.
        if (bean.getPaymentVOType().getText().equals("货款金额")) {
            holder.getView(R.id.tv_order, TextView.class).setText("订单号：" + bean.getSaleOrderCode());
            holder.getView(R.id.tv_orderid, TextView.class).setText("销售员:" + bean.getSalerNickname());
        }else {
            // salerId is compared as a string with the current user's id. A match shows the
            // product name and the order code. Otherwise the row shows the product name and the
            // friend's nickname.
            if (bean.getSalerId().equals("" + MbbAplication.getApp().getCurrentUser().getUserId())) {
                holder.getView(R.id.tv_order, TextView.class).setText(bean.getProductName());
                holder.getView(R.id.tv_orderid, TextView.class).setText("订单号：" + bean.getSaleOrderCode());
            } else {
                holder.getView(R.id.tv_order, TextView.class).setText(bean.getProductName());
                holder.getView(R.id.tv_orderid, TextView.class).setText("好友：" + bean.getSalerNickname());
            }
        }
        // Time and date both come from commissionTime, and the commission amount always carries a
        // leading plus sign.
        holder.getView(R.id.tv_minute, TextView.class).setText(AppUtils.formatTime(bean.getCommissionTime()));
        holder.getView(R.id.tv_date, TextView.class).setText(AppUtils.formatDate(bean.getCommissionTime()));
        holder.getView(R.id.tv_money, TextView.class).setText("+" + AppUtils.formatYuan(bean.getCommission()));
    }
}
