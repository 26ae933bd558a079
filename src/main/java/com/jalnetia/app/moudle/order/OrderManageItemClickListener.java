/*
 * Routes a tap on an order management list item to IndexNavigator, which receives the tapped item
 * and the activity's context.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;
import android.widget.AdapterView;

import app.util.IndexNavigator;
import com.jalnetia.app.model.index.IndexIconBean;

class OrderManageItemClickListener implements AdapterView.OnItemClickListener {
    final OrderManageActivity activity;

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the adapter's items to be IndexIconBean; any other type throws
        // ClassCastException.
        IndexNavigator.navigateIndexIcon((IndexIconBean) parent.getItemAtPosition(position), this.activity.context);
    }

    OrderManageItemClickListener(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }
}
