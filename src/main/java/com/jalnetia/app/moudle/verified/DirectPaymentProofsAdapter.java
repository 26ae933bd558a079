/*
 * Binds one payment-proof record to a list row. convert takes the row's ViewHolder and item and
 * wraps each row view in a kotlin Lazy whose getter object holds the holder. It then writes the
 * formatted create time and the memo into the text views and attaches a click listener to each of
 * the three image views. Last, it loads up to three picture URIs through the Universal Image
 * Loader singleton. The static block builds the KProperty array, and convert reads its slots by
 * fixed index.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import lib.common.app.util.DateUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.verified.DirectPaymentProofs;
import com.jalnetia.app.model.verified.Pictures;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class DirectPaymentProofsAdapter extends BaseAdapter2<DirectPaymentProofs> {
   // Property references for the lazily looked-up item views
   static final kotlin.reflect.KProperty[] $$delegatedProperties;

   static {
      // Six references fill slots 0 to 5 in this order: count, image layout, describe, then images
      // 1 to 3. convert reads them by these indexes, so reordering them here would hand each image
      // listener the wrong property.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[6];
      kotlin.jvm.internal.PropertyReference0Impl countReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectPaymentProofsAdapter.class), "tv_vaucher_count", "<v#0>");
      // The value returned by property0 is discarded; the array keeps the reference object built
      // on the line above.
      kotlin.jvm.internal.Reflection.property0(countReference);
      properties[0] = countReference;
      kotlin.jvm.internal.PropertyReference0Impl imageLayoutReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectPaymentProofsAdapter.class), "ll_vaucher_img", "<v#1>");
      kotlin.jvm.internal.Reflection.property0(imageLayoutReference);
      properties[1] = imageLayoutReference;
      kotlin.jvm.internal.PropertyReference0Impl describeReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectPaymentProofsAdapter.class), "tv_vaucher_describe", "<v#2>");
      kotlin.jvm.internal.Reflection.property0(describeReference);
      properties[2] = describeReference;
      kotlin.jvm.internal.PropertyReference0Impl image1Reference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectPaymentProofsAdapter.class), "iv_img1", "<v#3>");
      kotlin.jvm.internal.Reflection.property0(image1Reference);
      properties[3] = image1Reference;
      kotlin.jvm.internal.PropertyReference0Impl image2Reference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectPaymentProofsAdapter.class), "iv_img2", "<v#4>");
      kotlin.jvm.internal.Reflection.property0(image2Reference);
      properties[4] = image2Reference;
      kotlin.jvm.internal.PropertyReference0Impl image3Reference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DirectPaymentProofsAdapter.class), "iv_img3", "<v#5>");
      kotlin.jvm.internal.Reflection.property0(image3Reference);
      properties[5] = image3Reference;
      $$delegatedProperties = properties;
   }

   /**
    * The activity, the backing list and the row layout id go to BaseAdapter2 unchanged.
    */
   public DirectPaymentProofsAdapter(Activity context, List<DirectPaymentProofs> mDataList, int mLayoutId) {
      super(context, mDataList, mLayoutId);
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, DirectPaymentProofs item) {
      // A Lazy runs its getter at most once, on the first getValue, so the many getValue calls
      // below all reuse one looked-up view per delegate within this call.
      kotlin.Lazy tv_vaucher_count$delegate = kotlin.LazyKt.lazy(new VoucherCountViewGetter(viewHolder));
      kotlin.reflect.KProperty countProperty = $$delegatedProperties[0];
      kotlin.LazyKt.lazy(new VoucherImageLayoutGetter(viewHolder));
      kotlin.reflect.KProperty imageLayoutProperty = $$delegatedProperties[1];
      kotlin.Lazy tv_vaucher_describe$delegate = kotlin.LazyKt.lazy(new VoucherDescribeViewGetter(viewHolder));
      kotlin.reflect.KProperty describeProperty = $$delegatedProperties[2];
      kotlin.Lazy iv_img1$delegate = kotlin.LazyKt.lazy(new ProofImage1Getter(viewHolder));
      kotlin.reflect.KProperty image1Property = $$delegatedProperties[3];
      kotlin.Lazy iv_img2$delegate = kotlin.LazyKt.lazy(new ProofImage2Getter(viewHolder));
      kotlin.reflect.KProperty image2Property = $$delegatedProperties[4];
      kotlin.Lazy iv_img3$delegate = kotlin.LazyKt.lazy(new ProofImage3Getter(viewHolder));
      kotlin.reflect.KProperty image3Property = $$delegatedProperties[5];
      ((ImageView)iv_img1$delegate.getValue()).setOnClickListener(new ProofImageClickListener(this, item, iv_img1$delegate, image1Property));
      ((ImageView)iv_img2$delegate.getValue()).setOnClickListener(new ProofImage2ClickListener(this, item, iv_img2$delegate, image2Property));
      ((ImageView)iv_img3$delegate.getValue()).setOnClickListener(new ProofImage3ClickListener(this, item, iv_img3$delegate, image3Property));
      // Despite its name, tv_vaucher_count receives the create time as formatted by
      // DateUtils.formatDateTime.
      TextView textView = (TextView)tv_vaucher_count$delegate.getValue();
      textView.setText(DateUtils.formatDateTime(item.getCreateTime()));
      textView = (TextView)tv_vaucher_describe$delegate.getValue();
      textView.setText(item.getMemo());
      // A null list leaves pictureCount null, which fails every branch below, so all three image
      // views stay blank.
      List<Pictures> pictures = item.getPictures();
      Integer pictureCount;
      if(pictures != null) {
         pictureCount = pictures.size();
      } else {
         pictureCount = null;
      }

      // Images are loaded for 1, 2 or 3 pictures, and for more than 3 the first three, filling
      // iv_img1 onward in list order. A count of 0 loads none. All three views are cleared first,
      // so views that are not loaded show nothing.
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask((ImageView)iv_img1$delegate.getValue());
      ((ImageView)iv_img1$delegate.getValue()).setImageDrawable(null);
      // Cancelling before clearing, as with iv_img1 above, stops a load still pending for an
      // earlier item from landing after this item is bound, if the holder's views are reused.
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask((ImageView)iv_img2$delegate.getValue());
      ((ImageView)iv_img2$delegate.getValue()).setImageDrawable(null);
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().cancelDisplayTask((ImageView)iv_img3$delegate.getValue());
      ((ImageView)iv_img3$delegate.getValue()).setImageDrawable(null);
      // Example: with 2 pictures the second branch runs, index 0 goes to iv_img1 and index 1 to
      // iv_img2, and iv_img3 stays blank. item.getPictures() is read again inside each branch, so
      // it must return the same list that was counted above.
      if(pictureCount != null && pictureCount.intValue() == 1) {
         // A separate options object is built for each displayImage call, from the default_app
         // drawable.
         com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPictures().get(0).getPictureUri(), (ImageView)iv_img1$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
      } else if(pictureCount != null && pictureCount.intValue() == 2) {
         com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPictures().get(0).getPictureUri(), (ImageView)iv_img1$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
         com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPictures().get(1).getPictureUri(), (ImageView)iv_img2$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
      } else if(pictureCount != null && pictureCount.intValue() >= 3) {
         // Example: with 5 pictures only indexes 0, 1 and 2 are read; indexes 3 and 4 are never
         // displayed.
         com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPictures().get(0).getPictureUri(), (ImageView)iv_img1$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
         com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPictures().get(1).getPictureUri(), (ImageView)iv_img2$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
         com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPictures().get(2).getPictureUri(), (ImageView)iv_img3$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
      }

   }
}
