/*
 * Click handler for the agent-apply button of a product list row: when the current user is not
 * agent-enabled it opens InviteCodeActivity from the adapter's activity, and otherwise the click
 * does nothing.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.activity.InviteCodeActivity;
import com.jalnetia.app.app.MbbAplication;

class AgentApplyClickListener implements View.OnClickListener {
   final ProductListAdapter adapter;

   AgentApplyClickListener(ProductListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onClick(View view) {
      if(!MbbAplication.getApp().getCurrentUser().isEnableAgent()) {
         IntentHelper.startActivity(this.adapter.activity, InviteCodeActivity.class);
      }

   }
}
