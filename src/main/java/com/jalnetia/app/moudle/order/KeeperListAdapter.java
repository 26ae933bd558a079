/*
 * Binds KeeperData rows for BaseAdapter2. For each row, convert finds tv_name in the ViewHolder
 * and sets it to the item's nickname.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.KeeperData;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KeeperListAdapter extends BaseAdapter2<KeeperData> {
   public KeeperListAdapter(Activity context, List<KeeperData> mDataList, int mItemLayoutId) {
      super(context, mDataList, mItemLayoutId);
      // These checks run after the base constructor has already received the values; a null
      // context or list throws here.
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, KeeperData item) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      Intrinsics.checkParameterIsNotNull(item, "item");
      View view = viewHolder.getView(R.id.tv_name);
      // The Kotlin check throws if the layout passed as mItemLayoutId has no tv_name view.
      Intrinsics.checkExpressionValueIsNotNull(view, "viewHolder.getView<TextView>(R.id.tv_name)");
      ((TextView)view).setText((CharSequence)item.getNickname());
   }
}
