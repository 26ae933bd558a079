package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ExchangeData;
import com.jalnetia.app.model.order.ShipmentDeliveryBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

/**
 * Binds one exchange row: the keeper's nickname, then one inflated line per inventory entry
 * showing its size and quantity.
 */
public final class ExchangeAdapter extends BaseAdapter2<ExchangeData> {
    // Property metadata for the lazily bound views
    static final h.e.g_2[] viewProperties;

    static {
        // One entry per lazily read view name, in the order tv_keeper, ll_add, tv_spec, tv_num;
        // bindView reads them by indexes 0 to 3.
        h.e.g_2[] properties = new h.e.g_2[4];
        h.c.b.l keeperRef = new h.c.b.l(h.c.b.t.a(ExchangeAdapter.class), "tv_keeper", "<v#0>");
        h.c.b.t.a(keeperRef);
        properties[0] = keeperRef;
        h.c.b.l addLayoutRef = new h.c.b.l(h.c.b.t.a(ExchangeAdapter.class), "ll_add", "<v#1>");
        h.c.b.t.a(addLayoutRef);
        properties[1] = addLayoutRef;
        h.c.b.l specRef = new h.c.b.l(h.c.b.t.a(ExchangeAdapter.class), "tv_spec", "<v#2>");
        h.c.b.t.a(specRef);
        properties[2] = specRef;
        h.c.b.l numRef = new h.c.b.l(h.c.b.t.a(ExchangeAdapter.class), "tv_num", "<v#3>");
        h.c.b.t.a(numRef);
        properties[3] = numRef;
        viewProperties = properties;
    }

   public ExchangeAdapter(Activity context, List<ExchangeData> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      h.c.b.i_2.b(context, "context");
      h.c.b.i_2.b(mDataList, "mDataList");
   }

   @Override
   public void bindView(int position, ViewHolder viewHolder, ExchangeData item) {
      h.c.b.i_2.b(viewHolder, "viewHolder");
      h.c.b.i_2.b(item, "item");
      h.c_2 keeperView = h.e_2.a(new KeeperViewLazy(viewHolder));
      h.e.g_2 keeperProperty = viewProperties[0];
      h.c_2 addLayout = h.e_2.a(new AddLayoutViewLazy(viewHolder));
      h.e.g_2 addLayoutProperty = viewProperties[1];
      TextView keeperText = (TextView) keeperView.getValue();
      h.c.b.i_2.a(keeperText, "tv_keeper");
      keeperText.setText(item.getKeeper().getNickname());
      ((LinearLayout) addLayout.getValue()).removeAllViews();

      // The container was emptied just above, so each bind adds exactly one line per inventory
      // entry instead of stacking onto an earlier bind. An empty inventory list leaves it empty.
      for (ShipmentDeliveryBean.Inventory inventory : item.getInventoryItems()) {
         h.c.b.s holder = new h.c.b.s();
         Activity activity = this.getContext();
         h.c.b.i_2.a(activity, "context");
         // Inflated with no parent; it joins the container only through the addView at the end of
         // this pass.
         holder.a = activity.getLayoutInflater().inflate(R.layout.add_stock_layout, null);
         h.c_2 tvSpec = h.e_2.a(new StockSpecViewLazy(holder));
         h.e.g_2 tvSpecHandler = viewProperties[2];
         h.c_2 tvNum = h.e_2.a(new StockNumViewLazy(holder));
         h.e.g_2 tvNumHandler = viewProperties[3];
         ((TextView) tvSpec.getValue()).setText("\u89c4\u683c\uff1a" + inventory.getSize());
         ((TextView) tvNum.getValue()).setText("\u865a\u62df\u5e93\u5b58\uff1a" + inventory.getQuantity());
         ((LinearLayout) addLayout.getValue()).addView((View) holder.a);
      }

   }
}
