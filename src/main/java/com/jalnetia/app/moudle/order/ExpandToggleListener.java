/*
 * Row click handler for TodeliverDetailAdapter that toggles the lazily resolved llAdd section. It
 * records the new state for this row position in the adapter's expanded map, swaps the arrow icon
 * between the up and drop drawables, and posts a HideViewTask or ShowViewTask to the section view.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnetia.app.R;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

final class ExpandToggleListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View view)
  {
    LinearLayout localLinearLayout = (LinearLayout)llAdd.getValue();
    // isShown is true only when the view and every ancestor are visible, so a section under a
    // hidden parent counts as collapsed and the click expands it.
    if (localLinearLayout.isShown())
    {
      TodeliverDetailAdapter.getExpandedMap(owner).put(position, false);
      ((ImageView)imageView.getValue()).setImageResource(R.drawable.icon_stock_up);
      ((LinearLayout)llAdd.getValue()).post(new HideViewTask(this));
      return;
    }
    TodeliverDetailAdapter.getExpandedMap(owner).put(position, true);
    ((LinearLayout)llAdd.getValue()).post(new ShowViewTask(this));
    ((ImageView)imageView.getValue()).setImageResource(R.drawable.icon_stock_drop);
  }
  
  ExpandToggleListener(TodeliverDetailAdapter todeliverDetailAdapter, Lazy fieldRef, KProperty llAddKProperty, int paramInt, Lazy imageViewRef, KProperty imageViewKProperty)
  {
    owner = todeliverDetailAdapter;
    llAdd = fieldRef;
    llAddProperty = llAddKProperty;
    position = paramInt;
    imageView = imageViewRef;
    imageViewProperty = imageViewKProperty;
  }
  
  final Lazy llAdd;
  final KProperty llAddProperty;
  final int position;
  final Lazy imageView;
  final KProperty imageViewProperty;
  final TodeliverDetailAdapter owner;
}
