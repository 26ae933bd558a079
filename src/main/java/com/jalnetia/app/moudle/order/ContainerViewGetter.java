/*
 * A zero-argument Kotlin function that looks up the row's container ConstraintLayout in the stored
 * ViewHolder each time it is invoked.
 */
package com.jalnetia.app.moudle.order;

import android.support.constraint.ConstraintLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContainerViewGetter
  extends Lambda<ConstraintLayout>
  implements Function0<ConstraintLayout>
{
  @Override
  public final ConstraintLayout invoke()
  {
    return (ConstraintLayout)holder.getView(R.id.container);
  }
  
  ContainerViewGetter(ViewHolder viewHolder)
  {
    // Arity 0 matches the Function0 contract.
    super(0);
    holder = viewHolder;
  }
  
  final ViewHolder holder;
}
