/*
 * Click handler for the share-sale screen that logs a tracking event using the activity's context.
 * It then opens MyCardInfoActivity with the activity itself as the launching context.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.moudle.personal.MyCardInfoActivity;

import app.util.IntentHelper;
import app.util.PageTracker;

final class MyCardInfoClickListener implements View.OnClickListener {
    final ShareSaleActivity activity;

    @Override
    public final void onClick(View view) {
        PageTracker.Companion.getInstance().trackEvent(this.activity.context, "1027009", new String[]{"1027"});
        IntentHelper.startActivity(this.activity, MyCardInfoActivity.class);
    }

    MyCardInfoClickListener(ShareSaleActivity shareSaleActivity) {
        this.activity = shareSaleActivity;
    }
}
