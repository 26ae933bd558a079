package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.IntentHelper;
import h.c_2;
import h.e.g_2;

/**
 * Opens SubmitAuditingActivity with the order detail passed as an object.
 */
final class SubmitAuditingClickListener2 implements View.OnClickListener {
    final OrderDetail detail;

    final ActivityHolder owner;

    final c_2 row1Label;

    final g_2 row1Value;

    final c_2 row2Label;

    final g_2 row2Value;

    final c_2 row3Label;

    final g_2 row3Value;

    final c_2 row4Label;

    final g_2 row4Value;

    final c_2 row5Label;

    final g_2 row5Value;

    final c_2 row6Label;

    final g_2 row6Value;

    final c_2 row7Label;

    final g_2 row7Value;

    final c_2 row8Label;

    final g_2 row8Value;

    final c_2 row9Label;

    final g_2 row9Value;

    final c_2 row10Label;

    final g_2 row10Value;

    final c_2 row11Label;

    final g_2 row11Value;

    final c_2 row12Label;

    final g_2 row12Value;

    final c_2 row13Label;

    final g_2 row13Value;

    final c_2 row14Label;

    final g_2 row14Value;

    final c_2 row15Label;

    final g_2 row15Value;

    final c_2 row16Label;

    final g_2 row16Value;

    final c_2 row17Label;

    final g_2 row17Value;

    final c_2 row18Label;

    final g_2 row18Value;

    final c_2 row19Label;

    final g_2 row19Value;

    final c_2 row20Label;

    final g_2 row20Value;

    final c_2 row21Label;

    final g_2 row21Value;

    final c_2 row22Label;

    final g_2 row22Value;

    final int position;

    /**
     * Reads the activity from the owner at click time, not when the listener is built.
     */
    @Override
    final public void onClick(View view) {

         IntentHelper.startActivityWithObject(owner.getActivity(), detail, SubmitAuditingActivity.class);

    }

    /**
     * The argument order must be kept: owner, then 22 label/value pairs in row order, then detail
     * and position. Adjacent pairs share the same types, so swapping two rows still compiles and
     * fails silently.
     */
    SubmitAuditingClickListener2(ActivityHolder owner,c_2 row1Label,g_2 row1Value,c_2 row2Label,g_2 row2Value,c_2 row3Label,g_2 row3Value,c_2 row4Label,g_2 row4Value,c_2 row5Label,g_2 row5Value,c_2 row6Label,g_2 row6Value,c_2 row7Label,g_2 row7Value,c_2 row8Label,g_2 row8Value,c_2 row9Label,g_2 row9Value,c_2 row10Label,g_2 row10Value,c_2 row11Label,g_2 row11Value,c_2 row12Label,g_2 row12Value,c_2 row13Label,g_2 row13Value,c_2 row14Label,g_2 row14Value,c_2 row15Label,g_2 row15Value,c_2 row16Label,g_2 row16Value,c_2 row17Label,g_2 row17Value,c_2 row18Label,g_2 row18Value,c_2 row19Label,g_2 row19Value,c_2 row20Label,g_2 row20Value,c_2 row21Label,g_2 row21Value,c_2 row22Label,g_2 row22Value,OrderDetail detail,int position) {
        // Every argument is stored as given; none is checked for null here.
        this.owner = owner;
        this.row1Label = row1Label;
        this.row1Value = row1Value;
        this.row2Label = row2Label;
        this.row2Value = row2Value;
        this.row3Label = row3Label;
        this.row3Value = row3Value;
        this.row4Label = row4Label;
        this.row4Value = row4Value;
        this.row5Label = row5Label;
        this.row5Value = row5Value;
        this.row6Label = row6Label;
        this.row6Value = row6Value;
        this.row7Label = row7Label;
        this.row7Value = row7Value;
        this.row8Label = row8Label;
        this.row8Value = row8Value;
        this.row9Label = row9Label;
        this.row9Value = row9Value;
        this.row10Label = row10Label;
        this.row10Value = row10Value;
        this.row11Label = row11Label;
        this.row11Value = row11Value;
        this.row12Label = row12Label;
        this.row12Value = row12Value;
        this.row13Label = row13Label;
        this.row13Value = row13Value;
        this.row14Label = row14Label;
        this.row14Value = row14Value;
        this.row15Label = row15Label;
        this.row15Value = row15Value;
        this.row16Label = row16Label;
        this.row16Value = row16Value;
        this.row17Label = row17Label;
        this.row17Value = row17Value;
        this.row18Label = row18Label;
        this.row18Value = row18Value;
        this.row19Label = row19Label;
        this.row19Value = row19Value;
        this.row20Label = row20Label;
        this.row20Value = row20Value;
        this.row21Label = row21Label;
        this.row21Value = row21Value;
        this.row22Label = row22Label;
        this.row22Value = row22Value;
        this.detail = detail;
        this.position = position;
    }

}
