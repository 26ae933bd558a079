/*
 * Item-click handler for the search results that switches a product between selected and
 * unselected, keeping the activity's selectedIds list and the row's check box in step.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;
import android.widget.CheckBox;

import com.jalnetia.app.R;
import com.jalnetia.app.model.redpacket.CrpProductBean;

/**
 *  选择商品
 */

final class SearchProductToggle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    final ConsumerRpSearchActivity activity;

    @Override
    public Object invoke(Object item, Object position, Object view) {
        // Casts the three untyped arguments to item, position and view and passes them to
        // toggleProduct.
        toggleProduct((CrpProductBean) item, ((Number) position).intValue(), (View) view);
        return kotlin.Unit.INSTANCE;
    }

    public final void toggleProduct(CrpProductBean item, int position, View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box);
        // Membership decides the direction: an id already in the list is removed and its box
        // cleared, and an absent id is added and its box ticked, so this path never adds an id
        // twice.
        if (activity.getSelectedIds().contains(item.getProductId())) {
            // Boxed as a Long so that remove(Object) removes the value, not the element at an int
            // index.
            activity.getSelectedIds().remove(Long.valueOf(item.getProductId()));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkBox");
            checkBox.setChecked(false);
        } else {
            activity.getSelectedIds().add(Long.valueOf(item.getProductId()));
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkBox");
            checkBox.setChecked(true);
        }
    }

    SearchProductToggle(ConsumerRpSearchActivity activity) {
        // 3 is the number of arguments invoke takes.
        super(3);
        this.activity = activity;
    }
}
