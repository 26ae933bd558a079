/*
 * Opens one product of an invite level in BaseWebview, using a URL built from the current user's
 * system config.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.jalnetia.app.moudle.webview.BaseWebview;

class InviteItemClickListener3 implements View.OnClickListener {
    final BlendInviteAdapter3 adapter;
    final BlendInviteData data;
    final int position;

    InviteItemClickListener3(BlendInviteAdapter3 inviteAdapter, BlendInviteData blendInviteData, int i) {
        this.adapter = inviteAdapter;
        this.data = blendInviteData;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The configured URL is placed directly before productId=, so any ? or & must already end
        // it; position indexes this level's items. The query adds example=1 and the share token
        // from AppUtils.getShareToken2.
        IntentHelper.startActivityWithString(this.adapter.getActivity(), MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getAgentLevelProductDetailUrl() + "productId=" + this.data.getItems().get(this.position).getProductId() + "&example=1&shareToken=" + AppUtils.getShareToken2(), BaseWebview.class);
    }
}
