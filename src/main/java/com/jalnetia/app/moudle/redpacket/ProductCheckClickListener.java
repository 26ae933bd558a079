/*
 * Handles a tap on a product row in the product picker by toggling that product in the activity's
 * selected-id collection. The row's check box follows the new state, and the activity's count
 * label shows the collection's size. The Kotlin Function3 form lets the code be passed where a
 * three-argument item-click lambda is expected.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.redpacket.CrpProductBean;
import app.resources.id.ResourceIds;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

final class ProductCheckClickListener extends Lambda implements Function3 {

    final RpSelectProductAcitivty activity;

    @Override
    public java.lang.Object invoke(final java.lang.Object obj, final java.lang.Object position, final java.lang.Object rowView) {
        // The arguments arrive untyped and are cast to the item, its position as a Number and the
        // row view; the position is not used further.
        onItemClick((CrpProductBean) obj, ((Number)position).intValue(), (View) rowView);
        return Unit.INSTANCE;
    }

    // Toggles the product's selection and updates the selected count.
    public final void onItemClick(CrpProductBean crpProductBean, int i, View view) {
        Intrinsics.checkParameterIsNotNull(crpProductBean, "item");
        Intrinsics.checkParameterIsNotNull(view, "view");
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box);
        // The product id is boxed to Long so that contains and remove match by value; a product is
        // selected if and only if its id is in the collection.
        if (activity.getSelectedIds().contains(Long.valueOf(crpProductBean.getProductId()))) {
            activity.getSelectedIds().remove(Long.valueOf(crpProductBean.getProductId()));
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkBox");
            checkBox.setChecked(false);
        } else {
            activity.getSelectedIds().add(Long.valueOf(crpProductBean.getProductId()));
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkBox");
            checkBox.setChecked(true);
        }
        TextView textView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_count);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_count");
        // The count is read after the toggle, so with two products selected, unchecking one shows
        // "1".
        textView.setText(String.valueOf(activity.getSelectedIds().size()));
    }

    ProductCheckClickListener(RpSelectProductAcitivty activity) {
        // 3 is the arity passed to Lambda, matching the three invoke arguments.
        super(3);
        this.activity = activity;
    }
}
