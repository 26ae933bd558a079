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

/**
 * Binds one inventory row: check state from isChoose, the owner name, and the quantity.
 */
public final class ChangeLowerInventoryAdapter extends BaseAdapter2<ChangeLowerData.Inventories> {
   public ChangeLowerInventoryAdapter(Activity context, List<ChangeLowerData.Inventories> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      h.c.b.i_2.b(context, "context");
      h.c.b.i_2.b(mDataList, "mDataList");
   }

   @Override
   public void bindView(int position, ViewHolder viewHolder, ChangeLowerData.Inventories item) {
      h.c.b.i_2.b(viewHolder, "viewHolder");
      h.c.b.i_2.b(item, "item");
      View chooseView = viewHolder.getView(R.id.cb_choose);
      h.c.b.i_2.a(chooseView, "viewHolder.getView<CheckBox>(R.id.cb_choose)");
      ((CheckBox)chooseView).setChecked(item.isChoose());
      View nameView = viewHolder.getView(R.id.tv_name);
      h.c.b.i_2.a(nameView, "viewHolder.getView<TextView>(R.id.tv_name)");
      ((TextView)nameView).setText(item.getOwnerName());
      // The quantity goes through String.valueOf because setText with a bare int would treat it as
      // a string resource id.
      View numView = viewHolder.getView(R.id.tv_num);
      h.c.b.i_2.a(numView, "viewHolder.getView<TextView>(R.id.tv_num)");
      ((TextView)numView).setText(String.valueOf(item.getQuantity()));
   }
}
