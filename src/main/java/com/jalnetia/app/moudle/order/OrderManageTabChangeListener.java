/*
 * Maps the three date radio buttons to entries of the activity's dates array and reloads the list
 * for the chosen period.
 */
package com.jalnetia.app.moudle.order;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.jalnetia.app.R;

class OrderManageTabChangeListener implements RadioGroup.OnCheckedChangeListener {
    final OrderManageActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rd_left:
                // Left, middle and right pick dates[0], dates[1] and dates[2], so dates needs at
                // least three entries; chooseDate is stored before loadList runs.
                this.activity.chooseDate = this.activity.dates[0];
                this.activity.loadList();
                return;
            case R.id.rd_mid:
                this.activity.chooseDate = this.activity.dates[1];
                this.activity.loadList();
                return;
            case R.id.rd_right:
                this.activity.chooseDate = this.activity.dates[2];
                this.activity.loadList();
                return;
            default:
                // Any other checked id changes nothing and loads nothing.
                return;
        }
    }

    OrderManageTabChangeListener(OrderManageActivity orderManageActivity) {
        this.activity = orderManageActivity;
    }
}
