/*
 * Forwards a tap on a row's reduction button to ChangePackAdapter's item callback.
 */
package com.jalnetia.app.moudle.order;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.order.ChangePackData;

class ReductionClickListener implements View.OnClickListener {
    final ChangePackAdapter adapter;
    final ChangePackData data;
    final int position;

    ReductionClickListener(ChangePackAdapter changePackAdapter, ChangePackData changePackData, int i) {
        adapter = changePackAdapter;
        data = changePackData;
        position = i;
    }

    @Override
    public void onClick(View view) {
        // The captured data and position plus the reduction_button id let one callback tell rows
        // and buttons apart; the adapter's itemClickCallback must be set before a tap.
        adapter.itemClickCallback.onItemClick(data, R.id.reduction_button, position);
    }
}
