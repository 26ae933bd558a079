/*
 * Binds rows of a to-deliver detail list: each row shows an owner's name and phone, current and
 * frozen quantities, and a collapsible list of frozen inventory entries with type, quantity, order
 * id and time. Row views come from the holder through Kotlin Lazy wrappers, each paired with a
 * property reference from the static array built once for the class. Expansion state lives in
 * expandedMap keyed by row position; convert reads it to show or hide the entry list and pick the
 * switch icon, then gives the row container an ExpandToggleListener holding this adapter, the
 * position and the lazy entry list and switch views.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.FrozenInventories;
import com.jalnetia.app.model.order.TodeliverDetailData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;

public final class TodeliverDetailAdapter extends BaseAdapter2<TodeliverDetailData> {
   // property references of the lazily resolved views used in convert()
   static final kotlin.reflect.KProperty[] delegatedProperties;
   /**
    * Row expansion by position: only a TRUE value expands a row, and a missing key reads as
    * collapsed; it starts empty, so every row begins collapsed.
    */
   private HashMap<Integer, Boolean> expandedMap;

   static {
      // Seven references, one for each view convert resolves lazily, in the same index order as
      // convert reads them: 0 is the nickname and 6 the container.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[7];
      kotlin.jvm.internal.PropertyReference0Impl nicknameRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_nickname", "<v#0>");
      kotlin.jvm.internal.Reflection.property0(nicknameRef);
      properties[0] = nicknameRef;
      kotlin.jvm.internal.PropertyReference0Impl cellphoneRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_cellphone", "<v#1>");
      kotlin.jvm.internal.Reflection.property0(cellphoneRef);
      properties[1] = cellphoneRef;
      kotlin.jvm.internal.PropertyReference0Impl currentRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_current", "<v#2>");
      kotlin.jvm.internal.Reflection.property0(currentRef);
      properties[2] = currentRef;
      kotlin.jvm.internal.PropertyReference0Impl frozenRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "tv_frozen", "<v#3>");
      kotlin.jvm.internal.Reflection.property0(frozenRef);
      properties[3] = frozenRef;
      kotlin.jvm.internal.PropertyReference0Impl switchRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "im_switch", "<v#4>");
      kotlin.jvm.internal.Reflection.property0(switchRef);
      properties[4] = switchRef;
      kotlin.jvm.internal.PropertyReference0Impl addLayoutRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "ll_add", "<v#5>");
      kotlin.jvm.internal.Reflection.property0(addLayoutRef);
      properties[5] = addLayoutRef;
      kotlin.jvm.internal.PropertyReference0Impl containerRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TodeliverDetailAdapter.class), "container", "<v#6>");
      kotlin.jvm.internal.Reflection.property0(containerRef);
      properties[6] = containerRef;
      delegatedProperties = properties;
   }

   public TodeliverDetailAdapter(Activity context, List<TodeliverDetailData> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      
      this.expandedMap = new HashMap<>();
   }

   /**
    * Static accessor that hands the adapter's own expansion map, not a copy, to code outside the
    * class.
    */
   public static final HashMap<Integer, Boolean> getExpandedMap(TodeliverDetailAdapter adapter) {
      return adapter.expandedMap;
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, TodeliverDetailData item) {
      // Each Lazy calls viewHolder.getView only on its first getValue and returns that same view
      // afterwards, so a view is looked up at most once per convert call.
      kotlin.Lazy nicknameView = kotlin.LazyKt.lazy(new NicknameTextGetter(viewHolder));
      kotlin.reflect.KProperty nicknameProperty = delegatedProperties[0];
      kotlin.Lazy cellphoneView = kotlin.LazyKt.lazy(new CellphoneTextLazy(viewHolder));
      kotlin.reflect.KProperty cellphoneProperty = delegatedProperties[1];
      kotlin.Lazy currentView = kotlin.LazyKt.lazy(new CurrentTextLazy(viewHolder));
      kotlin.reflect.KProperty currentProperty = delegatedProperties[2];
      kotlin.Lazy frozenView = kotlin.LazyKt.lazy(new FrozenTextGetter(viewHolder));
      kotlin.reflect.KProperty frozenProperty = delegatedProperties[3];
      kotlin.Lazy switchView = kotlin.LazyKt.lazy(new SwitchImageViewGetter(viewHolder));
      kotlin.reflect.KProperty switchProperty = delegatedProperties[4];
      kotlin.Lazy addLayout = kotlin.LazyKt.lazy(new AddLayoutLazy(viewHolder));
      kotlin.reflect.KProperty addLayoutProperty = delegatedProperties[5];
      kotlin.Lazy containerView = kotlin.LazyKt.lazy(new ContainerViewGetter(viewHolder));
      kotlin.reflect.KProperty containerProperty = delegatedProperties[6];

      // Both branches set visibility and icon, so a reused row never keeps another row's state;
      // expanded shows the entry list with the drop icon, collapsed hides it with the up icon.
      if (expandedMap.get(position) != null && Boolean.TRUE.equals(expandedMap.get(position))) {
         ViewVisibilityUtils.show((View) addLayout.getValue());
         ((ImageView) switchView.getValue()).setImageResource(R.drawable.icon_stock_drop);
      } else {
         ViewVisibilityUtils.hide((View) addLayout.getValue());
         ((ImageView) switchView.getValue()).setImageResource(R.drawable.icon_stock_up);
      }

      // The name, phone and both quantities are written on every bind; the quantities go through
      // String.valueOf before setText.
      TextView nickname = (TextView) nicknameView.getValue();
      nickname.setText(item.getOwnerName());
      TextView cellphone = (TextView) cellphoneView.getValue();
      cellphone.setText(item.getOwnerPhone());
      TextView current = (TextView) currentView.getValue();
      current.setText(String.valueOf(item.getQuantity()));
      TextView frozen = (TextView) frozenView.getValue();
      frozen.setText(String.valueOf(item.getFrozenQuantity()));
      ((LinearLayout) addLayout.getValue()).removeAllViews();
      // A null entry list leaves the detail layout empty after the clear; otherwise each entry
      // adds one inflated row, so two entries give two rows.
      Iterable<FrozenInventories> frozenInventories = item.getFrozenInventories();
      if (frozenInventories != null) {
         for (FrozenInventories inventories : frozenInventories) {
            Activity activity = getContext();
            View view = activity.getLayoutInflater().inflate(R.layout.add_todeliverdetail_layout, null);
            TextView typeView = (TextView) view.findViewById(R.id.tv_type);
            TextView numView = (TextView) view.findViewById(R.id.tv_num);
            TextView orderIdView = (TextView) view.findViewById(R.id.tv_orderid);
            TextView timeView = (TextView) view.findViewById(R.id.tv_time);

            // The entry type's text is both the row title and the prefix of the order number and
            // time labels.
            typeView.setText(inventories.getType().getText());
            numView.setText("数量：" + inventories.getFrozenQuantity());
            orderIdView.setText(inventories.getType().getText() + "单号：" + inventories.getOrderId());
            // The creation time goes through AppUtils.formatDateTime before display.
            timeView.setText(inventories.getType().getText() + "时间：" + AppUtils.formatDateTime(inventories.getCreateTime()));
            ((LinearLayout) addLayout.getValue()).addView(view);
         }
      }

      // The switch icon shows only when some quantity is frozen; with 0 it is hidden whatever the
      // expanded state set above.
      if (item.getFrozenQuantity() == 0) {
         ViewVisibilityUtils.hide((View) switchView.getValue());
      } else {
         ViewVisibilityUtils.show((View) switchView.getValue());
      }

      ((ConstraintLayout) containerView.getValue()).setOnClickListener(new ExpandToggleListener(this, addLayout, addLayoutProperty, position, switchView, switchProperty));
   }
}
