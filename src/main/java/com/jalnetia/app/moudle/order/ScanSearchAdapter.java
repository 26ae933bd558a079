/*
 * Fills each ScanSearchData row with three values: a 1-based row number in tv_code, the serial
 * number in tv_sn, and the display text of snLevel in tv_type.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ScanSearchData;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSearchAdapter extends BaseAdapter2<ScanSearchData> {

   @Override
   public void convert(int position, ViewHolder viewHolder, ScanSearchData item) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      Intrinsics.checkParameterIsNotNull(item, "item");
      TextView codeView = (TextView)viewHolder.getView(R.id.tv_code);
      TextView snView = (TextView)viewHolder.getView(R.id.tv_sn);
      TextView typeView = (TextView)viewHolder.getView(R.id.tv_type);
      Intrinsics.checkExpressionValueIsNotNull(codeView, "tv_code");
      // Position is 0-based, so the first row shows "1" and the fifth shows "5".
      codeView.setText((CharSequence)String.valueOf(position + 1));
      Intrinsics.checkExpressionValueIsNotNull(snView, "tv_sn");
      snView.setText((CharSequence)item.getSn());
      Intrinsics.checkExpressionValueIsNotNull(typeView, "tv_type");
      Common snLevel = item.getSnLevel();
      // Throws IllegalStateException for an item without snLevel, so every item must carry one.
      Intrinsics.checkExpressionValueIsNotNull(snLevel, "snLevel");
      typeView.setText((CharSequence)snLevel.getText());
   }

   /**
    * The base constructor call has to come first, so the null checks on context and list run after
    * it.
    */
   public ScanSearchAdapter(Activity context, List<ScanSearchData> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
   }
}
