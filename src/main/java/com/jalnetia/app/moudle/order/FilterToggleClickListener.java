/*
 * Each click on its tag view toggles one Common filter option in a shared selection list, then
 * restyles that view to match. Deselected options get a gray outline and gray text; selected ones
 * get a filled background and white text. The caller supplies the list and the ObjectRef holding
 * the TextView, so several listeners can share one selection list.
 */
package com.jalnetia.app.moudle.order;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.util.KeyboardUtil;
import com.jalnetia.app.R;
import com.jalnetia.app.model.user.Common;

import java.util.List;

final class FilterToggleClickListener implements View.OnClickListener {
    final StockBillFilterActivity activity;
    final List selectedList;
    final Common item;
    final kotlin.jvm.internal.Ref.ObjectRef holder;

    @Override
    public final void onClick(View it) {
        // The keyboard is hidden on every tap, whether the option is added or removed.
        KeyboardUtil.hideKeyboard(this.activity.context);
        // contains and remove compare by equals, so equal Common objects count as the same option
        // and remove drops only the first match.
        if(this.selectedList.contains(this.item)) {
            this.selectedList.remove(this.item);
            ((TextView)this.holder.element).setBackgroundResource(R.drawable.bg_gray_stroke);
            ((TextView)this.holder.element).setTextColor(this.activity.getResources().getColor(R.color.app_color_gray_1));
        } else {
            this.selectedList.add(this.item);
            ((TextView)this.holder.element).setBackgroundResource(R.drawable.app_radius_y_bg);
            ((TextView)this.holder.element).setTextColor(Color.parseColor("#ffffff"));
        }

    }

    FilterToggleClickListener(StockBillFilterActivity activity, List selectedList, Common item, kotlin.jvm.internal.Ref.ObjectRef holder) {
        this.activity = activity;
        this.selectedList = selectedList;
        this.item = item;
        this.holder = holder;
    }
}
