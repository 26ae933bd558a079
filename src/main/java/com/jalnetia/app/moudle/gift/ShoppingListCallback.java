/*
 * Handles the gift list response for AllStockFragment by replacing the fragment's item list with
 * the returned data and refreshing its adapter.
 */
package com.jalnetia.app.moudle.gift;

import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.BizofBlendBean;
import com.jalnetia.app.moudle.wst.AllStockFragment;

import kotlin.jvm.internal.Intrinsics;
import app.http.JsonResponseHandler;

import java.util.Collection;
import java.util.List;

public final class ShoppingListCallback extends JsonResponseHandler<SuperRequest<List<BizofBlendBean>>> {

    final AllStockFragment owner;

    @Override
    public void onSuccess(int flag, SuperRequest<List<BizofBlendBean>> response) {
        // A null response or a null isOk result ends in throwNpe rather than being ignored.
        Boolean ok = response != null ? response.isOk() : null;
        if (ok == null) {
            Intrinsics.throwNpe();
        }

        // Clearing before addAll makes each successful reply replace the list instead of appending
        // to it. A reply that is not ok leaves the old items shown.
        if (ok) {
            owner.getItems().clear();
            List<BizofBlendBean> items = owner.getItems();
            Object data = response.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
            items.addAll((Collection) data);
            owner.getAdapter().notifyDataSetChanged();
        }
    }

    public ShoppingListCallback(AllStockFragment owner) {
        this.owner = owner;
    }
}
