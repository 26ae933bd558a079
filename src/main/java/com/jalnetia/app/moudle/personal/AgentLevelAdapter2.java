/*
 * List adapter that binds each agent level item to a row. It shows the level text, wires the
 * invite button to an InviteClickListener2, and puts a marker icon to the right of the name. The
 * icon is chosen by comparing the item's code with the current user's agent level code: a higher
 * code gets the high-level icon, an equal code gets the same-level icon, and a lower code gets
 * none.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public class AgentLevelAdapter2 extends BaseAdapter2<Common> {
        public AgentLevelAdapter2(Activity activity, List<Common> list, int i) {
                super(activity, list, i);
        }

        @Override
        public void convert(int i, ViewHolder viewHolder, Common common) {
                TextView tvAgentname = (TextView) viewHolder.findView(R.id.tv_agentname);
                tvAgentname.setText(common.getText());
                // A new listener is made on every bind, so a click reports this row's item and
                // position to the adapter's itemClickCallback.
                viewHolder.findView(R.id.tv_invite, TextView.class).setOnClickListener(new InviteClickListener2(this, common, i));
                // Example: if the user's level code is 2, an item with code 3 gets the high-level
                // icon and an item with code 2 gets the same-level icon. setBounds is required
                // because setCompoundDrawables uses the drawable's bounds as already set.
                if (common.getCode() > MbbAplication.getApp().getCurrentUser().getAgentLevel().getCode()) {
                        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_highlevel_recommend);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvAgentname.setCompoundDrawablePadding(3);
                        tvAgentname.setCompoundDrawables(null, null, drawable, null);
                } else if (common.getCode() == MbbAplication.getApp().getCurrentUser().getAgentLevel().getCode()) {
                        Drawable sameLevelIcon = getContext().getResources().getDrawable(R.drawable.icon_samelevel_recommend);
                        sameLevelIcon.setBounds(0, 0, sameLevelIcon.getMinimumWidth(), sameLevelIcon.getMinimumHeight());
                        tvAgentname.setCompoundDrawablePadding(3);
                        tvAgentname.setCompoundDrawables(null, null, sameLevelIcon, null);
                } else {
                        // Clearing explicitly matters because row views can be reused, and a
                        // reused row would otherwise keep an earlier item's marker.
                        tvAgentname.setCompoundDrawables(null, null, null, null);
                }
        }
}
