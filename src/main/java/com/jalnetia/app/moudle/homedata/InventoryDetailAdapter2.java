/*
 * List adapter that renders one card per inventory holder: an optional name line whose prefix
 * depends on the inventory type, followed by one inflated spec row per inventory entry. convert
 * resolves the row's views lazily through TvNameViewGetter and ContainerViewGetter. It then calls
 * addSpecView for each entry with its position, so the last row can drop its divider.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.homedata.HomeInventoryDetailData;
import com.jalnetia.app.model.homedata.HomeStatistsDetailData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InventoryDetailAdapter2 extends BaseAdapter2<HomeInventoryDetailData> {
   /**
    * Chooses the name prefix: "UNITED" and "TODELIVER" each get their own label, and any other
    * value shows the name view without setting its text.
    */
   private String inventoryType;

   @Override
   public void convert(int position, ViewHolder viewHolder, HomeInventoryDetailData item) {
      Lazy<TextView> tvName = LazyKt.lazy(new TvNameViewGetter(viewHolder));
      Lazy<LinearLayout> container = LazyKt.lazy(new ContainerViewGetter(viewHolder));
      // An empty or null nickname hides the name line entirely.
      if (TextUtils.isEmpty(item.getNickname())) {
         ViewVisibilityUtils.hide(tvName.getValue());
      } else {
         ViewVisibilityUtils.show(tvName.getValue());
         if ("UNITED".equals(this.inventoryType)) {
            TextView nameView = tvName.getValue();
            nameView.setText("保管人：" + item.getNickname());
         } else if ("TODELIVER".equals(this.inventoryType)) {
            TextView nameView = tvName.getValue();
            nameView.setText("下级：" + item.getNickname());
         }
      }

      int index = 0;
      Iterator<HomeStatistsDetailData> iterator = item.getInventories().iterator();

      while (iterator.hasNext()) {
         HomeStatistsDetailData inventory = iterator.next();
         String size = inventory.getSize();
         int quantity = inventory.getQuantity();
         int frozenQuantity = inventory.getFrozenQuantity();
         // count is the full list size and is the same on each pass, while index runs from 0 to
         // count-1.
         int count = item.getInventories().size();
         LinearLayout containerView = container.getValue();
         this.addSpecView(size, quantity, frozenQuantity, index, count, containerView);
         ++index;
      }

   }

   private final void addSpecView(String size, int quantity, int frozenQuantity, int index, int count, LinearLayout container) {
      Activity activity = this.getContext();
      // Inflated with no parent and appended to the container below; for example, three entries
      // give three rows in order.
      View specView = activity.getLayoutInflater().inflate(R.layout.item_home_inventory_spce, null);
      TextView tv_size = (TextView) specView.findViewById(R.id.tv_size);
      TextView tv_remain = (TextView) specView.findViewById(R.id.tv_remain);
      TextView tv_freeze = (TextView) specView.findViewById(R.id.tv_freeze);
      View line = specView.findViewById(R.id.line);
      tv_size.setText("规格：" + size);
      tv_remain.setText("当前余量：" + quantity);
      // Frozen stock is shown only when positive; 0 or a negative amount hides the line.
      if (frozenQuantity <= 0) {
         ViewVisibilityUtils.hide(tv_freeze);
      } else {
         ViewVisibilityUtils.show(tv_freeze);
         tv_freeze.setText("冻结：" + frozenQuantity);
      }

      // the divider is hidden below the last spec row
      if (index == count - 1) {
         ViewVisibilityUtils.hide(line);
      } else {
         ViewVisibilityUtils.show(line);
      }

      // Rows are appended after whatever the container already holds.
      container.addView(specView);
   }

   public InventoryDetailAdapter2(Activity context, String inventoryType, ArrayList<HomeInventoryDetailData> mDatas, int layoutId) {
      super(context, mDatas, layoutId);
      this.inventoryType = inventoryType;
   }
}
