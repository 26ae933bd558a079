/*
 * Binds an expandable list of products, with each product as a group row and its specs as child
 * rows. The group row shows the product name, loads the product image through the shared image
 * loader, and swaps an up or down arrow by the expanded flag. Each child row shows the spec's size
 * after a fixed label. The group and child lists and both layout ids go to the
 * GroupChildExpandableAdapter base class.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class ProductExpandableAdapter extends GroupChildExpandableAdapter<Product, Product.ProductSpec> {
   public ProductExpandableAdapter(List<Product> groupNode, List<List<Product.ProductSpec>> childNode, int groupLayout, int childLayout, Context context) {
      super(groupNode, childNode, groupLayout, childLayout, context);
      // These checks run after super(), so the base class receives the arguments before a null one
      // is rejected.
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(groupNode, "groupNode");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(childNode, "childNode");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   public void bindGroupView(int position, ViewHolder viewHolder, Product item, boolean isExpand) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
      ImageView productImage = (ImageView)viewHolder.getView(R.id.im_product);
      ImageView tagImage = (ImageView)viewHolder.getView(R.id.im_tag);
      TextView productName = (TextView)viewHolder.getView(R.id.tv_productName);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(productName, "tv_productName");
      productName.setText(item.getProductName());
      // The display options are built around the default_app drawable. The image is loaded from
      // the product's image value into the im_product view.
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getProductImage(), productImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
      // The arrow follows the state passed in by the caller, e.g. isExpand true shows
      // icon_up_select and false shows icon_drop_select.
      if(isExpand) {
         tagImage.setImageResource(R.drawable.icon_up_select);
      } else {
         tagImage.setImageResource(R.drawable.icon_drop_select);
      }

   }

   @Override
   public void bindChildView(int groupPosition, ViewHolder viewHolder, Product.ProductSpec item, boolean isLastChild) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
      // Every child row is bound the same way, whatever its group or its place within it.
      View specName = viewHolder.getView(R.id.tv_specname);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(specName, "viewHolder.getView(R.id.tv_specname)");
      ((TextView)specName).setText("规格：" + item.getSize());
   }
}
