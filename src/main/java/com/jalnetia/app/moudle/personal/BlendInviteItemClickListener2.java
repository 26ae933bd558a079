/*
 * Handles clicks inside a blend invite list row and dispatches on the id of the clicked view. The
 * more button opens BlendInviteMoreActivity. The invite button builds a Product and a parameter
 * map that describe a share, then shows either a rule dialog or a share dialog. The fragment
 * supplies the blend bean, its host activity and the offline flag, and all of them are read at
 * click time.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.R;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.personal.BlendInviteData;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClient;
import app.util.AppUtils;
import app.util.IntentHelper;

class BlendInviteItemClickListener2 extends ItemClickCallback<BlendInviteData> {
   final BlendInviteFragment fragment;

   @Override
   public void onItemClick(BlendInviteData data, int viewType, int pos) {
      // viewType carries the clicked view id; any id other than tv_invite and tv_more does
      // nothing.
      if(viewType != R.id.tv_invite) {
         if(viewType == R.id.tv_more) {
            // In offline mode the flag is passed as an extra; otherwise the same row data and
            // blend name are sent without it.
            if(this.fragment.isOffline) {
               IntentHelper.startActivityWithObjectValueFlag(this.fragment.fatherActivity, data, this.fragment.bizofBlend.getName(), this.fragment.isOffline, BlendInviteMoreActivity.class);
            } else {
               IntentHelper.startActivityWithObjectAndValue(this.fragment.fatherActivity, data, this.fragment.bizofBlend.getName(), BlendInviteMoreActivity.class);
            }
         }
      } else {
         Product product = new Product();
         // The share title joins the current user's nickname, the supplier nickname and the row's
         // agent level text.
         String desc = AppUtils.getCurrentUser().getNickname() + "邀请你成为「" + AppUtils.getSupplierNickname() + "」" + data.getAgentLevel().getText();
         product.setPromotionWord("让自己的行为改变命运，成就一番完美的事业");
         product.setProductName(desc);
         // Default link: the configured registration base URL with ruleId, packageId, share token
         // and offline flag appended. For example, ruleId 5 and packageId 9 give
         // …ruleId=5&packageId=9&shareToken=…&isOffline=false. It serves as both the share URL and
         // the detail URL.
         String shareUrl = AppUtils.getSystemConfig().getAgentLevelBundleRegUrl() + "ruleId=" + data.getRuleId() + "&packageId=" + data.getPackageId() + "&shareToken=" + AppUtils.getShareToken() + "&isOffline=" + this.fragment.isOffline;
         product.setShareURL(shareUrl);
         product.setProductDetailURL(shareUrl);
         // A blank logo URL is stored as null rather than as an empty string.
         product.setProductImage(AppUtils.isBlank(AppUtils.getSystemConfig().getSupplierLogoUrl())?null:AppUtils.getSystemConfig().getSupplierLogoUrl());
         Map map = (Map)(new HashMap());
         map.put("share_url", shareUrl);
         map.put("Share_title", "邀请你成为“" + AppUtils.getSupplierNickname() + "”");
         map.put("share_name", data.getAgentLevel().getText());
         map.put("ruleId", data.getRuleId() + "");
         // With mini-program invites enabled, the web link is replaced. The same parameters plus
         // shareType=invite-register go into "scene", "share_url" becomes the share-router page
         // path, and the image switches to the server's share background.
         if(AppUtils.canInviteAgentByMiniapp()) {
            String api = "ruleId=" + data.getRuleId() + "&packageId=" + data.getPackageId() + "&shareToken=" + AppUtils.getShareToken() + "&isOffline=" + this.fragment.isOffline + "&shareType=invite-register";
            map.put("scene", api);
            map.put("share_url", "pages/public/share/share-router?");
            product.setShareURL("pages/public/share/share-router?" + api);
            product.setProductImage(ApiClient.toAbsoluteUrl("/img/share_bg.png"));
            product.setProductDetailURL("pages/public/share/share-router?" + api);
         }

         // Appointed invitations go to the rule dialog. The mini-program block inside rebuilds a
         // scene string identical to the one set above.
         if(this.fragment.bizofBlend.isAppointedInvitation()) {
            if(AppUtils.canInviteAgentByMiniapp()) {
               String sceneCodeRule = "ruleId=" + data.getRuleId() + "&packageId=" + data.getPackageId() + "&shareToken=" + AppUtils.getShareToken() + "&isOffline=" + this.fragment.isOffline + "&shareType=invite-register";
               map.put("scene", sceneCodeRule);
               map.put("share_url", "pages/public/share/share-router?");
               product.setShareURL("pages/public/share/share-router?" + sceneCodeRule);
               product.setProductDetailURL("pages/public/share/share-router?" + sceneCodeRule);
            }

            AppUtils.showRuleDialog(this.fragment.fatherActivity, product, map);
         } else {
            // Only the plain share path adds is_gift_invite=T and passes 1 to the share dialog.
            map.put("is_gift_invite", "T");
            AppUtils.showShareDialog(this.fragment.fatherActivity, product, map, 1);
         }
      }

   }

   BlendInviteItemClickListener2(BlendInviteFragment fragment) {
      this.fragment = fragment;
   }
}
