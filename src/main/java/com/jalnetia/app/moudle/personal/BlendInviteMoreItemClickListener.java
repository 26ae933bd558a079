/*
 * Item click on the more-invites list opens BaseWebview for the tapped product. The URL is the
 * configured product-detail base with productId, example=1 and the saved token appended. The token
 * falls back to an empty string when none is stored in preferences.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.moudle.webview.BaseWebview;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import app.util.IntentHelper;
import app.util.PrefsHelper;

class BlendInviteMoreItemClickListener extends ItemClickCallback<BlendInviteData.ItemsBean> {
   final BlendInviteMoreActivity activity;

   @Override
   public void onItemClick(BlendInviteData.ItemsBean data, int viewType, int pos) {
      IntentHelper.startActivityWithString(this.activity.context, MbbAplication.getApp().getCurrentUser().getSystemConfig().getAgentLevelProductDetailUrl() + "productId=" + data.getProductId() + "&example=1&token=" + PrefsHelper.getString("token", ""), BaseWebview.class);
   }

   BlendInviteMoreItemClickListener(BlendInviteMoreActivity activity) {
      this.activity = activity;
   }
}
