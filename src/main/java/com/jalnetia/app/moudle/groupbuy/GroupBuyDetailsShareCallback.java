/*
 * Handles the server reply to a share request made from the details page. On an OK reply it fills
 * a Product with share data and opens the QR share dialog on the web view's context. The order
 * code and both promotion ids come from the reply data. The name, image, promotion word and price
 * come from the current user and the stored activity bean.
 */
package com.jalnetia.app.moudle.groupbuy;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.groupbuy.GroupBuyActivityBean;
import com.jalnetia.app.model.groupbuy.GroupBuyShareBean;
import com.jalnetia.app.model.user.User;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 团购分享回调
 */
public final class GroupBuyDetailsShareCallback extends JsonResponseHandler<SuperRequest<GroupBuyShareBean>> {
    /** 团购活动描述的 Web View */
    final GroupBuyDetailsWebview webview;

    /** 团购拼团活动 */
    final GroupBuyActivityBean activityBean;

    GroupBuyDetailsShareCallback(GroupBuyDetailsWebview webview, GroupBuyActivityBean activityBean) {
        this.webview = webview;
        this.activityBean = activityBean;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<GroupBuyShareBean> body) {
        if ((body != null ? body.isOk() : null).booleanValue()) {
            Product product = new Product();
            // One query string serves twice: it is appended to the share-router page path to form
            // the share URL, and it is passed to the dialog. Example:
            // groupOrderCode=G1&promotionId=7&promotionItemId=9&shareToken=<token>&shareType=group-buy.
            String shareParams = "groupOrderCode=" + body.getData().getGroupOrderCode() + "&promotionId=" + body.getData().getPromotionId() + "&promotionItemId=" + body.getData().getPromotionItemId() + "&shareToken=" + AppUtils.getShareToken2() + "&shareType=group-buy";
            product.setShareURL("pages/public/share/share-router?" + shareParams);
            MbbAplication mbbAplication = MbbAplication.getApp();
            Intrinsics.checkExpressionValueIsNotNull(mbbAplication, "MbbAplication.getAppContext()");
            User currentUser = mbbAplication.getCurrentUser();
            Intrinsics.checkExpressionValueIsNotNull(currentUser, "MbbAplication.getAppContext().user");
            // The product name shown in the share is the current user's nickname followed by a
            // fixed recommendation phrase.
            product.setProductName(currentUser.getNickname() + "推荐喜欢的商品给你!");
            product.setProductImage(activityBean.getProduct().getProductImage());
            GroupBuyActivityBean groupBuyActivityBean = activityBean;
            GroupBuyActivityBean.Product activityProduct;
            // The promotion word is the activity product's name, or null when the bean or its
            // product is null.
            product.setPromotionWord((groupBuyActivityBean == null || (activityProduct = groupBuyActivityBean.getProduct()) == null) ? null : activityProduct.getProductName());
            GroupBuyActivityBean specsActivityBean = activityBean;
            GroupBuyActivityBean.Product specsProduct;
            List<GroupBuyActivityBean.Product.ProductSpecs> specs = (specsActivityBean == null || (specsProduct = specsActivityBean.getProduct()) == null) ? null : specsProduct.getProductSpecs();
            // Only the first spec is used, so the product must list at least one spec.
            GroupBuyActivityBean.Product.ProductSpecs spec = specs.get(0);
            // The custom money is that spec's sale price, or null when the entry itself is null.
            product.setCustomMoney(spec != null ? spec.getSalePrice() : null);
            AppUtils.showQrShareDialog(webview.context, product, shareParams);
        }
    }
}
