/*
 * Submit handler that checks the adjusted spec quantities against the activity's total and, only
 * if they match, sends them as a united inventory exchange for the order and product.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;

import com.jalnetia.app.model.order.ProductSpecs;

import app.http.PlatformApi;
import app.util.AppUtils;

final class ChangeProductSubmitClick implements View.OnClickListener {
    final NewChangeProductActivity activity;

    @Override
    public final void onClick(View view) {
        // the adjusted quantities must add up to the original total
        long total = 0L;
        for (NewChangeProductActivity.ChangeItem item : this.activity.getChangeList()) {
            total += item.getQuantity();
        }
        // For example, quantities 3 and 2 against a total of 5 pass, while 3 and 1 show the toast
        // and send nothing.
        if (total != this.activity.getTotal()) {
            AppUtils.showToast((Context) this.activity.context, "您的调整总数需等于总计数");
            return;
        }
        ProductSpecs[] productSpecsArr = new ProductSpecs[this.activity.getChangeList().size()];
        int i = 0;
        for (NewChangeProductActivity.ChangeItem changeItem : this.activity.getChangeList()) {
            // The array keeps the order of the change list, and each quantity is narrowed from
            // long to int.
            productSpecsArr[i] = new ProductSpecs(changeItem.getProductSpecId(), (int) changeItem.getQuantity());
            i++;
        }
        // ChangeStockSuccessCallback receives this listener so it can reach the activity when the
        // reply arrives.
        PlatformApi.exchangeUnitedInventoryBySpecs(String.valueOf(this.activity.getOrderId()), String.valueOf(this.activity.getProductId()), productSpecsArr, new ChangeStockSuccessCallback(this));
    }

    ChangeProductSubmitClick(NewChangeProductActivity newChangeProductActivity) {
        this.activity = newChangeProductActivity;
    }
}
