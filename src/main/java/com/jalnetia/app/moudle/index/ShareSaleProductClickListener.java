/*
 * Opens the share-sale detail screen for a tapped product in the list.
 */
package com.jalnetia.app.moudle.index;

import app.util.IntentHelper;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.moudle.good.ShareSaleDetailsActviity;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class ShareSaleProductClickListener extends ItemClickCallback<Product> {
    final ShareSaleActivity activity;

    @Override
    public void onItemClick(Product product, int parentPosition, int position) {
        // The tapped Product is passed along with the fixed value 1. The row positions given to
        // this callback are not used.
        IntentHelper.startActivityWithObjectAndPosition(activity, product, 1, ShareSaleDetailsActviity.class);
    }

    ShareSaleProductClickListener(ShareSaleActivity shareSaleActivity) {
        super();
        this.activity = shareSaleActivity;
    }
}
