/*
 * Click handler for the share button on the user's own products: it sends the user either to
 * invite-code entry or to the share dialog for this product.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.activity.InviteCodeActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;

class ShareProductClickListener implements View.OnClickListener {
   final ProductListAdapter adapter;
   final Product product;

   ShareProductClickListener(ProductListAdapter adapter, Product product) {
      this.adapter = adapter;
      this.product = product;
   }

   @Override
   public void onClick(View view) {
      // The agent flag is read from the current user at click time, so a change after the row was
      // bound still takes effect.
      if(!MbbAplication.getApp().getCurrentUser().isEnableAgent()) {
         IntentHelper.startActivity(this.adapter.activity, InviteCodeActivity.class);
      } else {
         AppUtils.showInviteShareDialog(this.adapter.activity, this.product);
      }
   }
}
