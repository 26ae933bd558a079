/*
 * Adapter that binds each StatisticsRecordData.Summary row to two TextViews: the quantity and the
 * reason text. The static block builds Kotlin property references for the two delegated local
 * views. convert wraps CountTextViewLazy and TypeTextViewLazy in Kotlin lazies and reads each one
 * straight away.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.model.homedata.StatisticsRecordData;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class StatisticsRecordAdapter extends BaseAdapter2<StatisticsRecordData.Summary> {
   /**
    * Holds the tv_count and tv_type property references at indices 0 and 1; convert reads them by
    * those indices.
    */
   static final KProperty[] viewProperties;

   static {
      PropertyReference0Impl countProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(StatisticsRecordAdapter.class), "tv_count", "<v#0>");
      Reflection.property0(countProperty);
      PropertyReference0Impl typeProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(StatisticsRecordAdapter.class), "tv_type", "<v#1>");
      Reflection.property0(typeProperty);
      viewProperties = new KProperty[]{countProperty, typeProperty};
   }

   public StatisticsRecordAdapter(Activity context, ArrayList<StatisticsRecordData.Summary> mdatas, int layoutId) {
      super(context, mdatas, layoutId);
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, StatisticsRecordData.Summary item) {
      // New lazies are made on every bind because the ViewHolder differs per row; each is read
      // once below, so each view is looked up once per bind.
      Lazy<TextView> countView = LazyKt.lazy(new CountTextViewLazy(viewHolder));
      KProperty countProperty = viewProperties[0];
      Lazy<TextView> typeView = LazyKt.lazy(new TypeTextViewLazy(viewHolder));
      KProperty typeProperty = viewProperties[1];
      TextView countText = countView.getValue();
      // The absolute value is shown, so quantities of -5 and 5 both display "5" and the sign is
      // dropped.
      countText.setText(String.valueOf(Math.abs(item.getQty())));
      TextView typeText = typeView.getValue();
      // The reason is null-checked before getText is called on it.
      Common reason = item.getReason();
      typeText.setText(String.valueOf(reason != null ? reason.getText() : null));
   }
}
