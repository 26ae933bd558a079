/*
 * Binds payment proof records into list rows. Each row shows the uploader label, creation time, an
 * optional memo and a picture strip, plus a brand rejection block for one audit status. The brand
 * name and uploader label are fixed per adapter. The isAuditor flag is read by
 * PaymentPictureClickListener to pick the picture viewer.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.PaymentProofs;
import com.jalnetia.app.moudle.good.QviewGroupPic;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.Collection;
import java.util.List;

import app.util.AppUtils;

public class PaymentProofAdapter extends BaseAdapter2<PaymentProofs> {
   private String brandName;
   private String myselfText;
   /**
    * Set only by the constructor and read outside this class by the picture click listener.
    */
   boolean isAuditor = false;

   public PaymentProofAdapter(Activity activity, List<PaymentProofs> list, int layoutId, String myselfText, String brandName, Boolean... auditorFlags) {
      super(activity, list, layoutId);
      this.myselfText = myselfText;
      this.brandName = brandName;
      // Presence alone decides the flag. Passing any value, even Boolean.FALSE, turns auditor mode
      // on, while calling with no trailing argument leaves it false.
      if(auditorFlags != null && auditorFlags.length > 0) {
         this.isAuditor = true;
      }

   }

   @Override
   public void convert(int position, ViewHolder holder, PaymentProofs proofs) {
      LinearLayout brandLayout = (LinearLayout)holder.getView(R.id.ll_brand);
      TextView brandNameView = (TextView)holder.getView(R.id.tv_brandname);
      TextView brandTimeView = (TextView)holder.getView(R.id.tv_brandtime);
      TextView rejectView = (TextView)holder.getView(R.id.tv_reject);
      TextView myselfView = (TextView)holder.getView(R.id.tv_myself);
      TextView timeView = (TextView)holder.getView(R.id.tv_time);
      TextView descriptionView = (TextView)holder.getView(R.id.tv_description);
      QviewGroupPic picGroup = (QviewGroupPic)holder.getView(R.id.qpic);
      // Rows are reused, so both optional parts are hidden first and shown again only when this
      // record needs them.
      ViewVisibilityUtils.hide(brandLayout);
      ViewVisibilityUtils.hide(descriptionView);
      // The brand block, with its update time and reason, appears only when the audit status code
      // equals 3.
      if(proofs.getAuditStatus().getCode() == 3) {
         ViewVisibilityUtils.show(brandLayout);
         brandNameView.setText(this.brandName);
         brandTimeView.setText(AppUtils.formatDateTime(proofs.getUpdateTime()));
         rejectView.setText(proofs.getReason());
      }

      myselfView.setText(this.myselfText);
      timeView.setText(AppUtils.formatDateTime(proofs.getCreateTime()));
      if(AppUtils.isNotBlank(proofs.getMemo())) {
         ViewVisibilityUtils.show(descriptionView);
         descriptionView.setText(proofs.getMemo());
      }

      if(AppUtils.isNotEmpty((Collection)proofs.getPictures())) {
         picGroup.setPictures(this.getActivity(), proofs.getPictures(), true);
      } else {
         // Clearing the group keeps pictures from a previously bound record out of a reused row.
         picGroup.removeAllViews();
      }

      // A fresh listener is set on every bind, so taps open the pictures of the record currently
      // in this row.
      picGroup.setOnItemClickListener(new PaymentPictureClickListener(this, proofs));
   }
}
