/*
 * When a product is tapped in SelectProductActivity, closes that screen and posts a
 * SelectGoodEventBus carrying the product on the default EventBus, so any subscriber can receive
 * the choice.
 */
package com.jalnetia.app.moudle.found;

import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.found.SelectGoodEventBus;
import com.obratra.baselib.view.adapter.ItemClickCallback;

import de.greenrobot.event.EventBus;

class ProductItemClickListener extends ItemClickCallback<Product> {

    private final SelectProductActivity activity;

    ProductItemClickListener(SelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Product item, int position, int viewId) {
        super.onItemClick(item, position, viewId);
        this.activity.finish();
        EventBus.getDefault().post(new SelectGoodEventBus(item));
    }
}
