/*
 * Returns the search screen's selected ids to its caller as the "selectList" extra, with result
 * code 101, and then closes the screen.
 */
package com.jalnetia.app.moudle.redpacket;

import android.content.Intent;
import android.view.View;

final  class SearchConfirmClickListener implements View.OnClickListener {
    final ConsumerRpSearchActivity activity;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity.context, RpSelectProductAcitivty.class);
        intent.putExtra("selectList", this.activity.getSelectedIds());
        // The result is set before finish so it is delivered to the caller.
        this.activity.setResult(101, intent);
        this.activity.finish();
    }

    SearchConfirmClickListener(ConsumerRpSearchActivity activity) {
        this.activity = activity;
    }
}
