/*
 * Restarts the united stock list for the user id carried by a load event. The id is stored as the
 * fragment's orderId, loading is re-enabled and the page index is reset to 0. A non-zero id then
 * loads the stock list, while an id of 0 shows the tip layout instead.
 */
package com.jalnetia.app.moudle.order;

import com.jalnetia.app.model.personal.LoadDataEvent;
import com.obratra.baselib.view.ViewVisibilityUtils;

class UserLoadRunnable implements Runnable {
    final UnitedStockFragment owner;

    final LoadDataEvent event;

    UserLoadRunnable(UnitedStockFragment unitedStockFragment, LoadDataEvent loadDataEvent) {
        this.owner = unitedStockFragment;
        this.event = loadDataEvent;
    }

    @Override
    public void run() {
        this.owner.orderId = this.event.getUserid();
        this.owner.listView.setCanload(true);
        this.owner.pageIndex = 0;
        if (this.owner.orderId != 0) {
            this.owner.loadStockList(this.owner.orderId);
        } else {
            ViewVisibilityUtils.show(this.owner.tipLayout);
        }
    }
}
