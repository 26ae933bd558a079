/*
 * Binds each User row of an agent list: the row's name view shows the nickname with the cellphone
 * in parentheses, and its image view loads the user's photo with a default person icon as the
 * display option. The views are fetched lazily through providers that hold the row's ViewHolder,
 * and a static table of two property references is built once for the class.
 */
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
     * Two property references: index 0 pairs with the name view and index 1 with the logo view,
     * and convert reads each one beside its lazy delegate.
     */
    static final kotlin.reflect.KProperty[] agentPropertyRefs;

    static {
        kotlin.reflect.KProperty[] refs = new kotlin.reflect.KProperty[2];
        kotlin.jvm.internal.PropertyReference0Impl nameRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgentUserAdapter.class), "agent_name_tv", "<v#0>");
        kotlin.jvm.internal.Reflection.property0(nameRef);
        refs[0] = nameRef;
        kotlin.jvm.internal.PropertyReference0Impl logoRef = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgentUserAdapter.class), "agent_loga_iv", "<v#1>");
        kotlin.jvm.internal.Reflection.property0(logoRef);
        refs[1] = logoRef;
        agentPropertyRefs = refs;
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, User item) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");

        // Each bind makes fresh Lazy delegates, so each view is looked up from this row's holder
        // at most once per bind, on its first getValue.
        kotlin.Lazy agentNameTvDelegate = kotlin.LazyKt.lazy(new AgentNameProvider(viewHolder));
        kotlin.reflect.KProperty nameProperty = agentPropertyRefs[0];
        kotlin.Lazy agentLogoIvDelegate = kotlin.LazyKt.lazy(new AgentLogoViewProvider(viewHolder));
        kotlin.reflect.KProperty logoProperty = agentPropertyRefs[1];

        TextView agentNameTv = (TextView) agentNameTvDelegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(agentNameTv, "agent_name_tv");
        // Example: nickname "Ann" and cellphone "555" render as "Ann(555)". A null field is
        // concatenated as the text "null".
        agentNameTv.setText(item.getNickname() + "(" + item.getCellphone() + ")");
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(item.getPhoto(), (ImageView) agentLogoIvDelegate.getValue(), AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
    }

    /**
     * The list reaches the super constructor before the checks run. A null context or list then
     * throws from the check.
     */
    public AgentUserAdapter(Activity context, List<? extends User> mDataList, int layoutId) {
        super(context, (List) mDataList, layoutId);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
    }
}
