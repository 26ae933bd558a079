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

/**
 * Binds one points record per row: type text, total, type icon and a list of detail lines.
 */
public final class IntegralRuleAdapter extends BaseAdapter2<IntegralRuleData> {

    public IntegralRuleAdapter(Activity activity, List<IntegralRuleData> list, int i) {
        super(activity, list, i);
    }


    @Override
    public void convert(int position, ViewHolder viewHolder, IntegralRuleData item) {
        h.c.b.i_2.b(viewHolder, "viewHolder");
        h.c.b.i_2.b(item, "item");
        h.c_2 imType = h.e_2.a(new TypeIconLazy(viewHolder));
        // The entries of properties follow the order in the static block: 0 im_type, 1 tv_type, 2
        // tv_integral, 3 ll_add.
        h.e.g_2 imTypeProperty = properties[0];
        h.c_2 typeText = h.e_2.a(new TypeTextLazy(viewHolder));
        h.e.g_2 typeTextProperty = properties[1];
        h.c_2 integralText = h.e_2.a(new IntegralTextLazy(viewHolder));
        h.e.g_2 integralTextProperty = properties[2];
        h.c_2 addLayout = h.e_2.a(new AddLayoutLazy(viewHolder));
        h.e.g_2 addLayoutProperty = properties[3];
        TextView typeView = (TextView) typeText.getValue();
        h.c.b.i_2.a(typeView, "tv_type");
        typeView.setText(item.getPointChangeType().getText());
        TextView integralView = (TextView) integralText.getValue();
        h.c.b.i_2.a(integralView, "tv_integral");
        // Shows a fixed label followed by the point total.
        integralView.setText("累计积分：" + item.getPoint());
        String changeTypeName = item.getPointChangeType().getName();
        if (changeTypeName != null) {
            int hashCode = changeTypeName.hashCode();
            // A branch runs only when both the hash test and equals pass; any other name, or a
            // null name, leaves the icon as it was.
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
        // The container is emptied just above, so a recycled row shows only this item's detail
        // lines. Each entry becomes one 12sp single-line text, cut in the middle when too long.
        for (Common common : item.getPointUsedDetail()) {
            TextView detailView = new TextView(getContext());
            detailView.setText(common.getName());
            detailView.setTextSize(12.0f);
            detailView.setSingleLine(true);
            detailView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            Activity activity = getContext();
            h.c.b.i_2.a(activity, "context");
            detailView.setTextColor(activity.getResources().getColor(R.color.text_color_gray_1));
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            // Adds a 5dp top gap between detail lines.
            params.setMargins(0, DensityUtils.dpToPx(getContext(), 5), 0, 0);
            detailView.setLayoutParams(params);
            ((LinearLayout) addLayout.getValue()).addView(detailView);
        }
    }

    static final h.e.g_2[] properties;

    static {
        // Four entries, read by index in convert; changing the order changes which entry each
        // lookup gets.
        h.e.g_2[] propertyArray = new h.e.g_2[4];
        h.c.b.l imTypeReference = new h.c.b.l(h.c.b.t.a(IntegralRuleAdapter.class), "im_type", "<v#0>");
        h.c.b.t.a(imTypeReference);
        propertyArray[0] = imTypeReference;
        h.c.b.l typeTextReference = new h.c.b.l(h.c.b.t.a(IntegralRuleAdapter.class), "tv_type", "<v#1>");
        h.c.b.t.a(typeTextReference);
        propertyArray[1] = typeTextReference;
        h.c.b.l integralTextReference = new h.c.b.l(h.c.b.t.a(IntegralRuleAdapter.class), "tv_integral", "<v#2>");
        h.c.b.t.a(integralTextReference);
        propertyArray[2] = integralTextReference;
        h.c.b.l addLayoutReference = new h.c.b.l(h.c.b.t.a(IntegralRuleAdapter.class), "ll_add", "<v#3>");
        h.c.b.t.a(addLayoutReference);
        propertyArray[3] = addLayoutReference;
        properties = propertyArray;
    }
}
