/*
 * Checks the activity's changed flag before submitting an exchange. While the flag is false, a
 * toast asks that the adjusted total equal the overall count. Otherwise the product id, specs and
 * keeper id are sent to the platform, and ChangeProductCallback2 handles the reply.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import app.http.PlatformApi;
import app.util.AppUtils;

class ChangeProductClickListener implements View.OnClickListener {
    /**
     * The callback also reaches the activity's context, stock item and finish through this field.
     */
    final ChangeProductActivity activity;

    ChangeProductClickListener(ChangeProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!this.activity.changed) {
            AppUtils.showToast((Context) this.activity.context, "您的调整总数需等于总计数");
        } else {
            PlatformApi.exchangeUnitedInventories(this.activity.stockItem.getProductId(), this.activity.productSpecs, this.activity.stockItem.getKeeperId(), new ChangeProductCallback2(this));
        }
    }
}
