/*
 * Handles the application search sent from WithdrawFilterActivity; the URL to open sits in
 * urlHolder and is read only once the answer arrives.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.moudle.webview.H5WebWithdrawActivity;
import com.obratra.baselib.view.ActivityStackManager;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import kotlin.jvm.internal.Ref;

/**
 * With matching applications the withdraw page is reopened at the filtered URL and the filter
 * screen closes; with none only a toast is shown.
 */
final class WithdrawSearchCallback extends JsonResponseHandler<SuperRequest<SuperItems>> {
    final WithdrawFilterActivity activity;
    /**
     * Kotlin's Ref.ObjectRef shares the URL with the code that built it; element is cast to String
     * when used.
     */
    final Ref.ObjectRef urlHolder;

    WithdrawSearchCallback(WithdrawFilterActivity activity, Ref.ObjectRef urlHolder) {
        this.activity = activity;
        this.urlHolder = urlHolder;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<SuperItems> response) {
        // A null or failed response shows nothing and leaves the filter screen open.
        if (response != null && response.isOk()) {
            if (response.getData() != null && AppUtils.isNotEmpty(response.getData().getItems())) {
                // Open withdraw pages are finished first, so the reopened one replaces them
                // instead of stacking on top.
                ActivityStackManager.getInstance().finishActivityByClass(H5WebWithdrawActivity.class);
                IntentHelper.startActivityWithString(activity.context, (String) urlHolder.element, H5WebWithdrawActivity.class);
                activity.finish();
            } else {
                AppUtils.showToast(activity.context, "您暂无相关的提现记录");
            }
        }
    }
}
