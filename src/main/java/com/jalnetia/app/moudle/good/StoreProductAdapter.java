package com.jalnetia.app.moudle.good;

import android.app.Activity;

import com.jalnetia.app.model.agent.Product;

import java.util.List;

/**
 * The product list of another user's store; storeType is the kind of store it was opened as.
 */
public class StoreProductAdapter extends ProductListAdapter {
    final int storeType;

    public StoreProductAdapter(List<Product> products, Activity activity, int storeType) {
        super(products, activity);
        this.storeType = storeType;
    }
}
