/*
 * Click handler that opens DateSelectActivity for a result with request code 101, so Android
 * delivers the chosen date to HomeProfitOrIndexActivity's onActivityResult under that code.
 */
package com.jalnetia.app.moudle.index;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.R;

final class DateSelectClickListener implements View.OnClickListener {
    final HomeProfitOrIndexActivity activity;
    
    @Override
    public final void onClick(View view) {
        activity.startActivityForResult(new Intent(activity.context, DateSelectActivity.class), 101);
        // overridePendingTransition has to follow the start call directly to animate this
        // transition, here sliding up from the bottom.
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }

    DateSelectClickListener(HomeProfitOrIndexActivity activity) {
        this.activity = activity;
    }
}
