package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.view.View;

import app.util.PageTracker;
import com.jalnetia.app.model.order.OrderDetail;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Records a tracking event, then asks the presenter to run the REMIND_DELIVER action for
 * orderDetail's order.
 */
final class RemindDeliverClickListener3 implements View.OnClickListener {
    final OrderDetail orderDetail;

    final ActivityHolder presenter;

    /**
     * After activityHolder the arguments come as 22 typeSlot/handlerSlot pairs, each stored in the
     * field of the same number, so callers must keep that pairing and order. The final int
     * argument, named orderId here, is stored in position.
     */
    RemindDeliverClickListener3(OrderDetail orderDetail, ActivityHolder activityHolder, Lazy typeSlot1, KProperty handlerSlot1, Lazy typeSlot2, KProperty handlerSlot2, Lazy typeSlot3, KProperty handlerSlot3, Lazy typeSlot4, KProperty handlerSlot4, Lazy typeSlot5, KProperty handlerSlot5, Lazy typeSlot6, KProperty handlerSlot6, Lazy typeSlot7, KProperty handlerSlot7, Lazy typeSlot8, KProperty handlerSlot8, Lazy typeSlot9, KProperty handlerSlot9, Lazy typeSlot10, KProperty handlerSlot10, Lazy typeSlot11, KProperty handlerSlot11, Lazy typeSlot12, KProperty handlerSlot12, Lazy typeSlot13, KProperty handlerSlot13, Lazy typeSlot14, KProperty handlerSlot14, Lazy typeSlot15, KProperty handlerSlot15, Lazy typeSlot16, KProperty handlerSlot16, Lazy typeSlot17, KProperty handlerSlot17, Lazy typeSlot18, KProperty handlerSlot18, Lazy typeSlot19, KProperty handlerSlot19, Lazy typeSlot20, KProperty handlerSlot20, Lazy typeSlot21, KProperty handlerSlot21, Lazy typeSlot22, KProperty handlerSlot22, OrderDetail orderDetail2, int orderId) {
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

    final Lazy typeSlot1;
    final KProperty handlerSlot1;
    final Lazy typeSlot2;
    final KProperty handlerSlot2;
    final Lazy typeSlot3;
    final KProperty handlerSlot3;
    final Lazy typeSlot4;
    final KProperty handlerSlot4;
    final Lazy typeSlot5;
    final KProperty handlerSlot5;
    final Lazy typeSlot6;
    final KProperty handlerSlot6;
    final Lazy typeSlot7;
    final KProperty handlerSlot7;
    final Lazy typeSlot8;
    final KProperty handlerSlot8;
    final Lazy typeSlot9;
    final KProperty handlerSlot9;
    final Lazy typeSlot10;
    final KProperty handlerSlot10;
    final Lazy typeSlot11;
    final KProperty handlerSlot11;
    final Lazy typeSlot12;
    final KProperty handlerSlot12;
    final Lazy typeSlot13;
    final KProperty handlerSlot13;
    final Lazy typeSlot14;
    final KProperty handlerSlot14;
    final Lazy typeSlot15;
    final KProperty handlerSlot15;
    final Lazy typeSlot16;
    final KProperty handlerSlot16;
    final Lazy typeSlot17;
    final KProperty handlerSlot17;
    final Lazy typeSlot18;
    final KProperty handlerSlot18;
    final Lazy typeSlot19;
    final KProperty handlerSlot19;
    final Lazy typeSlot20;
    final KProperty handlerSlot20;
    final Lazy typeSlot21;
    final KProperty handlerSlot21;
    final Lazy typeSlot22;
    final KProperty handlerSlot22;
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
        // The activity passes through Intrinsics.checkExpressionValueIsNotNull under the label "context" before trackEvent receives
        // it.
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        // Unlike RemindDeliverNoCodeClickListener, this event is sent with one extra value.
        companion.trackEvent(activity, "1055012", new String[]{"1005"});
        // The order id comes from orderDetail, not from extraDetail.
        ActivityHolder.invokeStringAction(this.presenter, "REMIND_DELIVER", this.orderDetail.getOrderId());
    }
}
