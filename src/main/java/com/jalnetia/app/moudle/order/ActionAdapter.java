/*
 * List adapter that turns each Action into one line of text in the tv_axis view. The row layout id
 * comes in through the constructor and is passed on to BaseAdapter2.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.Action;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import app.util.AppUtils;

public final class ActionAdapter
  extends BaseAdapter2<Action>
{
  @Override
  public void convert(int paramInt, ViewHolder paramViewHolder, Action paramAction)
  {
    TextView localTextView = (TextView)paramViewHolder.getView(R.id.tv_axis);
    // The text is the memo, a colon, then the creation time as AppUtils.formatDateTime renders it,
    // so a memo of "Shipped" starts the line with "Shipped:".
    localTextView.setText(paramAction.getActionMemo() + ":" + AppUtils.formatDateTime(paramAction.getCreateTime()));
  }
  
  public ActionAdapter(Activity paramActivity, List<Action> paramList, int paramInt)
  {
    super(paramActivity, paramList, paramInt);
  }
}
