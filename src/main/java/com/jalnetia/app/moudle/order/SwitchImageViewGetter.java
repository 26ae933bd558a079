/*
 * A zero-argument Kotlin function that looks up the im_switch ImageView in the stored row
 * ViewHolder each time it is invoked.
 */
package com.jalnetia.app.moudle.order;

import android.widget.ImageView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SwitchImageViewGetter
  extends Lambda<ImageView>
  implements Function0<ImageView>
{
  @Override
  public final ImageView invoke()
  {
    return (ImageView)holder.getView(R.id.im_switch);
  }
  
  SwitchImageViewGetter(ViewHolder viewHolder)
  {
    // Arity 0 matches the Function0 contract.
    super(0);
    holder = viewHolder;
  }
  
  final ViewHolder holder;
}
