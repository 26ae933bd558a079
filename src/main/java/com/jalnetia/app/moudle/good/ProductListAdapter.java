/*
 * ListView adapter for agent products: each row shows image, name with size, promotion text and
 * sale price, the purchase price for agent-enabled users, and an action button. The button's look,
 * text and click listener depend on whether the product is the user's own, already agented, or
 * neither. The list is stored as passed in, so the caller's changes show after
 * notifyDataSetChanged.
 */
package com.jalnetia.app.moudle.good;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {
   private List<Product> products;
   private LayoutInflater inflater;
   /**
    * Package-visible so the row click listeners can start activities and dialogs from it.
    */
   Activity activity;

   public ProductListAdapter(List<Product> products, Activity activity) {
      this.products = products;
      this.inflater = LayoutInflater.from(activity);
      this.activity = activity;
   }

   @Override
   public int getCount() {
      return this.products == null?0:this.products.size();
   }

   @Override
   public Object getItem(int position) {
      // With no list it returns Integer 0 instead of null; otherwise the product cast to
      // Serializable.
      return this.products == null?Integer.valueOf(0):(Serializable)this.products.get(position);
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ProductListAdapter.ProductItemHolder holder = null;
      if(convertView == null) {
         convertView = this.inflater.inflate(R.layout.item_good_layout, (ViewGroup)null);
         holder = new ProductListAdapter.ProductItemHolder();
         holder.itemImage = (ImageView)convertView.findViewById(R.id.iv_item);
         holder.myProductIcon = (ImageView)convertView.findViewById(R.id.iv_myproduct);
         holder.masterProductIcon = (ImageView)convertView.findViewById(R.id.iv_masterproduct);
         holder.nameView = (TextView)convertView.findViewById(R.id.tv_item_name);
         holder.promotionView = (TextView)convertView.findViewById(R.id.tv_promotionWord);
         holder.salePriceView = (TextView)convertView.findViewById(R.id.tv_salePrice);
         holder.commissionView = (TextView)convertView.findViewById(R.id.tv_saleCommission);
         holder.actionView = (TextView)convertView.findViewById(R.id.tv_action);
         // The holder is stored as the tag, so recycled rows skip the findViewById calls.
         convertView.setTag(holder);
      } else {
         holder = (ProductListAdapter.ProductItemHolder)convertView.getTag();
      }

      Product product = this.products.get(position);
      // Name suffix and both prices come from the first spec, so every product needs at least one.
      Product.ProductSpec spec = product.getProductSpecs().get(0);
      ImageLoader.getInstance().displayImage(product.getProductImage(), holder.itemImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
      holder.nameView.setText(product.getProductName() + "(" + spec.getSize() + ")");
      holder.promotionView.setText(product.getPromotionWord());
      holder.salePriceView.setText("售价: ￥" + AppUtils.formatYuan(spec.getSalePrice()));
      // Agent status is read from the current user on each bind; for non-agents the purchase price
      // view is hidden.
      if(!MbbAplication.getApp().getCurrentUser().isEnableAgent()) {
         ViewVisibilityUtils.hide((View)holder.commissionView);
      } else {
         holder.commissionView.setText(Html.fromHtml("进货价: <font color = \'#ff2a34\'><b>￥" + AppUtils.formatYuan(spec.getCostPrice()) + "</b></font>"));
      }

      // Own products are checked first, so a product that is both own and agented gets
      // ShareProductClickListener; both share listeners still send non-agent users to invite-code
      // entry.
      if(product.isMyProduct()) {
         holder.actionView.setBackgroundResource(R.drawable.bg_orange_solid);
         holder.actionView.setTextColor(this.activity.getResources().getColor(R.color.white_nor));
         holder.actionView.setText("    分 享    ");
         holder.actionView.setOnClickListener(new ShareProductClickListener(this, product));
      } else if(product.isAgented()) {
         holder.actionView.setBackgroundResource(R.drawable.bg_orange_solid);
         holder.actionView.setTextColor(this.activity.getResources().getColor(R.color.white_nor));
         holder.actionView.setText("    分 享    ");
         holder.actionView.setOnClickListener(new AgentProductClickListener(this, product));
      } else {
         holder.actionView.setBackgroundResource(R.drawable.bg_orange_stroke);
         holder.actionView.setTextColor(this.activity.getResources().getColor(R.color.base_color));
         holder.actionView.setText("我要代理");
         holder.actionView.setOnClickListener(new AgentApplyClickListener(this));
      }

      // Both badges are reset before being set, since a recycled row may still show them from an
      // earlier product.
      holder.myProductIcon.setVisibility(View.INVISIBLE);
      holder.masterProductIcon.setVisibility(View.INVISIBLE);
      if(product.isMyProduct()) {
         holder.myProductIcon.setVisibility(View.VISIBLE);
      }

      if(product.isMasterProduct()) {
         holder.masterProductIcon.setVisibility(View.VISIBLE);
      }

      return convertView;
   }

   class ProductItemHolder {
      ImageView itemImage;
      ImageView myProductIcon;
      ImageView masterProductIcon;
      TextView nameView;
      TextView promotionView;
      TextView salePriceView;
      TextView commissionView;
      TextView actionView;
   }
}
