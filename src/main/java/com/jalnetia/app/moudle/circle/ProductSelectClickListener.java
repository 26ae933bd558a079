/*
 * Sends a chosen product back to the chat by posting it on EventBus and then closing the product
 * picker.
 */
package com.jalnetia.app.moudle.circle;

import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.circle.SendProductMessage;
import com.obratra.baselib.view.adapter.ItemClickCallback;

public final class ProductSelectClickListener extends ItemClickCallback<Product> {

    final ChatSelectGoodsActivity activity;

    @Override
    public void onItemClick( Product item, int position, int itemLayoutId) {
        // The base callback runs first, before the event is posted and the screen finishes.
        super.onItemClick(item, position, itemLayoutId);
        // The chosen product is wrapped in SendProductMessage and handed to de.greenrobot.event.EventBus.getDefault().post before
        // the screen closes.
        de.greenrobot.event.EventBus.getDefault().post(new SendProductMessage(item));
        // finish goes through ChatSelectBaseActivity, so the exit animation plays after the event
        // has been posted.
        activity.finish();
    }

    ProductSelectClickListener(ChatSelectGoodsActivity ChatSelectGoodsActivity) {
        activity = ChatSelectGoodsActivity;
    }
}
