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
    final h.c_2 ref1;
    final h.e.g_2 val1;

    final h.c_2 ref2;
    final h.e.g_2 val2;

    final h.c_2 ref3;
    final h.e.g_2 val3;

    final h.c_2 ref4;
    final h.e.g_2 val4;

    final h.c_2 ref5;
    final h.e.g_2 val5;

    final h.c_2 ref6;
    final h.e.g_2 val6;

    final h.c_2 ref7;
    final h.e.g_2 val7;

    final h.c_2 ref8;
    final h.e.g_2 val8;

    final h.c_2 ref9;
    final h.e.g_2 val9;

    final h.c_2 ref10;
    final h.e.g_2 val10;

    final h.c_2 ref11;
    final h.e.g_2 val11;

    final h.c_2 ref12;
    final h.e.g_2 val12;

    final h.c_2 ref13;
    final h.e.g_2 val13;

    final h.c_2 ref14;
    final h.e.g_2 val14;

    final h.c_2 ref15;
    final h.e.g_2 val15;

    final h.c_2 ref16;
    final h.e.g_2 val16;

    final h.c_2 ref17;
    final h.e.g_2 val17;

    final h.c_2 ref18;
    final h.e.g_2 val18;

    final h.c_2 ref19;
    final h.e.g_2 val19;

    final h.c_2 ref20;
    final h.e.g_2 val20;

    final h.c_2 ref21;
    final h.e.g_2 val21;

    final h.c_2 ref22;
    final h.e.g_2 val22;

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
    GroupBuyDeliverClickListener(ActivityHolder activityHolder, h.c_2 ref01, h.e.g_2 itemHandler01, h.c_2 ref02, h.e.g_2 itemHandler02, h.c_2 ref03, h.e.g_2 itemHandler03, h.c_2 ref04, h.e.g_2 itemHandler04, h.c_2 ref05, h.e.g_2 itemHandler05, h.c_2 ref06, h.e.g_2 itemHandler06, h.c_2 ref07, h.e.g_2 itemHandler07, h.c_2 ref08, h.e.g_2 itemHandler08, h.c_2 ref09, h.e.g_2 itemHandler09, h.c_2 ref010, h.e.g_2 itemHandler010, h.c_2 ref011, h.e.g_2 itemHandler011, h.c_2 ref012, h.e.g_2 itemHandler012, h.c_2 ref013, h.e.g_2 itemHandler013, h.c_2 ref014, h.e.g_2 itemHandler014, h.c_2 ref015, h.e.g_2 itemHandler015, h.c_2 ref016, h.e.g_2 itemHandler016, h.c_2 ref017, h.e.g_2 itemHandler017, h.c_2 ref018, h.e.g_2 itemHandler018, h.c_2 ref019, h.e.g_2 itemHandler019, h.c_2 ref020, h.e.g_2 itemHandler020, h.c_2 ref021, h.e.g_2 itemHandler021, h.c_2 ref022, h.e.g_2 itemHandler022, OrderDetail orderDetail2, int i) {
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
