/*
 * Handles the platform choice from the share dialog by opening that channel and passing along
 * fixed tracking codes.
 */
package com.jalnetia.app.moudle.index;

import app.callback.IntCallback;
import app.util.AppUtils;

final class SharePlatformClickListener implements IntCallback {
    final ShareClickListener parent;

    @Override
    public final void onResult(int result) {
        // The int from the dialog is passed straight to openByType, which maps it to a channel
        // together with the codes.
        AppUtils.openByType(this.parent.activity.context, result, "1022_02", "1022_02002", "1022_02003", "1022_02004",
                "1022_02005");
    }

    SharePlatformClickListener(ShareClickListener shareClickListener) {
        this.parent = shareClickListener;
    }
}
