/*
 * Binds StockItem rows. Each row shows the product image and name, and rebuilds ll_add with one
 * add_allstock_layout view per product spec. Each spec view shows its size, its physical quantity
 * and its united surplus quantity. It also gets a StockSpecClickListener that calls back through
 * showPopupFor into showStockPopup, which shows the virtual and sub-level stock in a PopupWindow.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class StockListAdapter  extends BaseAdapter2<StockItem> {
    public StockListAdapter(Activity context, List<StockItem> mDatas, int mItemLayoutId) {
        super(context, mDatas, mItemLayoutId);
    }

    // Lets StockSpecClickListener open the private stock popup.
    static void showPopupFor(StockListAdapter adapter, View view, String virtualStock, String subStock, Boolean isBottom) {
        adapter.showStockPopup(view, virtualStock, subStock, isBottom);
    }

    @Override
    public void convert(final int position, ViewHolder viewHolder, final StockItem item) {
        ImageView im_product = viewHolder.getView(R.id.im_product);
        TextView tv_productName=viewHolder.getView(R.id.tv_productName);
        LinearLayout ll_add = viewHolder.getView(R.id.ll_add);

        ImageLoader.getInstance().displayImage(item.getProductImage(), im_product, AppUtils.buildDisplayOptions(R.drawable.default_app));
        tv_productName.setText(item.getProductName());
        // Row views are reused, so the spec views from an earlier item must be removed before this
        // item's specs are added, or they would pile up.
        ll_add.removeAllViews();
        for (int i = 0; i < item.getProductSpecs().size(); i++) {


            View view = LayoutInflater.from(getActivity()).inflate(R.layout.add_allstock_layout, null);
            TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            TextView tv_physicals = (TextView) view.findViewById(R.id.tv_physicals);
            TextView tv_uniteds = (TextView) view.findViewById(R.id.tv_uniteds);
            TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);
            LinearLayout ll_stock = (LinearLayout) view.findViewById(R.id.ll_stock);
            ImageView im_stock_tag = (ImageView) view.findViewById(R.id.im_stock_tag);

            // A negative united surplus marks a short spec. For example, -3 shows tv_tag with an
            // InventoryWarningListener, while 0 or more hides it.
            if (item.getProductSpecs().get(i).getUnitedSurplusQuantity() < 0) {
                ViewVisibilityUtils.show(tv_tag);
                tv_tag.setOnClickListener(new InventoryWarningListener(this,item,i));
            } else {
                ViewVisibilityUtils.hide(tv_tag);
            }
            String string = "规格";
            int index = i + 1;
            // Spec labels start at 1, so spec index 0 shows 规格1 followed by its size.
            tv_spec.setText(string + index +":"+item.getProductSpecs().get(i).getSize());
            String virtualStock = "0";
            String subStock = "0";

            // Inventory code 1 fills the physical column. Codes 2 and 3 become the virtual and
            // sub-level strings, which appear only in the popup, and any other code is ignored.
            // With no code-2 or code-3 entry, those values stay "0".
            for (StockItem.ProductSpecsBean.MyInventorysBean bean : item.getProductSpecs().get(i).getMyInventorys()) {
                if (bean.getInventoryType().getCode() == 1) {
                    tv_physicals.setText(bean.getQuantity() + "");
                } else if (bean.getInventoryType().getCode() == 2) {
                    virtualStock = bean.getQuantity() + "";
                } else if (bean.getInventoryType().getCode() == 3) {
                    subStock = bean.getQuantity() + "";
                }
            }


            tv_uniteds.setText(item.getProductSpecs().get(i).getUnitedSurplusQuantity() + "");
            // The row position, not the spec index, goes to the listener, which uses it to open
            // the popup above the anchor for the last row.
            ll_stock.setOnClickListener(new StockSpecClickListener(this,im_stock_tag,virtualStock,subStock,position));

            ll_add.addView(view);
        }


    }

    private void showStockPopup(View view, String virtualStock, String subStock, Boolean isBottom) {
        View contentView = getActivity().getLayoutInflater().inflate(
                R.layout.popuwindow_stock, null);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        String content = "虚拟库存：" + virtualStock + "  下级库存：" + subStock;
        tv_content.setText(content);
        PopupWindow popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ColorDrawable cd = new ColorDrawable(99000000);
        popupWindow.setBackgroundDrawable(cd);
        // It is not focusable but is outside-touchable with a background set, so a tap outside
        // dismisses it without taking focus.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        float textWidth =  tv_content.getPaint().measureText(content);
        // showAsDropDown measures from the anchor's bottom edge. With a 40px anchor and 25dp at
        // 50px, top is -90, which puts the popup's top 50px above the anchor's top.
        int top = 0 - view.getHeight() - DensityUtils.dp2px(getActivity(), 25);
        // Centres the popup on the anchor using the text width plus 7dp, minus the anchor width,
        // halved. For example, 200px of text, 14px and a 40px anchor give 87, and the popup shifts
        // 87px left.
        int offset = ((int) textWidth + DensityUtils.dp2px(getActivity(), 7) - view.getWidth()) / 2;
        // For the last row the up-pointing background is used and the popup is lifted above the
        // anchor; other rows get it directly below.
        if (isBottom) {
            tv_content.setBackgroundResource(R.drawable.icon_stock_bg_up);
            popupWindow.showAsDropDown(view, -offset, top);
        } else {
            tv_content.setBackgroundResource(R.drawable.icon_stock_bg);
            popupWindow.showAsDropDown(view, -offset, 0);
        }
    }
}
