/*
 * Handles the server reply to a share request made from a list row. On an OK reply it fills a
 * Product with share data and opens the QR share dialog on the adapter's activity. The order code
 * and both promotion ids come from the reply data. The name, image, promotion word and price come
 * from the current user and the row's activity bean.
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
 * 分享回调
 */
public final class GroupBuyListShareCallback extends JsonResponseHandler<SuperRequest<GroupBuyShareBean>> {

    /** 团购拼团活动列表适配器 */
    final GroupBuyAdapter adapter;

    /** 团购拼团活动 */
    final GroupBuyActivityBean activityBean;

    GroupBuyListShareCallback(GroupBuyAdapter adapter, GroupBuyActivityBean activityBean) {
        this.adapter = adapter;
        this.activityBean = activityBean;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<GroupBuyShareBean> body) {
        if ((body != null ? body.isOk() : null).booleanValue()) {
            Product product = new Product();
            // The query string is appended to the share-router page path for the share URL and
            // also passed to the dialog. Example:
            // groupOrderCode=G1&promotionId=7&promotionItemId=9&shareToken=<token>&shareType=group-buy.
            String shareParams = "groupOrderCode=" + body.getData().getGroupOrderCode() + "&promotionId=" + body.getData().getPromotionId() + "&promotionItemId=" + body.getData().getPromotionItemId() + "&shareToken=" + AppUtils.getShareToken2() + "&shareType=group-buy";
            product.setShareURL("pages/public/share/share-router?" + shareParams);
            MbbAplication mbbAplication = MbbAplication.getApp();
            Intrinsics.checkExpressionValueIsNotNull(mbbAplication, "MbbAplication.getAppContext()");
            User currentUser = mbbAplication.getCurrentUser();
            Intrinsics.checkExpressionValueIsNotNull(currentUser, "MbbAplication.getAppContext().user");
            // The product name is the current user's nickname followed by a fixed recommendation
            // phrase.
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
            // Only the first spec is read, so the product must list at least one spec.
            GroupBuyActivityBean.Product.ProductSpecs spec = specs.get(0);
            // The custom money is that spec's sale price, or null when the entry is null.
            product.setCustomMoney(spec != null ? spec.getSalePrice() : null);
            // The dialog uses the adapter's activity as its context, not a web view's context.
            AppUtils.showQrShareDialog(adapter.getActivity(), product, shareParams);
        }
    }

}
