package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;

/**
 * Click handler for an order action. Each click passes the order's id and the fixed value 2 to
 * ActivityHolder.invokeLongAction.
 */
final class OrderActionClickListener implements View.OnClickListener {

    final OrderDetail order;
    final ActivityHolder presenter;
    /**
     * Pair n is statusTextN with statusIconN, numbered one to one with the constructor parameters.
     */
    final kotlin.Lazy statusText1;
    final kotlin.reflect.KProperty statusIcon1;
    final kotlin.Lazy statusText2;
    final kotlin.reflect.KProperty statusIcon2;
    final kotlin.Lazy statusText3;
    final kotlin.reflect.KProperty statusIcon3;
    final kotlin.Lazy statusText4;
    final kotlin.reflect.KProperty statusIcon4;
    final kotlin.Lazy statusText5;
    final kotlin.reflect.KProperty statusIcon5;
    final kotlin.Lazy statusText6;
    final kotlin.reflect.KProperty statusIcon6;
    final kotlin.Lazy statusText7;
    final kotlin.reflect.KProperty statusIcon7;
    final kotlin.Lazy statusText8;
    final kotlin.reflect.KProperty statusIcon8;
    final kotlin.Lazy statusText9;
    final kotlin.reflect.KProperty statusIcon9;
    final kotlin.Lazy statusText10;
    final kotlin.reflect.KProperty statusIcon10;
    final kotlin.Lazy statusText11;
    final kotlin.reflect.KProperty statusIcon11;
    final kotlin.Lazy statusText12;
    final kotlin.reflect.KProperty statusIcon12;
    final kotlin.Lazy statusText13;
    final kotlin.reflect.KProperty statusIcon13;
    final kotlin.Lazy statusText14;
    final kotlin.reflect.KProperty statusIcon14;
    final kotlin.Lazy statusText15;
    final kotlin.reflect.KProperty statusIcon15;
    final kotlin.Lazy statusText16;
    final kotlin.reflect.KProperty statusIcon16;
    final kotlin.Lazy statusText17;
    final kotlin.reflect.KProperty statusIcon17;
    final kotlin.Lazy statusText18;
    final kotlin.reflect.KProperty statusIcon18;
    final kotlin.Lazy statusText19;
    final kotlin.reflect.KProperty statusIcon19;
    final kotlin.Lazy statusText20;
    final kotlin.reflect.KProperty statusIcon20;
    final kotlin.Lazy statusText21;
    final kotlin.reflect.KProperty statusIcon21;
    final kotlin.Lazy statusText22;
    final kotlin.reflect.KProperty statusIcon22;
    final OrderDetail detail;
    final int actionType;

    @Override
    public final void onClick(View view) {
        // The id is read on every click, from order rather than detail.
        ActivityHolder.invokeLongAction(this.presenter, this.order.getOrderId(), 2);
    }

    /**
     * Arguments follow field order: order, presenter, then the 22 text/icon pairs from 1 to 22,
     * then detail and actionType. Each pair has the same types as the others, so swapping two pair
     * numbers still compiles.
     */
    OrderActionClickListener(OrderDetail order, ActivityHolder presenter, kotlin.Lazy statusText1, kotlin.reflect.KProperty statusIcon1, kotlin.Lazy statusText2, kotlin.reflect.KProperty statusIcon2, kotlin.Lazy statusText3, kotlin.reflect.KProperty statusIcon3, kotlin.Lazy statusText4, kotlin.reflect.KProperty statusIcon4, kotlin.Lazy statusText5, kotlin.reflect.KProperty statusIcon5, kotlin.Lazy statusText6, kotlin.reflect.KProperty statusIcon6, kotlin.Lazy statusText7, kotlin.reflect.KProperty statusIcon7, kotlin.Lazy statusText8, kotlin.reflect.KProperty statusIcon8, kotlin.Lazy statusText9, kotlin.reflect.KProperty statusIcon9, kotlin.Lazy statusText10, kotlin.reflect.KProperty statusIcon10, kotlin.Lazy statusText11, kotlin.reflect.KProperty statusIcon11, kotlin.Lazy statusText12, kotlin.reflect.KProperty statusIcon12, kotlin.Lazy statusText13, kotlin.reflect.KProperty statusIcon13, kotlin.Lazy statusText14, kotlin.reflect.KProperty statusIcon14, kotlin.Lazy statusText15, kotlin.reflect.KProperty statusIcon15, kotlin.Lazy statusText16, kotlin.reflect.KProperty statusIcon16, kotlin.Lazy statusText17, kotlin.reflect.KProperty statusIcon17, kotlin.Lazy statusText18, kotlin.reflect.KProperty statusIcon18, kotlin.Lazy statusText19, kotlin.reflect.KProperty statusIcon19, kotlin.Lazy statusText20, kotlin.reflect.KProperty statusIcon20, kotlin.Lazy statusText21, kotlin.reflect.KProperty statusIcon21, kotlin.Lazy statusText22, kotlin.reflect.KProperty statusIcon22, OrderDetail detail, int actionType){
        this.order=order;
        this.presenter=presenter;
        this.statusText1=statusText1;
        this.statusIcon1=statusIcon1;
        this.statusText2=statusText2;
        this.statusIcon2=statusIcon2;
        this.statusText3=statusText3;
        this.statusIcon3=statusIcon3;
        this.statusText4=statusText4;
        this.statusIcon4=statusIcon4;
        this.statusText5=statusText5;
        this.statusIcon5=statusIcon5;
        this.statusText6=statusText6;
        this.statusIcon6=statusIcon6;
        this.statusText7=statusText7;
        this.statusIcon7=statusIcon7;
        this.statusText8=statusText8;
        this.statusIcon8=statusIcon8;
        this.statusText9=statusText9;
        this.statusIcon9=statusIcon9;
        this.statusText10=statusText10;
        this. statusIcon10=statusIcon10;
        this.statusText11=statusText11;
        this.statusIcon11=statusIcon11;
        this.statusText12=statusText12;
        this.statusIcon12=statusIcon12;
        this.statusText13=statusText13;
        this.statusIcon13=statusIcon13;
        this. statusText14=statusText14;
        this.statusIcon14=statusIcon14;
        this.statusText15=statusText15;
        this.statusIcon15=statusIcon15;
        this.statusText16=statusText16;
        this.statusIcon16=statusIcon16;
        this.statusText17=statusText17;
        this.statusIcon17=statusIcon17;
        this.statusText18=statusText18;
        this.statusIcon18=statusIcon18;
        this.statusText19=statusText19;
        this.statusIcon19=statusIcon19;
        this.statusText20=statusText20;
        this.statusIcon20=statusIcon20;
        this.statusText21=statusText21;
        this.statusIcon21=statusIcon21;
        this.statusText22=statusText22;
        this.statusIcon22=statusIcon22;
        this.detail=detail;
        this. actionType=actionType;

    }
}
