/*
 * Binds each ChangeLowerData.Inventories item to one list row. The item's choose flag sets a
 * checkbox, and its owner name and quantity fill two text views. The base adapter receives the
 * context, data list and row layout id, and convert fills one row through the holder passed in.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangeLowerData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class ChangeLowerInventoryAdapter extends BaseAdapter2<ChangeLowerData.Inventories> {
   public ChangeLowerInventoryAdapter(Activity context, List<ChangeLowerData.Inventories> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      // These null checks run only after the superclass constructor has returned, so the base
      // class receives the arguments before a null one is rejected.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, ChangeLowerData.Inventories item) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
      View chooseView = viewHolder.getView(R.id.cb_choose);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(chooseView, "viewHolder.getView<CheckBox>(R.id.cb_choose)");
      ((CheckBox)chooseView).setChecked(item.isChoose());
      View nameView = viewHolder.getView(R.id.tv_name);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(nameView, "viewHolder.getView<TextView>(R.id.tv_name)");
      ((TextView)nameView).setText(item.getOwnerName());
      View numView = viewHolder.getView(R.id.tv_num);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(numView, "viewHolder.getView<TextView>(R.id.tv_num)");
      ((TextView)numView).setText(String.valueOf(item.getQuantity()));
   }
}
