package com.jalnetia.app.moudle.order;

import android.view.View;

import app.util.IntentHelper;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Opens SupplementFreightActivity with the order id passed as a long extra.
 */
final class SupplementFreightClickListener3 implements View.OnClickListener {
    final OrderDetail detail;

    final ActivityHolder host;

    /**
     * onClick never reads the 22 ref/val pairs.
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

    /**
     * This is the second OrderDetail argument. onClick uses detail, the first one, not this field.
     */
    final OrderDetail backupDetail;

    /**
     * Stored but not used by onClick.
     */
    final int position;

    @Override
    public final void onClick(View v) {
        // The id comes from detail, the first constructor argument, not from backupDetail.
        IntentHelper.startActivityWithLong(host.getActivity(), detail.getOrderId(), SupplementFreightActivity.class);
    }

    /**
     * Parameter order is: first OrderDetail, holder, 22 fieldref/itemhandler pairs numbered 03 to
     * 46, second OrderDetail, position. Pair k is fieldref(2k+1) and itemhandler(2k+2) and goes to
     * refk/valk. For example, fieldref45 and itemhandler46 become ref22/val22. Reordering the
     * parameters would silently swap fields.
     */
    SupplementFreightClickListener3(OrderDetail orderdetail01, ActivityHolder activityholder02, h.c_2 fieldref03, h.e.g_2 itemhandler04, h.c_2 fieldref05, h.e.g_2 itemhandler06, h.c_2 fieldref07, h.e.g_2 itemhandler08, h.c_2 fieldref09, h.e.g_2 itemhandler10, h.c_2 fieldref11, h.e.g_2 itemhandler12, h.c_2 fieldref13, h.e.g_2 itemhandler14, h.c_2 fieldref15, h.e.g_2 itemhandler16, h.c_2 fieldref17, h.e.g_2 itemhandler18, h.c_2 fieldref19, h.e.g_2 itemhandler20, h.c_2 fieldref21, h.e.g_2 itemhandler22, h.c_2 fieldref23, h.e.g_2 itemhandler24, h.c_2 fieldref25, h.e.g_2 itemhandler26, h.c_2 fieldref27, h.e.g_2 itemhandler28, h.c_2 fieldref29, h.e.g_2 itemhandler30, h.c_2 fieldref31, h.e.g_2 itemhandler32, h.c_2 fieldref33, h.e.g_2 itemhandler34, h.c_2 fieldref35, h.e.g_2 itemhandler36, h.c_2 fieldref37, h.e.g_2 itemhandler38, h.c_2 fieldref39, h.e.g_2 itemhandler40, h.c_2 fieldref41, h.e.g_2 itemhandler42, h.c_2 fieldref43, h.e.g_2 itemhandler44, h.c_2 fieldref45, h.e.g_2 itemhandler46, OrderDetail orderDetail, int i) {
        detail = orderdetail01;
        host = activityholder02;
        ref1 = fieldref03;
        val1 = itemhandler04;
        ref2 = fieldref05;
        val2 = itemhandler06;
        ref3 = fieldref07;
        val3 = itemhandler08;
        ref4 = fieldref09;
        val4 = itemhandler10;
        ref5 = fieldref11;
        val5 = itemhandler12;
        ref6 = fieldref13;
        val6 = itemhandler14;
        ref7 = fieldref15;
        val7 = itemhandler16;
        ref8 = fieldref17;
        val8 = itemhandler18;
        ref9 = fieldref19;
        val9 = itemhandler20;
        ref10 = fieldref21;
        val10 = itemhandler22;
        ref11 = fieldref23;
        val11 = itemhandler24;
        ref12 = fieldref25;
        val12 = itemhandler26;
        ref13 = fieldref27;
        val13 = itemhandler28;
        ref14 = fieldref29;
        val14 = itemhandler30;
        ref15 = fieldref31;
        val15 = itemhandler32;
        ref16 = fieldref33;
        val16 = itemhandler34;
        ref17 = fieldref35;
        val17 = itemhandler36;
        ref18 = fieldref37;
        val18 = itemhandler38;
        ref19 = fieldref39;
        val19 = itemhandler40;
        ref20 = fieldref41;
        val20 = itemhandler42;
        ref21 = fieldref43;
        val21 = itemhandler44;
        ref22 = fieldref45;
        val22 = itemhandler46;
        backupDetail = orderDetail;
        position = i;
    }
}
