package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.help.HelpMainActivity;

/**
 * Help in the my-stock title bar opens the help screen.
 */
class HelpClickListener implements View.OnClickListener {
    final MyStockActivity activity;

    HelpClickListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, HelpMainActivity.class));
    }
}
