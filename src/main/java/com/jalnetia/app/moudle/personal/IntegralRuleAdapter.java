/*
 * List adapter that binds each points-rule item to a row. A row shows the change type text, an
 * accumulated points line, an icon picked by the change type name, and one small text line for
 * each entry in the item's used-detail list. Row views are reached through Kotlin lazies whose
 * providers look them up in the ViewHolder, so a view is only looked up when it is first used
 * during a bind. The static properties array holds one property reference per lazy.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.IntegralRuleData;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class IntegralRuleAdapter extends BaseAdapter2<IntegralRuleData> {

    public IntegralRuleAdapter(Activity activity, List<IntegralRuleData> list, int i) {
        super(activity, list, i);
    }


    @Override
    public void convert(int position, ViewHolder viewHolder, IntegralRuleData item) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        // All four lazies are created fresh on every bind, so no view lookup carries over from one
        // row to the next.
        kotlin.Lazy imType = kotlin.LazyKt.lazy(new TypeIconLazy(viewHolder));
        kotlin.reflect.KProperty imTypeProperty = properties[0];
        kotlin.Lazy typeText = kotlin.LazyKt.lazy(new TypeTextLazy(viewHolder));
        kotlin.reflect.KProperty typeTextProperty = properties[1];
        kotlin.Lazy integralText = kotlin.LazyKt.lazy(new IntegralTextLazy(viewHolder));
        kotlin.reflect.KProperty integralTextProperty = properties[2];
        kotlin.Lazy addLayout = kotlin.LazyKt.lazy(new AddLayoutLazy(viewHolder));
        kotlin.reflect.KProperty addLayoutProperty = properties[3];
        // Reading the value runs the provider, and the following check throws if the row layout
        // lacks that view.
        TextView typeView = (TextView) typeText.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(typeView, "tv_type");
        typeView.setText(item.getPointChangeType().getText());
        TextView integralView = (TextView) integralText.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(integralView, "tv_integral");
        // The label is a fixed prefix followed by the item's point value; a point of 120 gives the
        // prefix then 120.
        integralView.setText("累计积分：" + item.getPoint());
        String changeTypeName = item.getPointChangeType().getName();
        if (changeTypeName != null) {
            // The hash code only narrows the choice and equals confirms it. A null name, or one
            // matching none of the three constants, leaves the icon view untouched, so it keeps
            // whatever image it showed before.
            int hashCode = changeTypeName.hashCode();
            if (hashCode != -1286595685) {
                if (hashCode != -762804895) {
                    if (hashCode == 2036488177 && changeTypeName.equals("BY_INVITE")) {
                        ((ImageView) imType.getValue()).setImageResource(R.drawable.app_icon_integral_invite);
                    }
                } else if (changeTypeName.equals("BY_LOGIN")) {
                    ((ImageView) imType.getValue()).setImageResource(R.drawable.app_icon_integral_login);
                }
            } else if (changeTypeName.equals("BY_QUESTIONNAIRE")) {
                ((ImageView) imType.getValue()).setImageResource(R.drawable.app_icon_integral_wenjuan);
            }
        }
        ((LinearLayout) addLayout.getValue()).removeAllViews();
        // The old detail lines are removed first so a reused row does not pile them up. Then one
        // TextView is built per used-detail entry, showing that entry's name.
        for (Common common : item.getPointUsedDetail()) {
            TextView detailView = new TextView(getContext());
            detailView.setText(common.getName());
            detailView.setTextSize(12.0f);
            detailView.setSingleLine(true);
            // A long name stays on a single line and is cut in the middle with an ellipsis.
            detailView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            Activity activity = getContext();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            detailView.setTextColor(activity.getResources().getColor(R.color.text_color_gray_1));
            // -2 is wrap_content for both width and height. The 5 dp top margin is converted to
            // pixels for the screen density, which spaces the lines evenly.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMargins(0, DensityUtils.dpToPx(getContext(), 5), 0, 0);
            detailView.setLayoutParams(params);
            ((LinearLayout) addLayout.getValue()).addView(detailView);
        }
    }

    /**
     * Property references named im_type, tv_type, tv_integral and ll_add, stored at indexes 0 to 3
     * in the order convert reads them; they are built once in the static block.
     */
    static final kotlin.reflect.KProperty[] properties;

    static {
        // Each reference is passed to Reflection.property0 before being stored in its slot.
        kotlin.reflect.KProperty[] propertyArray = new kotlin.reflect.KProperty[4];
        kotlin.jvm.internal.PropertyReference0Impl imTypeReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntegralRuleAdapter.class), "im_type", "<v#0>");
        kotlin.jvm.internal.Reflection.property0(imTypeReference);
        propertyArray[0] = imTypeReference;
        kotlin.jvm.internal.PropertyReference0Impl typeTextReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntegralRuleAdapter.class), "tv_type", "<v#1>");
        kotlin.jvm.internal.Reflection.property0(typeTextReference);
        propertyArray[1] = typeTextReference;
        kotlin.jvm.internal.PropertyReference0Impl integralTextReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntegralRuleAdapter.class), "tv_integral", "<v#2>");
        kotlin.jvm.internal.Reflection.property0(integralTextReference);
        propertyArray[2] = integralTextReference;
        kotlin.jvm.internal.PropertyReference0Impl addLayoutReference = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntegralRuleAdapter.class), "ll_add", "<v#3>");
        kotlin.jvm.internal.Reflection.property0(addLayoutReference);
        propertyArray[3] = addLayoutReference;
        properties = propertyArray;
    }
}
