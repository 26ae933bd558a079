/*
 * Forwards a row tap from CrpProductAdapter to the adapter's current itemClickListener, with the
 * bound bean, the position captured at bind time and the tapped view. The listener is looked up at
 * click time, so a callback set after binding still receives the tap.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.CrpProductBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ProductItemClickListener implements View.OnClickListener {
    final CrpProductBean bean;
    final CrpProductAdapter adapter;
    final CrpProductAdapter.ViewHolder holder;
    final int position;

    @Override
    public final void onClick(View view) {
        Function3<CrpProductBean, Integer, View, Unit> listener = this.adapter.getItemClickListener();
        CrpProductBean item = this.bean;
        Integer index = this.position;
        listener.invoke(item, index, view);
    }

    ProductItemClickListener(CrpProductBean bean, CrpProductAdapter adapter, CrpProductAdapter.ViewHolder holder, int position) {
        this.bean = bean;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
