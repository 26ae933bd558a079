package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;
import h.c_2;
import h.c.b.i_2;
import h.e.g_2;

/**
 * Records a tracking event, then asks the presenter to run the REMIND_DELIVER action for
 * orderDetail's order.
 */
final class RemindDeliverNoCodeClickListener implements View.OnClickListener {
    final OrderDetail orderDetail;

    final ActivityHolder presenter;

    /**
     * After activityHolder the arguments come as 22 typeSlot/handlerSlot pairs, each stored in the
     * field of the same number, so callers must keep that pairing and order. The final int
     * argument, named orderId here, is stored in position.
     */
    RemindDeliverNoCodeClickListener(OrderDetail orderDetail, ActivityHolder activityHolder, c_2 typeSlot1, g_2 handlerSlot1, c_2 typeSlot2, g_2 handlerSlot2, c_2 typeSlot3, g_2 handlerSlot3, c_2 typeSlot4, g_2 handlerSlot4, c_2 typeSlot5, g_2 handlerSlot5, c_2 typeSlot6, g_2 handlerSlot6, c_2 typeSlot7, g_2 handlerSlot7, c_2 typeSlot8, g_2 handlerSlot8, c_2 typeSlot9, g_2 handlerSlot9, c_2 typeSlot10, g_2 handlerSlot10, c_2 typeSlot11, g_2 handlerSlot11, c_2 typeSlot12, g_2 handlerSlot12, c_2 typeSlot13, g_2 handlerSlot13, c_2 typeSlot14, g_2 handlerSlot14, c_2 typeSlot15, g_2 handlerSlot15, c_2 typeSlot16, g_2 handlerSlot16, c_2 typeSlot17, g_2 handlerSlot17, c_2 typeSlot18, g_2 handlerSlot18, c_2 typeSlot19, g_2 handlerSlot19, c_2 typeSlot20, g_2 handlerSlot20, c_2 typeSlot21, g_2 handlerSlot21, c_2 typeSlot22, g_2 handlerSlot22, OrderDetail orderDetail2, int orderId) {
        this.orderDetail = orderDetail;
        this.presenter = activityHolder;
        this.typeSlot1 = typeSlot1;
        this.handlerSlot1 = handlerSlot1;
        this.typeSlot2 = typeSlot2;
        this.handlerSlot2 = handlerSlot2;
        this.typeSlot3 = typeSlot3;
        this.handlerSlot3 = handlerSlot3;
        this.typeSlot4 = typeSlot4;
        this.handlerSlot4 = handlerSlot4;
        this.typeSlot5 = typeSlot5;
        this.handlerSlot5 = handlerSlot5;
        this.typeSlot6 = typeSlot6;
        this.handlerSlot6 = handlerSlot6;
        this.typeSlot7 = typeSlot7;
        this.handlerSlot7 = handlerSlot7;
        this.typeSlot8 = typeSlot8;
        this.handlerSlot8 = handlerSlot8;
        this.typeSlot9 = typeSlot9;
        this.handlerSlot9 = handlerSlot9;
        this.typeSlot10 = typeSlot10;
        this.handlerSlot10 = handlerSlot10;
        this.typeSlot11 = typeSlot11;
        this.handlerSlot11 = handlerSlot11;
        this.typeSlot12 = typeSlot12;
        this.handlerSlot12 = handlerSlot12;
        this.typeSlot13 = typeSlot13;
        this.handlerSlot13 = handlerSlot13;
        this.typeSlot14 = typeSlot14;
        this.handlerSlot14 = handlerSlot14;
        this.typeSlot15 = typeSlot15;
        this.handlerSlot15 = handlerSlot15;
        this.typeSlot16 = typeSlot16;
        this.handlerSlot16 = handlerSlot16;
        this.typeSlot17 = typeSlot17;
        this.handlerSlot17 = handlerSlot17;
        this.typeSlot18 = typeSlot18;
        this.handlerSlot18 = handlerSlot18;
        this.typeSlot19 = typeSlot19;
        this.handlerSlot19 = handlerSlot19;
        this.typeSlot20 = typeSlot20;
        this.handlerSlot20 = handlerSlot20;
        this.typeSlot21 = typeSlot21;
        this.handlerSlot21 = handlerSlot21;
        this.typeSlot22 = typeSlot22;
        this.handlerSlot22 = handlerSlot22;
        this.extraDetail = orderDetail2;
        this.position = orderId;
    }

    final c_2 typeSlot1;
    final g_2 handlerSlot1;
    final c_2 typeSlot2;
    final g_2 handlerSlot2;
    final c_2 typeSlot3;
    final g_2 handlerSlot3;
    final c_2 typeSlot4;
    final g_2 handlerSlot4;
    final c_2 typeSlot5;
    final g_2 handlerSlot5;
    final c_2 typeSlot6;
    final g_2 handlerSlot6;
    final c_2 typeSlot7;
    final g_2 handlerSlot7;
    final c_2 typeSlot8;
    final g_2 handlerSlot8;
    final c_2 typeSlot9;
    final g_2 handlerSlot9;
    final c_2 typeSlot10;
    final g_2 handlerSlot10;
    final c_2 typeSlot11;
    final g_2 handlerSlot11;
    final c_2 typeSlot12;
    final g_2 handlerSlot12;
    final c_2 typeSlot13;
    final g_2 handlerSlot13;
    final c_2 typeSlot14;
    final g_2 handlerSlot14;
    final c_2 typeSlot15;
    final g_2 handlerSlot15;
    final c_2 typeSlot16;
    final g_2 handlerSlot16;
    final c_2 typeSlot17;
    final g_2 handlerSlot17;
    final c_2 typeSlot18;
    final g_2 handlerSlot18;
    final c_2 typeSlot19;
    final g_2 handlerSlot19;
    final c_2 typeSlot20;
    final g_2 handlerSlot20;
    final c_2 typeSlot21;
    final g_2 handlerSlot21;
    final c_2 typeSlot22;
    final g_2 handlerSlot22;
    /**
     * A second OrderDetail kept apart from orderDetail; the order id for the action is never taken
     * from it in onClick.
     */
    final OrderDetail extraDetail;
    final int position;

    /**
     * Tracking runs before the action, so the event is recorded whatever the action then does.
     */
    @Override
    public final void onClick(View view) {
        PageTracker companion = PageTracker.Companion.getInstance();
        Activity activity = this.presenter.getActivity();
        // The activity passes through i_2.a under the label "context" before trackEvent receives
        // it.
        i_2.a(activity, "context");
        // Sent with an empty extra-value array, unlike RemindDeliverClickListener3.
        companion.trackEvent(activity, "1005007", new String[0]);
        // The order id comes from orderDetail, not from extraDetail.
        ActivityHolder.invokeStringAction(this.presenter, "REMIND_DELIVER", this.orderDetail.getOrderId());
    }
}
