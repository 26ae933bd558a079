/*
 * Opens a full-screen picture viewer when a proof thumbnail is tapped, choosing the viewer from
 * the adapter's isAuditor flag.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import com.jalnetia.app.model.order.PaymentProofs;
import com.jalnetia.app.moudle.good.PicViewPageActivity;
import com.jalnetia.app.moudle.good.QviewGroupPic;

import java.io.Serializable;

import app.util.IntentHelper;

class PaymentPictureClickListener implements QviewGroupPic.OnItemClickListener {
   final PaymentProofAdapter adapter;
   final PaymentProofs proofs;

   PaymentPictureClickListener(PaymentProofAdapter adapter, PaymentProofs proofs) {
      this.adapter = adapter;
      this.proofs = proofs;
   }

   @Override
   public void onItemClick(int position) {
      Intent intent;
      // Auditor mode also needs the uploader's id, so it builds the intent by hand and adds userId
      // from getCreateBy.
      if(this.adapter.isAuditor) {
         intent = new Intent(this.adapter.getActivity(), AuditorImagePagerActivity.class);
         intent.putExtra("object", (Serializable)this.proofs.getPictures());
         intent.putExtra("position", position);
         intent.putExtra("userId", this.proofs.getCreateBy());
         this.adapter.getActivity().startActivity(intent);
      } else {
         // Otherwise only the picture list and the tapped position are passed to
         // PicViewPageActivity.
         IntentHelper.startActivityWithObjectAndPosition(this.adapter.getActivity(), this.proofs.getPictures(), position, PicViewPageActivity.class);
      }

   }
}
