/*
 * Opens the stock popup for one product spec. On click it passes the captured im_stock_tag image
 * and the virtual and sub-level stock strings to StockListAdapter.showPopupFor. isBottom is true
 * when the row position equals the adapter's last item index.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.ImageView;

class StockSpecClickListener implements View.OnClickListener {
    final StockListAdapter owner;

    final ImageView view;

    final String virtualStock;

    final String subStock;

    final int position;

    StockSpecClickListener(StockListAdapter owner,
            ImageView view, String virtualStock, String subStock, int position) {
        this.owner = owner;
        this.view = view;
        this.virtualStock = virtualStock;
        this.subStock = subStock;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StockListAdapter owner = this.owner;
        StockListAdapter.showPopupFor(owner, view, virtualStock, subStock, position == owner.getItems().size() - 1);
    }

}
