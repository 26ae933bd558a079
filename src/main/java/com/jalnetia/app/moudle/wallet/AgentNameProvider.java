package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Looks up the agent name TextView in the held row each time invoke() is called.
 */
final class AgentNameProvider extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final ViewHolder viewHolder;

    @Override
    public final TextView invoke() {
        return (TextView) this.viewHolder.getView(R.id.agent_name_tv);
    }

    AgentNameProvider(ViewHolder holder) {
        super(0);
        this.viewHolder = holder;
    }
}
