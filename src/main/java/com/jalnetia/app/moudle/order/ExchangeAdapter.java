/*
 * Binds each ExchangeData item to a row showing the keeper's nickname above a vertical list of its
 * inventory items. Each bind empties the ll_add container and refills it with one freshly inflated
 * add_stock_layout view per inventory, showing that inventory's size and quantity. Views are
 * reached through kotlin.Lazy wrappers whose lambdas look them up from the holder or the inflated
 * view on first access.
 */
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

public final class ExchangeAdapter extends BaseAdapter2<ExchangeData> {
    // Property metadata for the lazily bound views
    static final kotlin.reflect.KProperty[] viewProperties;

    static {
        // There are four slots, one per lazily fetched view. Slots 0 and 1 are read for the row
        // views, and slots 2 and 3 inside the inventory loop.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[4];
        kotlin.jvm.internal.PropertyReference0Impl keeperRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeAdapter.class), "tv_keeper", "<v#0>");
        // The result of property0 is discarded; the reference created above is what is stored in
        // the array.
        kotlin.jvm.internal.Reflection.property0(keeperRef);
        properties[0] = keeperRef;
        kotlin.jvm.internal.PropertyReference0Impl addLayoutRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeAdapter.class), "ll_add", "<v#1>");
        kotlin.jvm.internal.Reflection.property0(addLayoutRef);
        properties[1] = addLayoutRef;
        kotlin.jvm.internal.PropertyReference0Impl specRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeAdapter.class), "tv_spec", "<v#2>");
        kotlin.jvm.internal.Reflection.property0(specRef);
        properties[2] = specRef;
        kotlin.jvm.internal.PropertyReference0Impl numRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExchangeAdapter.class), "tv_num", "<v#3>");
        kotlin.jvm.internal.Reflection.property0(numRef);
        properties[3] = numRef;
        viewProperties = properties;
    }

   public ExchangeAdapter(Activity context, List<ExchangeData> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, ExchangeData item) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
      // Each lazy looks up its view once, on the first getValue call, and returns the same view
      // afterwards.
      kotlin.Lazy keeperView = kotlin.LazyKt.lazy(new KeeperTextProvider(viewHolder));
      kotlin.reflect.KProperty keeperProperty = viewProperties[0];
      kotlin.Lazy addLayout = kotlin.LazyKt.lazy(new LlAddViewLazy(viewHolder));
      kotlin.reflect.KProperty addLayoutProperty = viewProperties[1];
      TextView keeperText = (TextView) keeperView.getValue();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(keeperText, "tv_keeper");
      keeperText.setText(item.getKeeper().getNickname());
      ((LinearLayout) addLayout.getValue()).removeAllViews();

      // An empty inventory list leaves the container empty; a null list throws as soon as the loop
      // starts.
      for (ShipmentDeliveryBean.Inventory inventory : item.getInventoryItems()) {
         // The inflated view is kept in an ObjectRef so that the lazy lambdas built next can read
         // it.
         kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
         Activity activity = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "context");
         // With a null parent, the layout params declared on the XML root are not applied; addView
         // later gives the child the container's defaults.
         holder.element = activity.getLayoutInflater().inflate(R.layout.add_stock_layout, null);
         // Each text gets a fixed label prefix, e.g. a size of M and a quantity of 3 show as that
         // label followed by M, and the other label followed by 3.
         kotlin.Lazy tvSpec = kotlin.LazyKt.lazy(new SpecTextViewLazy(holder));
         kotlin.reflect.KProperty tvSpecHandler = viewProperties[2];
         kotlin.Lazy tvNum = kotlin.LazyKt.lazy(new TvNumLookup(holder));
         kotlin.reflect.KProperty tvNumHandler = viewProperties[3];
         ((TextView) tvSpec.getValue()).setText("\u89c4\u683c\uff1a" + inventory.getSize());
         ((TextView) tvNum.getValue()).setText("\u865a\u62df\u5e93\u5b58\uff1a" + inventory.getQuantity());
         ((LinearLayout) addLayout.getValue()).addView((View) holder.element);
      }

   }
}
