/*
 * Supplies the circular agent logo view of a list row by looking it up by id in the row's
 * ViewHolder each time invoke runs. The 0 passed to the Lambda base is its arity.
 */
package com.jalnetia.app.moudle.wallet;

import com.jalnetia.app.R;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.adapter.ViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AgentLogoViewProvider extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    final ViewHolder holder;

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) this.holder.findView(R.id.agent_loga_iv);
    }

    AgentLogoViewProvider(ViewHolder viewHolder) {
        super(0);
        this.holder = viewHolder;
    }
}
