/*
 * Fills one product cell per convert call: image, name, sale and cost price, gift and bundle
 * badges, an optional stock line and a share button. The stock mode, set in the constructor or
 * through setStockMode, decides whether the stock line is written. ProductShareClickListener reads
 * the same mode to pick its tracking event.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

import app.util.AppUtils;

public class ProductGridAdapter extends BaseAdapter2<Product> {
    /**
     * Zero leaves the stock text untouched in convert; any other value writes it.
     */
    int stockMode = 0;

    /** 更新库存模式 */
    public void setStockMode(int stockMode) {
        this.stockMode = stockMode;
    }

    public ProductGridAdapter(Activity context, List<Product> data, int layoutId, int stockMode) {
        super(context, data, layoutId);
        this.stockMode = stockMode;
    }

    @Override
    public void convert(int position, ViewHolder holder, Product item) {
        ImageView logo = holder.getView(R.id.iv_logo);
        ImageView recommend = holder.getView(R.id.iv_isrecommend);

        TextView productName = holder.getView(R.id.tv_productName);
        TextView amount = holder.getView(R.id.tv_amount);
        TextView tvHasGift = holder.getView(R.id.tv_hasgift);
        TextView firstSalePrice = holder.getView(R.id.tv_price);
        TextView commission = holder.getView(R.id.tv_commission);
        TextView tv_center = holder.getView(R.id.tv_center);
        TextView shareTv = holder.getView(R.id.tv_share);

        // Share is hidden when the system config enables the mini mall and shown otherwise.
        if (AppUtils.getSystemConfig2().isMiniMallEnabled()) {
            ViewVisibilityUtils.gone(shareTv);
        } else {
            ViewVisibilityUtils.visible(shareTv);
        }
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getProductImage(), logo, AppUtils.buildDisplayOptions(R.drawable.default_app));

        productName.setText(item.getProductName());
        // Both prices read the first spec, so every product needs at least one spec.
        firstSalePrice.setText("售价:" + AppUtils.formatYuan(item.getProductSpecs().get(0).getSalePrice()));
        commission.setText("进货价: ￥" + AppUtils.formatYuan(item.getProductSpecs().get(0).getCostPrice()));

        if (item.isHasGift()) {
            ViewVisibilityUtils.visible(tvHasGift);
        } else {
            ViewVisibilityUtils.gone(tvHasGift);
        }
        if (item.isBundle()) {
            ViewVisibilityUtils.visible(recommend);
        } else {
            ViewVisibilityUtils.gone(recommend);
        }
        // With a non-zero mode, physical 5 and united 0 gives 库存：  实5, while physical 0 and united
        // 3 gives 库存：  虚3. With mode 0 the text keeps whatever it held before.
        if (this.stockMode != 0) {
            amount.setText("库存：" + ((item.getPhysicalQuantity() <= 0) ? "" : ("  实" + item.getPhysicalQuantity()))
                    + ((item.getUnitedQuantity() > 0) ? ("  虚" + item.getUnitedQuantity()) : ""));
        }
        // A new listener per bind ties the share action to this position's item.
        shareTv.setOnClickListener(new ProductShareClickListener(this, item));
    }
}
