/*
 * Binds one stock-bill entry into a list row: the direction icon and signed quantity, product
 * image, names, time, reason, spec and an inventory-type badge. BaseAdapter2 supplies the row view
 * through the ViewHolder. Every field is set in both branches of each choice, so a reused row
 * never keeps values from an earlier item.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.Stockbillitems;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import app.util.AppUtils;

import java.util.List;

public final class StockBillAdapter extends BaseAdapter2<Stockbillitems>
{
  public StockBillAdapter(Activity context, List<Stockbillitems> mDataList, int i)
  {
    super(context, mDataList, i);
  }
  
  @Override
  public void convert(int position, ViewHolder viewHolder, Stockbillitems item)
  {
    ImageView tagView = (ImageView) viewHolder.getView(R.id.im_tag);
    ImageView logoView = (ImageView) viewHolder.getView(R.id.iv_logo);
    TextView nameView = (TextView) viewHolder.getView(R.id.tv_name);
    TextView timeView = (TextView) viewHolder.getView(R.id.tv_time);
    TextView statusView = (TextView) viewHolder.getView(R.id.tv_statu);
    TextView productNameView = (TextView) viewHolder.getView(R.id.tv_productName);
    TextView specView = (TextView) viewHolder.getView(R.id.tv_spec);
    TextView typeView = (TextView) viewHolder.getView(R.id.tv_type);
    TextView numView = (TextView) viewHolder.getView(R.id.tv_num);
    // Only positive quantities count as stock in and get a plus sign. Zero and negative values use
    // the out-of-stock icon and print as they are, so -3 shows "-3" and 0 shows "0".
    if (item.getQuantity() > 0L)
    {
      tagView.setImageResource(R.drawable.icon_in_stock);
      numView.setText("+" + item.getQuantity());
    }
    else
    {
      numView.setText(String.valueOf(item.getQuantity()));
      tagView.setImageResource(R.drawable.app_icon_out_stock);
    }
    // Glide loads the image as a bitmap into logoView, showing the default app drawable until the
    // image arrives.
    com.bumptech.glide.BitmapTypeRequest request = com.bumptech.glide.Glide.with(getContext()).load(item.getProductImage()).asBitmap();
    request.placeholder(R.drawable.default_app);
    request.into(logoView);
    nameView.setText(item.getExtNickname());
    timeView.setText(AppUtils.formatDateTime(item.getCreateTime()));
    Common reason = item.getReason();
    // getReason must not return null, since its text is read directly.
    statusView.setText(reason.getText());
    productNameView.setText(item.getProductName());
    specView.setText("规格：" + item.getSize());
    Common inventoryType = item.getInventoryType();
    // Comparing from the literal tolerates a null name, which falls through to the virtual badge.
    // Only the exact name PHYSICAL gets the physical label and green styling.
    if ("PHYSICAL".equals(inventoryType.getName()))
    {
      typeView.setText("实物");
      Activity activity = getContext();
      typeView.setTextColor(activity.getResources().getColor(R.color.app_color));
      typeView.setBackgroundResource(R.drawable.bg_green_stroke);
    }
    else
    {
      typeView.setText("虚拟");
      Activity activity = getContext();
      typeView.setTextColor(activity.getResources().getColor(R.color.app_theme_color));
      typeView.setBackgroundResource(R.drawable.app_order_opts_theme_border);
    }
  }
}
