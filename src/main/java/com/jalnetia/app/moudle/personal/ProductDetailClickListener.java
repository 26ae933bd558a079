/*
 * Click handler for a product in a BlendInviteListAdapter row. It records a tracking event, then
 * opens BaseWebview on the agent-level product detail URL for the product at this position.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.moudle.webview.BaseWebview;

import app.util.AppUtils;
import app.util.IntentHelper;
import app.util.PageTracker;

class ProductDetailClickListener implements View.OnClickListener {
  final BlendInviteListAdapter holder;
  final BlendInviteData data;
  final int position;

  ProductDetailClickListener(BlendInviteListAdapter holder, BlendInviteData data, int position) {
    this.holder = holder;
    this.data = data;
    this.position = position;
  }

  @Override public void onClick(View v) {
    // The event and page codes are passed through unchanged, and what they mean is defined by
    // PageTracker.
    PageTracker.Companion.getInstance()
        .trackEvent(holder.getActivity(), "1028002", new String[] { "1028" });
    // position indexes data.getItems(), so it must lie within that list. productId is appended
    // directly to the config URL, which must therefore already end with a query separator;
    // example=1 and the share token follow it.
    IntentHelper.startActivityWithString(holder.getActivity(),
        MbbAplication.getApp().getCurrentUser().getSystemConfig().getAgentLevelProductDetailUrl()
            + "productId="
            + data.getItems().get(position).getProductId()
            + "&example="
            + 1
            + "&shareToken="
            + AppUtils.getShareToken2(), BaseWebview.class);
  }
}
