package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds and opens the share dialog that invites someone to the tapped agent level.
 */
public final class ShareItemClickListener extends ItemClickCallback<Common> {

        final OfflineInviteFragment owner;

        ShareItemClickListener(OfflineInviteFragment offlineInviteFragment) {
                this.owner = offlineInviteFragment;
        }

        @Override
        public void onItemClick(Common common, int i, int i2) {
                Intrinsics.checkParameterIsNotNull(common, "item");
                // The base callback runs before the share data is built.
                super.onItemClick(common, i, i2);
                Product product = new Product();
                User currentUser = AppUtils.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(currentUser, "AppUtils.getUser()");
                // The title names the current user, the supplier and the level text of the tapped
                // item.
                String str = "我是" + currentUser.getNickname() + "邀请你成为“" + AppUtils.getSupplierNickname() + "”" + common.getText();
                product.setPromotionWord("让自己的行为改变命运，成就一番完美的事业");
                MbbAplication app = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
                User user = app.getCurrentUser();
                // A missing current user throws here, before anything is shared.
                if (user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                }
                SystemCofig systemConfig = user.getSystemConfig();
                Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbAplication.getAppContext().currentUser!!.systemConfig");
                // A blank supplier logo leaves the share image null.
                product.setProductImage(AppUtils.isBlank(systemConfig.getSupplierLogoUrl()) ? null : MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl());
                product.setProductName(str);
                MbbAplication app2 = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app2, "MbbAplication.getAppContext()");
                User currentUser2 = app2.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(currentUser2, "MbbAplication.getAppContext().currentUser");
                SystemCofig systemConfig2 = currentUser2.getSystemConfig();
                Intrinsics.checkExpressionValueIsNotNull(systemConfig2, "MbbAplication.getAppContext().currentUser.systemConfig");
                String inviteRegisterUrl = systemConfig2.getInviteRegisterUrl();
                MbbAplication app3 = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app3, "MbbAplication.getAppContext()");
                User currentUser3 = app3.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(currentUser3, "MbbAplication.getAppContext().currentUser");
                // The query is appended straight onto the configured URL, so that URL must already
                // end with "?" or "&". Example: "base?" gives
                // "base?inviterUserId=7&agentLevel=3&agentLevelTitle=…".
                product.setShareURL(inviteRegisterUrl + "inviterUserId=" + currentUser3.getUserId() + "&agentLevel=" + common.getCode() + "&agentLevelTitle=" + common.getText());
                MbbAplication app4 = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app4, "MbbAplication.getAppContext()");
                User currentUser4 = app4.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(currentUser4, "MbbAplication.getAppContext().currentUser");
                SystemCofig systemConfig3 = currentUser4.getSystemConfig();
                Intrinsics.checkExpressionValueIsNotNull(systemConfig3, "MbbAplication.getAppContext().currentUser.systemConfig");
                String inviteRegisterUrl2 = systemConfig3.getInviteRegisterUrl();
                MbbAplication app5 = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app5, "MbbAplication.getAppContext()");
                User currentUser5 = app5.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(currentUser5, "MbbAplication.getAppContext().currentUser");
                // The detail URL is built the same way as the share URL, so both are equal.
                product.setProductDetailURL(inviteRegisterUrl2 + "inviterUserId=" + currentUser5.getUserId() + "&agentLevel=" + common.getCode() + "&agentLevelTitle=" + common.getText());
                // The extra map carries the share URL, title and level name, and is_gift_invite is
                // always "F" here.
                Map hashMap = new HashMap();
                String shareURL = product.getShareURL();
                Intrinsics.checkExpressionValueIsNotNull(shareURL, "product.shareURL");
                hashMap.put("share_url", shareURL);
                hashMap.put("Share_title", "邀请你成为“" + AppUtils.getSupplierNickname() + "”");
                String text = common.getText();
                Intrinsics.checkExpressionValueIsNotNull(text, "item.text");
                hashMap.put("share_name", text);
                hashMap.put("is_gift_invite", "F");
                AppUtils.showShareDialog(this.owner.activity, product, hashMap, 1);
        }
}
