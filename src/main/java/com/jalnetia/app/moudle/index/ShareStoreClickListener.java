/*
 * On tap it builds a Product that describes the current user's store and shares it through
 * AppUtils.showShareDialog. The photo, name text, promotion text and share URL come from the
 * current user and the system config. An extras map carries "share_url", and when
 * AppUtils.canOfflinePay() is false the map and the URL switch to the share-router path form. A
 * tracking event is recorded before the dialog opens.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import app.util.AppUtils;
import app.util.PageTracker;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

final class ShareStoreClickListener implements View.OnClickListener {
  final ShareSaleActivity activity;

  @Override
  public final void onClick(View v) {
    Product product = new Product();
    // This first getCurrentUser call has no null check, unlike the later ones.
    product.setProductImage(AppUtils.getCurrentUser().getPhoto());
    User owner = AppUtils.getCurrentUser();
    Intrinsics.checkExpressionValueIsNotNull(owner, "AppUtils.getUser()");
    // The store name wraps the supplier's nickname in fixed text, and the promotion word puts the
    // user's nickname before fixed text.
    product.setProductName("\u8fd9\u662f\u6211\u7684\u300c" + owner.getSupplier().getNickname() + "\u300d\u5c0f\u5e97");
    User promoter = AppUtils.getCurrentUser();
    Intrinsics.checkExpressionValueIsNotNull(promoter, "AppUtils.getUser()");
    product.setPromotionWord(promoter.getNickname()
        + "\u628a\u6700\u597d\u7684\u63a8\u8350\u7ed9\u4f60\uff0c\u8fdb\u6765\u770b\u770b\u5427@\u4f60");
    SystemCofig config = AppUtils.getSystemConfig2();
    Intrinsics.checkExpressionValueIsNotNull(config, "AppUtils.getUserSystemConfig()");
    String shareURL = config.getStoreShareUrl();
    User user = AppUtils.getCurrentUser();
    Intrinsics.checkExpressionValueIsNotNull(user, "AppUtils.getUser()");
    // The query goes straight onto the configured store share URL with no separator added, so any
    // "?" or "&" before "agentId" has to come from that URL.
    product.setShareURL(shareURL + "agentId=" + user.getUserId() + "&shareToken=" + AppUtils.getShareToken2());
    // Starts from a mutable map, so the branch below can overwrite "share_url" and add "scene".
    Map extras = MapsKt.mutableMapOf(new Pair[]{TuplesKt.to("share_url", product.getShareURL())});
    // Without offline pay, "share_url" becomes the bare route and "scene" holds the query. The
    // product's own URL becomes the route with that query joined on.
    if (!AppUtils.canOfflinePay()) {
      extras.put("share_url", "pages/public/share/share-router?");
      user = AppUtils.getCurrentUser();
      Intrinsics.checkExpressionValueIsNotNull(user, "AppUtils.getUser()");
      extras.put("scene", "shareType=shareStore&agentId=" + user.getUserId() + "&shareToken=" + AppUtils.getShareToken2());
      owner = AppUtils.getCurrentUser();
      Intrinsics.checkExpressionValueIsNotNull(owner, "AppUtils.getUser()");
      product.setShareURL("pages/public/share/share-router?shareType=shareStore&agentId=" + owner.getUserId() + "&shareToken=" + AppUtils.getShareToken2());
    }

    PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1027008", new String[]{"1027"});
    // Tracking is recorded before the dialog opens, and the extras passed here hold whatever the
    // branch above left in them.
    AppUtils.showShareDialog(this.activity.context, product, extras, 5);
  }

  ShareStoreClickListener(ShareSaleActivity activity) {
    super();
    this.activity = activity;
  }
}
