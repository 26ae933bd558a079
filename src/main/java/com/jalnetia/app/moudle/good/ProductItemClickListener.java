/*
 * Opens the goods detail page for a tapped product in the category list.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;
import android.widget.AdapterView;

import app.util.IntentHelper;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    ProductItemClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    final ProductListFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count the header views, so those are subtracted; with one header,
        // position 3 maps to products index 2.
        IntentHelper.startActivityWithObjectAndPosition(fragment.activity, fragment.products.get(position - fragment.listView.getHeaderViewsCount()),
                1, GoodsDetailActivity.class);
    }
}
