package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.model.order.OrderDetail;
import app.util.IntentHelper;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

/**
 * Opens SubmitAuditingActivity with the order detail passed as an object.
 */
final class SubmitAuditingClickListener2 implements View.OnClickListener {
    final OrderDetail detail;

    final ActivityHolder owner;

    final Lazy row1Label;

    final KProperty row1Value;

    final Lazy row2Label;

    final KProperty row2Value;

    final Lazy row3Label;

    final KProperty row3Value;

    final Lazy row4Label;

    final KProperty row4Value;

    final Lazy row5Label;

    final KProperty row5Value;

    final Lazy row6Label;

    final KProperty row6Value;

    final Lazy row7Label;

    final KProperty row7Value;

    final Lazy row8Label;

    final KProperty row8Value;

    final Lazy row9Label;

    final KProperty row9Value;

    final Lazy row10Label;

    final KProperty row10Value;

    final Lazy row11Label;

    final KProperty row11Value;

    final Lazy row12Label;

    final KProperty row12Value;

    final Lazy row13Label;

    final KProperty row13Value;

    final Lazy row14Label;

    final KProperty row14Value;

    final Lazy row15Label;

    final KProperty row15Value;

    final Lazy row16Label;

    final KProperty row16Value;

    final Lazy row17Label;

    final KProperty row17Value;

    final Lazy row18Label;

    final KProperty row18Value;

    final Lazy row19Label;

    final KProperty row19Value;

    final Lazy row20Label;

    final KProperty row20Value;

    final Lazy row21Label;

    final KProperty row21Value;

    final Lazy row22Label;

    final KProperty row22Value;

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
    SubmitAuditingClickListener2(ActivityHolder owner,Lazy row1Label,KProperty row1Value,Lazy row2Label,KProperty row2Value,Lazy row3Label,KProperty row3Value,Lazy row4Label,KProperty row4Value,Lazy row5Label,KProperty row5Value,Lazy row6Label,KProperty row6Value,Lazy row7Label,KProperty row7Value,Lazy row8Label,KProperty row8Value,Lazy row9Label,KProperty row9Value,Lazy row10Label,KProperty row10Value,Lazy row11Label,KProperty row11Value,Lazy row12Label,KProperty row12Value,Lazy row13Label,KProperty row13Value,Lazy row14Label,KProperty row14Value,Lazy row15Label,KProperty row15Value,Lazy row16Label,KProperty row16Value,Lazy row17Label,KProperty row17Value,Lazy row18Label,KProperty row18Value,Lazy row19Label,KProperty row19Value,Lazy row20Label,KProperty row20Value,Lazy row21Label,KProperty row21Value,Lazy row22Label,KProperty row22Value,OrderDetail detail,int position) {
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
