package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.moudle.webview.InvoiceWebActivity;

import app.util.AppUtils;
import app.util.IntentHelper;

/**
 * Opens InvoiceWebActivity on the configured award page for this month. It builds the URL from the
 * user's system config and the session token.
 */
final class ThisMonthWebClickListener implements View.OnClickListener {
    final DataStatisticsActivity activity;

    @Override
    public final void onClick(View view) {
        SystemCofig systemConfig = AppUtils.getUserSystemConfig();
        String appAwardSponsorshipUrl = systemConfig.getAppAwardSponsorshipUrl();
        // The base URL is used as is, so it must already end where a query can follow. For
        // example, a base ending in "?" gives "...?timeRangeType=THIS_MONTH&token=...".
        String url = appAwardSponsorshipUrl + "timeRangeType=THIS_MONTH&token=" + AppUtils.getToken();
        // The built URL is handed to the new activity as its string extra, with the activity's
        // context as the starting context.
        IntentHelper.startActivityFromContextWithString(activity.context, url, InvoiceWebActivity.class);
    }

    ThisMonthWebClickListener(DataStatisticsActivity activity) {
        this.activity = activity;
    }
}
