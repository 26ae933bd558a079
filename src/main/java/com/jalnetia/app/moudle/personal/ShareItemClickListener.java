/*
 * Item click callback for the offline invite list that builds a share dialog inviting someone to
 * the clicked agent level. It fills a Product with a fixed promotion line, the supplier logo as
 * its image, and a title naming the current user, the supplier nickname and the level. The same
 * invite register link becomes both the share URL and the detail URL. A map of share fields then
 * goes with the product to AppUtils.showShareDialog on the fragment's activity.
 */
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

public final class ShareItemClickListener extends ItemClickCallback<Common> {

        final OfflineInviteFragment owner;

        ShareItemClickListener(OfflineInviteFragment offlineInviteFragment) {
                this.owner = offlineInviteFragment;
        }

        @Override
        public void onItemClick(Common common, int i, int position) {
                Intrinsics.checkParameterIsNotNull(common, "item");
                // The base callback runs first; the share content is built only after it returns.
                super.onItemClick(common, i, position);
                Product product = new Product();
                User currentUser = AppUtils.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(currentUser, "AppUtils.getUser()");
                String str = "我是" + currentUser.getNickname() + "邀请你成为“" + AppUtils.getSupplierNickname() + "”" + common.getText();
                product.setPromotionWord("让自己的行为改变命运，成就一番完美的事业");
                MbbAplication app = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
                User user = app.getCurrentUser();
                // A signed-in user with a system config is a precondition. A null user throws a
                // NullPointerException here, and the later lookups fail through their not-null
                // checks.
                if (user == null) {
                        Intrinsics.throwNpe();
                        throw null;
                }
                SystemCofig systemConfig = user.getSystemConfig();
                Intrinsics.checkExpressionValueIsNotNull(systemConfig, "MbbAplication.getAppContext().currentUser!!.systemConfig");
                // A blank logo URL leaves the product with a null image instead of a blank string.
                product.setProductImage(AppUtils.isBlank(systemConfig.getSupplierLogoUrl()) ? null : MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierLogoUrl());
                product.setProductName(str);
                MbbAplication shareUrlApp = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(shareUrlApp, "MbbAplication.getAppContext()");
                User shareUrlUser = shareUrlApp.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(shareUrlUser, "MbbAplication.getAppContext().currentUser");
                SystemCofig shareUrlConfig = shareUrlUser.getSystemConfig();
                Intrinsics.checkExpressionValueIsNotNull(shareUrlConfig, "MbbAplication.getAppContext().currentUser.systemConfig");
                String inviteRegisterUrl = shareUrlConfig.getInviteRegisterUrl();
                MbbAplication shareInviterApp = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(shareInviterApp, "MbbAplication.getAppContext()");
                User shareInviter = shareInviterApp.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(shareInviter, "MbbAplication.getAppContext().currentUser");
                // The register URL is used as a prefix with nothing added between it and the first
                // field, so it must already end where query fields can follow. For example, a
                // prefix ending in ? with user id 7 and level code 2 gives
                // ...?inviterUserId=7&agentLevel=2&agentLevelTitle= followed by the level text.
                product.setShareURL(inviteRegisterUrl + "inviterUserId=" + shareInviter.getUserId() + "&agentLevel=" + common.getCode() + "&agentLevelTitle=" + common.getText());
                MbbAplication detailUrlApp = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(detailUrlApp, "MbbAplication.getAppContext()");
                User detailUrlUser = detailUrlApp.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(detailUrlUser, "MbbAplication.getAppContext().currentUser");
                SystemCofig detailUrlConfig = detailUrlUser.getSystemConfig();
                Intrinsics.checkExpressionValueIsNotNull(detailUrlConfig, "MbbAplication.getAppContext().currentUser.systemConfig");
                String detailInviteRegisterUrl = detailUrlConfig.getInviteRegisterUrl();
                MbbAplication detailInviterApp = MbbAplication.getApp();
                Intrinsics.checkExpressionValueIsNotNull(detailInviterApp, "MbbAplication.getAppContext()");
                User detailInviter = detailInviterApp.getCurrentUser();
                Intrinsics.checkExpressionValueIsNotNull(detailInviter, "MbbAplication.getAppContext().currentUser");
                // The detail URL is built the same way from fresh lookups, so it matches the share
                // URL as long as the current user stays the same.
                product.setProductDetailURL(detailInviteRegisterUrl + "inviterUserId=" + detailInviter.getUserId() + "&agentLevel=" + common.getCode() + "&agentLevelTitle=" + common.getText());
                // The map carries the share URL, a title with the supplier nickname, the level
                // text as name, and a fixed gift flag.
                Map hashMap = new HashMap();
                String shareURL = product.getShareURL();
                Intrinsics.checkExpressionValueIsNotNull(shareURL, "product.shareURL");
                hashMap.put("share_url", shareURL);
                hashMap.put("Share_title", "邀请你成为“" + AppUtils.getSupplierNickname() + "”");
                String text = common.getText();
                Intrinsics.checkExpressionValueIsNotNull(text, "item.text");
                hashMap.put("share_name", text);
                // Every share sent from this list sets the flag to "F".
                hashMap.put("is_gift_invite", "F");
                AppUtils.showShareDialog(this.owner.activity, product, hashMap, 1);
        }
}
