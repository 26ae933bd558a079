/*
 * Applies a successful lower-stock response to its activity. The united quantity becomes the
 * maximum transfer quantity and is shown in the quantity label. The activity's inventory list is
 * then replaced by the response's inventories, and the adapter is told to redraw. A null or failed
 * response changes nothing.
 */
package com.jalnetia.app.moudle.order;

import android.widget.TextView;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ChangeLowerData;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChangeLowerStockCallback extends JsonResponseHandler<SuperRequest<ChangeLowerData>> {
    final ChangeLowerStockActivity activity;


    ChangeLowerStockCallback(ChangeLowerStockActivity changeLowerStockActivity) {
        this.activity = changeLowerStockActivity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<ChangeLowerData> body) {
        if (body != null && body.isOk()) {
            ChangeLowerStockActivity changeLowerStockActivity = this.activity;
            Object data = body.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            changeLowerStockActivity.setMaxTransferQuantity(((ChangeLowerData) data).getUnitedQuantity());
            TextView textView = (TextView) this.activity._$_findCachedViewById(ResourceIds.tv_quantity);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_quantity");
            // The label text is the fixed prefix plus the maximum, read back just after it was
            // set.
            textView.setText("虚拟库存：" + this.activity.getMaxTransferQuantity());
            // Clearing first means a repeated response replaces the rows instead of appending
            // duplicates. The same list object is refilled in place before notifyDataSetChanged.
            this.activity.getInventories().clear();
            List list = this.activity.getInventories();
            Object inventoryData = body.getData();
            Intrinsics.checkExpressionValueIsNotNull(inventoryData, "body.data");
            List inventories = ((ChangeLowerData) inventoryData).getInventories();
            Intrinsics.checkExpressionValueIsNotNull(inventories, "body.data.inventories");
            list.addAll(inventories);
            this.activity.getAdapter().notifyDataSetChanged();
        }
    }
}
