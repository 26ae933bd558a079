package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.PageTracker;

/**
 * Click handler that records a tracking event, then runs the REMIND_PAYMENT_PROOF_AUDIT action for
 * the order.
 */
final class RemindPaymentProofClickListener2 implements android.view.View.OnClickListener {
    final OrderDetail order;
    final ActivityHolder presenter;
    /**
     * Pair n is statusTextN with statusIconN, numbered one to one with the constructor parameters.
     */
    final h.c_2 statusText1;
    final h.e.g_2 statusIcon1;
    final h.c_2 statusText2;
    final h.e.g_2 statusIcon2;
    final h.c_2 statusText3;
    final h.e.g_2 statusIcon3;
    final h.c_2 statusText4;
    final h.e.g_2 statusIcon4;
    final h.c_2 statusText5;
    final h.e.g_2 statusIcon5;
    final h.c_2 statusText6;
    final h.e.g_2 statusIcon6;
    final h.c_2 statusText7;
    final h.e.g_2 statusIcon7;
    final h.c_2 statusText8;
    final h.e.g_2 statusIcon8;
    final h.c_2 statusText9;
    final h.e.g_2 statusIcon9;
    final h.c_2 statusText10;
    final h.e.g_2 statusIcon10;
    final h.c_2 statusText11;
    final h.e.g_2 statusIcon11;
    final h.c_2 statusText12;
    final h.e.g_2 statusIcon12;
    final h.c_2 statusText13;
    final h.e.g_2 statusIcon13;
    final h.c_2 statusText14;
    final h.e.g_2 statusIcon14;
    final h.c_2 statusText15;
    final h.e.g_2 statusIcon15;
    final h.c_2 statusText16;
    final h.e.g_2 statusIcon16;
    final h.c_2 statusText17;
    final h.e.g_2 statusIcon17;
    final h.c_2 statusText18;
    final h.e.g_2 statusIcon18;
    final h.c_2 statusText19;
    final h.e.g_2 statusIcon19;
    final h.c_2 statusText20;
    final h.e.g_2 statusIcon20;
    final h.c_2 statusText21;
    final h.e.g_2 statusIcon21;
    final h.c_2 statusText22;
    final h.e.g_2 statusIcon22;
    final OrderDetail detail;
    final int actionType;

   @Override
    public final void onClick(View view) {
        // Tracking is sent before the action, with an empty parameter array.
        PageTracker.companion.getInstance().trackEvent(this.presenter.getActivity(), "1005006", new String[0]);
        // The order id comes from order, not detail, and is read on every click.
        ActivityHolder.invokeStringAction(this.presenter, "REMIND_PAYMENT_PROOF_AUDIT", this.order.getOrderId());
    }

    /**
     * Arguments follow field order: order, presenter, then the 22 text/icon pairs from 1 to 22,
     * then detail and actionType. Each pair has the same types as the others, so swapping two pair
     * numbers still compiles.
     */
    RemindPaymentProofClickListener2(OrderDetail order, ActivityHolder presenter, h.c_2 statusText1, h.e.g_2 statusIcon1, h.c_2 statusText2, h.e.g_2 statusIcon2, h.c_2 statusText3, h.e.g_2 statusIcon3, h.c_2 statusText4, h.e.g_2 statusIcon4, h.c_2 statusText5, h.e.g_2 statusIcon5, h.c_2 statusText6, h.e.g_2 statusIcon6, h.c_2 statusText7, h.e.g_2 statusIcon7, h.c_2 statusText8, h.e.g_2 statusIcon8, h.c_2 statusText9, h.e.g_2 statusIcon9, h.c_2 statusText10, h.e.g_2 statusIcon10, h.c_2 statusText11, h.e.g_2 statusIcon11, h.c_2 statusText12, h.e.g_2 statusIcon12, h.c_2 statusText13, h.e.g_2 statusIcon13, h.c_2 statusText14, h.e.g_2 statusIcon14, h.c_2 statusText15, h.e.g_2 statusIcon15, h.c_2 statusText16, h.e.g_2 statusIcon16, h.c_2 statusText17, h.e.g_2 statusIcon17, h.c_2 statusText18, h.e.g_2 statusIcon18, h.c_2 statusText19, h.e.g_2 statusIcon19, h.c_2 statusText20, h.e.g_2 statusIcon20, h.c_2 statusText21, h.e.g_2 statusIcon21, h.c_2 statusText22, h.e.g_2 statusIcon22, OrderDetail detail, int actionType){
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
