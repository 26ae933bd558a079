/*
 * Handles the response that lists change-pack options for StockActivity. A null, failed or empty
 * response shows a toast. Two or more options replace changePackItems, refresh packAdapter and
 * open the pick dialog. Exactly one option skips the dialog and launches StockChangePackActivity
 * with it.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;

import app.http.JsonResponseHandler;
import app.util.AppUtils;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.ChangePackData;

import java.util.List;

class ChangePackCallback extends JsonResponseHandler<SuperRequest<List<ChangePackData>>> {
    final StockActivity stockActivity;

    ChangePackCallback(StockActivity hostActivity) {
        super();
        stockActivity = hostActivity;
    }

    @Override
    public void onSuccess(int i, SuperRequest<List<ChangePackData>> superrequest) {
        if(superrequest == null || !superrequest.isOk() || !AppUtils.isNotEmpty(superrequest.getData())) {
            AppUtils.showToast(stockActivity.context, "\u5F53\u524D\u65E0\u89C4\u683C\u53EF\u9009");
        } else {
            // The list is cleared on every successful response that has data, so old options never
            // mix with new ones.
            stockActivity.changePackItems.clear();
            // Size 1 falls to the else branch. Size 0 was already caught above, so get(0) there
            // always has an element.
            if(superrequest.getData().size() >= 2) {
                stockActivity.changePackItems.addAll(superrequest.getData());
                stockActivity.packAdapter.notifyDataSetChanged();
                stockActivity.showPackDialog();
            } else {
                // A single option opens the change screen directly
                Intent intent = new Intent(stockActivity.context, StockChangePackActivity.class);
                // These extras use the same keys ChangePackItemClickListener sends, so
                // StockChangePackActivity reads the same data from both paths.
                intent.putExtra("object", superrequest.getData().get(0));
                intent.putExtra("map", stockActivity.selectedStockItem);
                intent.putExtra("position", stockActivity.pageType);
                intent.putExtra("url", "/v3/skuConvertRule/convertPhysical");
                stockActivity.startActivity(intent);
            }
        }
    }
}
