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
    SupplementFreightClickListener3(OrderDetail orderdetail01, ActivityHolder activityholder02, kotlin.Lazy fieldref03, kotlin.reflect.KProperty itemhandler04, kotlin.Lazy fieldref05, kotlin.reflect.KProperty itemhandler06, kotlin.Lazy fieldref07, kotlin.reflect.KProperty itemhandler08, kotlin.Lazy fieldref09, kotlin.reflect.KProperty itemhandler10, kotlin.Lazy fieldref11, kotlin.reflect.KProperty itemhandler12, kotlin.Lazy fieldref13, kotlin.reflect.KProperty itemhandler14, kotlin.Lazy fieldref15, kotlin.reflect.KProperty itemhandler16, kotlin.Lazy fieldref17, kotlin.reflect.KProperty itemhandler18, kotlin.Lazy fieldref19, kotlin.reflect.KProperty itemhandler20, kotlin.Lazy fieldref21, kotlin.reflect.KProperty itemhandler22, kotlin.Lazy fieldref23, kotlin.reflect.KProperty itemhandler24, kotlin.Lazy fieldref25, kotlin.reflect.KProperty itemhandler26, kotlin.Lazy fieldref27, kotlin.reflect.KProperty itemhandler28, kotlin.Lazy fieldref29, kotlin.reflect.KProperty itemhandler30, kotlin.Lazy fieldref31, kotlin.reflect.KProperty itemhandler32, kotlin.Lazy fieldref33, kotlin.reflect.KProperty itemhandler34, kotlin.Lazy fieldref35, kotlin.reflect.KProperty itemhandler36, kotlin.Lazy fieldref37, kotlin.reflect.KProperty itemhandler38, kotlin.Lazy fieldref39, kotlin.reflect.KProperty itemhandler40, kotlin.Lazy fieldref41, kotlin.reflect.KProperty itemhandler42, kotlin.Lazy fieldref43, kotlin.reflect.KProperty itemhandler44, kotlin.Lazy fieldref45, kotlin.reflect.KProperty itemhandler46, OrderDetail orderDetail, int i) {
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
