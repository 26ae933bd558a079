package com.jalnetia.app.moudle.wallet;

import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.ViewHolder;

/**
 * Looks up the agent name TextView in the held row each time c() is called.
 */
final class AgentNameProvider extends h.c.b.j implements h.c.a.a_2<TextView> {
    final ViewHolder viewHolder;

    @Override
    public final TextView c() {
        return (TextView) this.viewHolder.getView(R.id.agent_name_tv);
    }

    AgentNameProvider(ViewHolder holder) {
        super(0);
        this.viewHolder = holder;
    }
}
