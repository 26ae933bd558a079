/*
 * Binds each stock product as a row with its image, its name and one inflated line per spec. Each
 * spec line lists every inventory type's quantity and the united surplus. The pack-change text
 * shows when any of the spec's inventories is convertible, and the frozen text shows when
 * subordinates hold frozen stock. Clicks on those two report to the callback from
 * setOnItemClickListener with the product, the clicked view id and the spec index. The spec-change
 * text is handled by a SpecClickListener built with this adapter. buildExchangeUrl joins the
 * configured exchange address with the token, the keeper id and the spec id.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import com.obratra.baselib.view.adapter.ViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import app.util.AppUtils;

/**
 * United (virtual) stock tab: one row per product, one line per spec with its physical and
 * virtual quantities, frozen stock, pack change and spec exchange.
 */
public class StockItemAdapter2 extends BaseAdapter2<StockItem> {
    /**
     * Stays null until a callback is set, and until then change and frozen clicks are dropped.
     */
    ItemClickCallback<StockItem> itemClickListener;

    public StockItemAdapter2(Activity activity, List<StockItem> list, int layoutId) {
        super(activity, list, layoutId);
    }

    @Override
    public void setOnItemClickListener(ItemClickCallback<StockItem> callback) {
        // Spec buttons report through this callback; rows themselves are not clickable.
        this.itemClickListener = callback;
    }

    /**
     * The H5 page that re-balances one spec of a keeper's united stock.
     */
    String buildExchangeUrl(long keeperId, long productSpecId) {
        // The configured address is joined directly to "token=", so it has to end ready for a
        // query parameter. Example: keeperId 7 and productSpecId 9 add
        // "token=<token>&keeperId=7&productSpecId=9".
        return AppUtils.getSystemConfig2().getUnitedInventoryExchangeUrl() + "token=" + AppUtils.getToken()
                + "&keeperId=" + keeperId + "&productSpecId=" + productSpecId;
    }

    @Override
    public void convert(final int position, ViewHolder viewHolder, final StockItem data) {
        ImageView productIcon = (ImageView) viewHolder.getView(R.id.im_product);
        TextView productName = (TextView) viewHolder.getView(R.id.tv_productName);
        LinearLayout addLayout = (LinearLayout) viewHolder.getView(R.id.ll_add);
        // The change icon is hidden on every row of this tab.
        ViewVisibilityUtils.hide((ImageView) viewHolder.getView(R.id.iv_change));
        ImageLoader.getInstance().displayImage(data.getProductImage(), productIcon, AppUtils.buildDisplayOptions(R.drawable.default_app));
        productName.setText(data.getProductName());
        // A recycled row still holds the previous product's spec lines, so they are removed before
        // the new ones are added.
        addLayout.removeAllViews();
        for (int j = 0; j < data.getProductSpecs().size(); j++) {
            final StockItem.ProductSpecsBean spec = data.getProductSpecs().get(j);
            View v = getActivity().getLayoutInflater().inflate(R.layout.add_item_unitedstock, null);
            TextView specText = (TextView) v.findViewById(R.id.tv_sepc);
            TextView numberText = (TextView) v.findViewById(R.id.tv_tag);
            TextView frozenText = (TextView) v.findViewById(R.id.tv_frozen);
            TextView specChangeText = (TextView) v.findViewById(R.id.tv_spec_change);
            TextView changeText = (TextView) v.findViewById(R.id.tv_change);
            // Specs are numbered from 1. For example, the first spec reads 规格1: followed by its
            // size.
            specText.setText("规格" + (j + 1) + ":" + spec.getSize());
            StringBuilder numbers = new StringBuilder();
            boolean convertable = false;
            for (StockItem.ProductSpecsBean.MyInventorysBean inventory : spec.getMyInventorys()) {
                // Each inventory adds its type text, a full-width colon, its quantity and two
                // spaces, and the surplus comes last.
                numbers.append(inventory.getInventoryType().getText()).append("：").append(inventory.getQuantity()).append("  ");
                // One convertible inventory is enough to show the change text.
                convertable |= inventory.isPackageConvertable();
            }
            numbers.append("余量：").append(spec.getUnitedSurplusQuantity());
            numberText.setText(numbers.toString());
            if (convertable) {
                ViewVisibilityUtils.show(changeText);
            } else {
                ViewVisibilityUtils.hide(changeText);
            }
            // A frozen quantity of zero or less hides the frozen text.
            if (spec.getSubordinateFrozenQuantity() > 0) {
                ViewVisibilityUtils.show(frozenText);
                frozenText.setText("冻结：" + spec.getSubordinateFrozenQuantity());
            } else {
                ViewVisibilityUtils.hide(frozenText);
            }
            // j is copied into a final local so that each click handler captures its own spec
            // index.
            final int index = j;
            changeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data, R.id.tv_change, index);
                    }
                }
            });
            frozenText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(data, R.id.tv_frozen, index);
                    }
                }
            });
            specChangeText.setOnClickListener(new SpecClickListener(this, data, j));
            addLayout.addView(v);
        }
    }
}
