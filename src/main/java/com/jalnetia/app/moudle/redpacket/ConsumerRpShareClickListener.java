/*
 * Builds and shows a share dialog for one consumer red packet when its share control is tapped. A
 * disabled packet does nothing. A user who IndexNavigator reports as still needing KYC or a
 * payment password gets the real-name dialog instead, and a packet whose start time lies in the
 * future gets a toast. Otherwise a Product is filled with a share route carrying the user id and
 * packet id, a title built from the nickname, and an absolute image URL. That Product is passed
 * with a params map to the share dialog, and then a tracking event is logged.
 */
package com.jalnetia.app.moudle.redpacket;

import android.content.Context;
import android.view.View;

import app.http.ApiClient;
import app.util.AppUtils;
import app.util.IndexNavigator;
import app.util.PageTracker;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;
import com.jalnetia.app.model.user.User;

import java.util.HashMap;
import java.util.Map;

final class ConsumerRpShareClickListener implements View.OnClickListener {
    final ConsumerRpBean bean;
    final ConsumerRpAdapter presenter;
    final ConsumerRpAdapter.ConsumerRpViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (this.bean.getEnabled()) {
            if (IndexNavigator.needsKycOrPaypwd()) {
                AppUtils.showRealNameDialog(this.presenter.getContext());
            } else if (System.currentTimeMillis() < this.bean.getStartTime()) {
                AppUtils.showToast((Context) this.presenter.getContext(), "未开始现金券暂不能分享");
            } else {
                Product product = new Product();
                User user = AppUtils.getUser();
                // The scene query is built once and used both in the share URL and in the "scene"
                // param, so both carry the same ids; "share_url" holds the route without the
                // query.
                String scene = "shareType=consumerRedPackage&userId=" + user.getUserId() + "&redPackageId=" + this.bean.getId();
                product.setShareURL("pages/public/share/share-router?" + scene);
                user = AppUtils.getUser();
                product.setProductName("“" + user.getNickname() + "”送你现金券，先领先得尽享优惠～!");
                product.setProductImage(ApiClient.toAbsoluteUrl("/img/app/bg_xianjinquan.png"));
                Map<String, String> params = new HashMap<>();
                params.put("share_url", "pages/public/share/share-router?");
                params.put("scene", scene);
                AppUtils.showShareDialog(this.presenter.getContext(), product, params, 6);
                PageTracker.Companion.getInstance().trackEvent(this.presenter.getContext(), "1032_11004", new String[]{"1032_11"});
            }
        }
    }

    ConsumerRpShareClickListener(ConsumerRpBean bean, ConsumerRpAdapter presenter, ConsumerRpAdapter.ConsumerRpViewHolder holder) {
        this.bean = bean;
        this.presenter = presenter;
        this.holder = holder;
    }
}
