/*
 * Builds a Product that describes an invite to the package shown in BlendInviteMoreActivity and
 * passes it to the invite share dialog. The share URL and the detail URL are the same link.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.AppUtils;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;

class BlendInviteShareClickListener implements View.OnClickListener {
    final BlendInviteMoreActivity activity;

    BlendInviteShareClickListener(BlendInviteMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Product product = new Product();
        product.setPromotionWord("让自己的行为改变命运，成就一番完美的事业");
        product.setProductName("我是" + MbbAplication.getAppContext().getCurrentUser().getNickname() + ",邀请你成为" + activity.inviteData.getAgentLevel().getText());
        // The base URL is joined directly to the query, so it must already end with ? or &. With
        // base B, rule 7, package 9, token t and online mode, the link is
        // BruleId=7&packageId=9&shareToken=t&isOffline=false.
        String url = MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getAgentLevelBundleRegUrl()
                + "ruleId=" + activity.inviteData.getRuleId() + "&" + "packageId=" + activity.inviteData.getPackageId() + "&"
                + "shareToken=" + MbbAplication.getAppContext().getCurrentUser().getShareToken() + "&"
                + "isOffline=" + activity.isOffline;
        product.setShareURL(url);
        product.setProductDetailURL(url);
        // A blank logo URL is replaced by null.
        product.setProductImage(AppUtils.isBlank(MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getSupplierLogoUrl()) ? null : MbbAplication.getAppContext().getCurrentUser().getSystemConfig().getSupplierLogoUrl());
        AppUtils.showInviteShareDialog(activity.context, product);
    }
}
