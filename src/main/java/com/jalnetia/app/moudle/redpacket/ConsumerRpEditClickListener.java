/*
 * Opens the consumer red packet details screen in edit mode when an item's edit control is tapped.
 * It passes the item's id and the type "EDIT" through IntentHelper, using the adapter's context.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.redpacket.ConsumerRpBean;

final class ConsumerRpEditClickListener implements View.OnClickListener {
    final ConsumerRpBean bean;
    final ConsumerRpAdapter presenter;
    final ConsumerRpAdapter.ConsumerRpViewHolder holder;

    @Override
    public final void onClick(View view) {
        IntentHelper.startActivityWithIntAndType(presenter.getContext(), bean.getId(), "EDIT", (Class) DetailsConsumerRPAcitivity.class);
    }

    ConsumerRpEditClickListener(ConsumerRpBean bean, ConsumerRpAdapter presenter, ConsumerRpAdapter.ConsumerRpViewHolder holder) {
        this.bean = bean;
        this.presenter = presenter;
        this.holder = holder;
    }
}
