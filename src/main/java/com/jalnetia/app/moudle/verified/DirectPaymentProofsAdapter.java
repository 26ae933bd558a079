package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.app.util.AppUtils;
import lib.common.app.util.DateUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.verified.DirectPaymentProofs;
import com.jalnetia.app.model.verified.Pictures;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

/**
 * List adapter for payment proof entries. Each row shows the creation time, the memo and up to
 * three pictures.
 */
public final class DirectPaymentProofsAdapter extends BaseAdapter2<DirectPaymentProofs> {
   // Property references for the lazily looked-up item views
   static final h.e.g_2[] $$delegatedProperties;

   static {
      // The array order is fixed. Index 0 is the count view, 1 the image layout, 2 the describe
      // view and 3 to 5 the three images. convert() reads the array by these same indexes.
      h.e.g_2[] properties = new h.e.g_2[6];
      h.c.b.l countReference = new h.c.b.l(h.c.b.t.a(DirectPaymentProofsAdapter.class), "tv_vaucher_count", "<v#0>");
      h.c.b.t.a(countReference);
      properties[0] = countReference;
      h.c.b.l imageLayoutReference = new h.c.b.l(h.c.b.t.a(DirectPaymentProofsAdapter.class), "ll_vaucher_img", "<v#1>");
      h.c.b.t.a(imageLayoutReference);
      properties[1] = imageLayoutReference;
      h.c.b.l describeReference = new h.c.b.l(h.c.b.t.a(DirectPaymentProofsAdapter.class), "tv_vaucher_describe", "<v#2>");
      h.c.b.t.a(describeReference);
      properties[2] = describeReference;
      h.c.b.l image1Reference = new h.c.b.l(h.c.b.t.a(DirectPaymentProofsAdapter.class), "iv_img1", "<v#3>");
      h.c.b.t.a(image1Reference);
      properties[3] = image1Reference;
      h.c.b.l image2Reference = new h.c.b.l(h.c.b.t.a(DirectPaymentProofsAdapter.class), "iv_img2", "<v#4>");
      h.c.b.t.a(image2Reference);
      properties[4] = image2Reference;
      h.c.b.l image3Reference = new h.c.b.l(h.c.b.t.a(DirectPaymentProofsAdapter.class), "iv_img3", "<v#5>");
      h.c.b.t.a(image3Reference);
      properties[5] = image3Reference;
      $$delegatedProperties = properties;
   }

   public DirectPaymentProofsAdapter(Activity context, List<DirectPaymentProofs> mDataList, int mLayoutId) {
      super(context, mDataList, mLayoutId);
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, DirectPaymentProofs item) {
      h.c_2 tv_vaucher_count$delegate = h.e_2.a(new VoucherCountViewGetter(viewHolder));
      h.e.g_2 countProperty = $$delegatedProperties[0];
      // The image layout getter is built, but nothing in this method reads its result.
      h.e_2.a(new VoucherImageLayoutGetter(viewHolder));
      h.e.g_2 imageLayoutProperty = $$delegatedProperties[1];
      h.c_2 tv_vaucher_describe$delegate = h.e_2.a(new VoucherDescribeViewGetter(viewHolder));
      h.e.g_2 describeProperty = $$delegatedProperties[2];
      h.c_2 iv_img1$delegate = h.e_2.a(new ProofImage1Getter(viewHolder));
      h.e.g_2 image1Property = $$delegatedProperties[3];
      h.c_2 iv_img2$delegate = h.e_2.a(new ProofImage2Getter(viewHolder));
      h.e.g_2 image2Property = $$delegatedProperties[4];
      h.c_2 iv_img3$delegate = h.e_2.a(new ProofImage3Getter(viewHolder));
      h.e.g_2 image3Property = $$delegatedProperties[5];
      ((ImageView)iv_img1$delegate.getValue()).setOnClickListener(new ProofImageClickListener(this, item, iv_img1$delegate, image1Property));
      ((ImageView)iv_img2$delegate.getValue()).setOnClickListener(new ProofImage2ClickListener(this, item, iv_img2$delegate, image2Property));
      ((ImageView)iv_img3$delegate.getValue()).setOnClickListener(new ProofImage3ClickListener(this, item, iv_img3$delegate, image3Property));
      TextView textView = (TextView)tv_vaucher_count$delegate.getValue();
      // The count view holds the formatted creation time, not a number.
      textView.setText(DateUtils.formatDateTime(item.getCreateTime()));
      textView = (TextView)tv_vaucher_describe$delegate.getValue();
      textView.setText(item.getMemo());
      // A null picture list gives a null count, so no image is loaded.
      List<Pictures> pictures = item.getPictures();
      Integer pictureCount;
      if(pictures != null) {
         pictureCount = pictures.size();
      } else {
         pictureCount = null;
      }

      // Images are loaded only for exactly 1, 2 or 3 pictures, filling iv_img1 onward in list
      // order. A count of 0, or more than 3, loads none. Views that are not loaded keep whatever
      // they showed before.
      if(pictureCount != null && pictureCount.intValue() == 1) {
         d.f.a.b.f_2.a().a(((Pictures)item.getPictures().get(0)).getPictureUri(), (ImageView)iv_img1$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
      } else if(pictureCount != null && pictureCount.intValue() == 2) {
         d.f.a.b.f_2.a().a(((Pictures)item.getPictures().get(0)).getPictureUri(), (ImageView)iv_img1$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
         d.f.a.b.f_2.a().a(((Pictures)item.getPictures().get(1)).getPictureUri(), (ImageView)iv_img2$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
      } else if(pictureCount != null && pictureCount.intValue() == 3) {
         d.f.a.b.f_2.a().a(((Pictures)item.getPictures().get(0)).getPictureUri(), (ImageView)iv_img1$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
         d.f.a.b.f_2.a().a(((Pictures)item.getPictures().get(1)).getPictureUri(), (ImageView)iv_img2$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
         d.f.a.b.f_2.a().a(((Pictures)item.getPictures().get(2)).getPictureUri(), (ImageView)iv_img3$delegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_app));
      }

   }
}
