/*
 * Binds each agent-level rule to a row through BaseAdapter2's convert hook. A row shows the
 * level's text (empty when the rule has no level) and the price, formatted by AppUtils.formatPrice
 * after a label. A click on the buy view passes the rule, the view's id and the row position to
 * itemClickCallback.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.InviteBean;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.List;

/**
 * The agent levels one can upgrade to, with their price; the buy button reports R.id.tv_by to the item callback.
 */
public class UpgradeAdapter extends BaseAdapter2<InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean> {

    public UpgradeAdapter(Activity context, List<InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(final int position, ViewHolder holder, final InviteBean.AgentLevelRuleProductsBean.AgentLevelRulesBean item) {
        holder.getView(R.id.tv_level, TextView.class).setText(item.getAgentLevel() != null ? item.getAgentLevel().getText() : "");
        holder.getView(R.id.tv_price, TextView.class).setText("进货价：" + AppUtils.formatPrice(item.getPrice()));
        // A new listener is set on every bind, so a recycled row reports the rule and position it
        // now shows. While no itemClickCallback is set, clicks are ignored.
        holder.getView(R.id.tv_by).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClick(item, v.getId(), position);
                }
            }
        });
    }
}
