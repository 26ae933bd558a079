/*
 * Opens the picture pager at the tapped index, using the pictures of the first payment proof in
 * the activity's detail data.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.order.PaymentProofs;
import com.jalnetia.app.moudle.good.PicViewPageActivity;
import com.jalnetia.app.moudle.good.QviewGroupPic;

import app.util.IntentHelper;

class OfflinePackagePicClickListener implements QviewGroupPic.OnItemClickListener {
    final OfflinePackageDetailActivity activity;
    OfflinePackagePicClickListener(OfflinePackageDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(int              position) {

        // Only proof 0 is read, so the tapped position indexes into that proof's picture list and
        // needs detailData to already hold at least one proof.
        IntentHelper.startActivityWithObjectAndPosition(activity.context,activity.detailData.getOrderPaymentProofs().get(0).getPictures(),position,PicViewPageActivity.class);
    }

}
