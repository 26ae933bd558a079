package com.jalnetia.app.moudle.wallet;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;
import app.util.AppUtils;

import java.util.List;

public final class AgentUserAdapter extends BaseAdapter2<User> {
    /**
     * Index 0 is the name property and index 1 the logo. convert reads them by index, so this
     * order must hold.
     */
    static final h.e.g_2[] agentPropertyRefs;

    static {
        h.e.g_2[] refs = new h.e.g_2[2];
        h.c.b.l nameRef = new h.c.b.l(h.c.b.t.a(AgentUserAdapter.class), "agent_name_tv", "<v#0>");
        h.c.b.t.a(nameRef);
        refs[0] = nameRef;
        h.c.b.l logoRef = new h.c.b.l(h.c.b.t.a(AgentUserAdapter.class), "agent_loga_iv", "<v#1>");
        h.c.b.t.a(logoRef);
        refs[1] = logoRef;
        agentPropertyRefs = refs;
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, User item) {
        h.c.b.i_2.b(viewHolder, "viewHolder");
        h.c.b.i_2.b(item, "item");

        // New delegates are built on every convert call, bound to this row's holder.
        h.c_2 agentNameTvDelegate = h.e_2.a(new AgentNameProvider(viewHolder));
        h.e.g_2 nameProperty = agentPropertyRefs[0];
        h.c_2 agentLogoIvDelegate = h.e_2.a(new AgentLogoProvider(viewHolder));
        h.e.g_2 logoProperty = agentPropertyRefs[1];

        TextView agentNameTv = (TextView) agentNameTvDelegate.getValue();
        h.c.b.i_2.a(agentNameTv, "agent_name_tv");
        // Shows "nickname(cellphone)". Java string concatenation prints a null part as "null".
        agentNameTv.setText(item.getNickname() + "(" + item.getCellphone() + ")");
        // Loads the photo into the logo view, with the default person icon as the display option.
        d.f.a.b.f_2.a().a(item.getPhoto(), (ImageView) agentLogoIvDelegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
    }

    public AgentUserAdapter(Activity context, List<? extends User> mDataList, int layoutId) {
        super(context, (List) mDataList, layoutId);
        h.c.b.i_2.b(context, "context");
        h.c.b.i_2.b(mDataList, "mDataList");
    }
}
