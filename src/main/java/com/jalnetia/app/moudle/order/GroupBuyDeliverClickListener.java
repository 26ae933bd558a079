package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.moudle.groupbuy.GroupBuyOrderDeliverActivity;

/**
 * Opens the group-buy delivery screen for one order, passing the whole OrderDetail as the extra
 * object.
 */
final class GroupBuyDeliverClickListener implements View.OnClickListener {
    final ActivityHolder host;

    /**
     * onClick never reads the 22 ref/val pairs; only host and orderDetail decide what the click
     * does.
     */
    final kotlin.Lazy ref1;
    final kotlin.reflect.KProperty val1;

    final kotlin.Lazy ref2;
    final kotlin.reflect.KProperty val2;

    final kotlin.Lazy ref3;
    final kotlin.reflect.KProperty val3;

    final kotlin.Lazy ref4;
    final kotlin.reflect.KProperty val4;

    final kotlin.Lazy ref5;
    final kotlin.reflect.KProperty val5;

    final kotlin.Lazy ref6;
    final kotlin.reflect.KProperty val6;

    final kotlin.Lazy ref7;
    final kotlin.reflect.KProperty val7;

    final kotlin.Lazy ref8;
    final kotlin.reflect.KProperty val8;

    final kotlin.Lazy ref9;
    final kotlin.reflect.KProperty val9;

    final kotlin.Lazy ref10;
    final kotlin.reflect.KProperty val10;

    final kotlin.Lazy ref11;
    final kotlin.reflect.KProperty val11;

    final kotlin.Lazy ref12;
    final kotlin.reflect.KProperty val12;

    final kotlin.Lazy ref13;
    final kotlin.reflect.KProperty val13;

    final kotlin.Lazy ref14;
    final kotlin.reflect.KProperty val14;

    final kotlin.Lazy ref15;
    final kotlin.reflect.KProperty val15;

    final kotlin.Lazy ref16;
    final kotlin.reflect.KProperty val16;

    final kotlin.Lazy ref17;
    final kotlin.reflect.KProperty val17;

    final kotlin.Lazy ref18;
    final kotlin.reflect.KProperty val18;

    final kotlin.Lazy ref19;
    final kotlin.reflect.KProperty val19;

    final kotlin.Lazy ref20;
    final kotlin.reflect.KProperty val20;

    final kotlin.Lazy ref21;
    final kotlin.reflect.KProperty val21;

    final kotlin.Lazy ref22;
    final kotlin.reflect.KProperty val22;

    final OrderDetail orderDetail;

    /**
     * Stored with the order but not used by onClick.
     */
    final int position;

    @Override
    public final void onClick(View p0) {
        // The activity is taken from the holder at click time, not when the listener is built.
        IntentHelper.startActivityWithObject(host.getActivity(), orderDetail, GroupBuyOrderDeliverActivity.class);
    }

    /**
     * Arguments come in pairs, refNN then itemHandlerNN, then the order and its position. Pair NN
     * goes to refN/valN, e.g. ref022 and itemHandler022 become ref22/val22. Reordering the
     * parameters would silently swap fields.
     */
    GroupBuyDeliverClickListener(ActivityHolder activityHolder, kotlin.Lazy ref01, kotlin.reflect.KProperty itemHandler01, kotlin.Lazy ref02, kotlin.reflect.KProperty itemHandler02, kotlin.Lazy ref03, kotlin.reflect.KProperty itemHandler03, kotlin.Lazy ref04, kotlin.reflect.KProperty itemHandler04, kotlin.Lazy ref05, kotlin.reflect.KProperty itemHandler05, kotlin.Lazy ref06, kotlin.reflect.KProperty itemHandler06, kotlin.Lazy ref07, kotlin.reflect.KProperty itemHandler07, kotlin.Lazy ref08, kotlin.reflect.KProperty itemHandler08, kotlin.Lazy ref09, kotlin.reflect.KProperty itemHandler09, kotlin.Lazy ref010, kotlin.reflect.KProperty itemHandler010, kotlin.Lazy ref011, kotlin.reflect.KProperty itemHandler011, kotlin.Lazy ref012, kotlin.reflect.KProperty itemHandler012, kotlin.Lazy ref013, kotlin.reflect.KProperty itemHandler013, kotlin.Lazy ref014, kotlin.reflect.KProperty itemHandler014, kotlin.Lazy ref015, kotlin.reflect.KProperty itemHandler015, kotlin.Lazy ref016, kotlin.reflect.KProperty itemHandler016, kotlin.Lazy ref017, kotlin.reflect.KProperty itemHandler017, kotlin.Lazy ref018, kotlin.reflect.KProperty itemHandler018, kotlin.Lazy ref019, kotlin.reflect.KProperty itemHandler019, kotlin.Lazy ref020, kotlin.reflect.KProperty itemHandler020, kotlin.Lazy ref021, kotlin.reflect.KProperty itemHandler021, kotlin.Lazy ref022, kotlin.reflect.KProperty itemHandler022, OrderDetail orderDetail2, int i) {
        ref2 = ref02;
        val2 = itemHandler02;
        ref3 = ref03;
        val3 = itemHandler03;
        ref4 = ref04;
        val4 = itemHandler04;
        ref5 = ref05;
        val5 = itemHandler05;
        ref6 = ref06;
        val6 = itemHandler06;
        ref7 = ref07;
        val7 = itemHandler07;
        ref8 = ref08;
        val8 = itemHandler08;
        ref9 = ref09;
        val9 = itemHandler09;
        ref10 = ref010;
        val10 = itemHandler010;
        ref11 = ref011;
        val11 = itemHandler011;
        ref12 = ref012;
        val12 = itemHandler012;
        ref13 = ref013;
        val13 = itemHandler013;
        ref14 = ref014;
        val14 = itemHandler014;
        ref15 = ref015;
        val15 = itemHandler015;
        ref16 = ref016;
        val16 = itemHandler016;
        ref17 = ref017;
        val17 = itemHandler017;
        ref18 = ref018;
        val18 = itemHandler018;
        ref19 = ref019;
        val19 = itemHandler019;
        ref20 = ref020;
        val20 = itemHandler020;
        ref21 = ref021;
        val21 = itemHandler021;
        ref22 = ref022;
        val22 = itemHandler022;
        // Assignment order has no effect here; each final field is set exactly once.
        host = activityHolder;
        ref1 = ref01;
        val1 = itemHandler01;
        orderDetail = orderDetail2;
        position = i;
    }
}
