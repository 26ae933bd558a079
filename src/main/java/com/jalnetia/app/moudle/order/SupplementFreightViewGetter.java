/*
 * A zero-argument Kotlin function that looks up the supplement_freight TextView in the stored row
 * ViewHolder each time it is invoked.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SupplementFreightViewGetter
  extends Lambda<TextView>
  implements Function0<TextView>
{
  @Override
  public final TextView invoke()
  {
    return (TextView)holder.getView(R.id.supplement_freight);
  }
  
  SupplementFreightViewGetter(ViewHolder viewHolder)
  {
    // Arity 0 matches the Function0 contract.
    super(0);
    holder = viewHolder;
  }
  
  final ViewHolder holder;
}
