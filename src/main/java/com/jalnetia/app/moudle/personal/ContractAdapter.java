/*
 * Binds ContractData rows, each showing the contract title in book-title brackets. A mark is shown
 * for unsigned contracts, and a divider appears on every row except the last. The title, divider
 * and mark views are fetched through lazy holders backed by TitleViewLookup, LineViewGetter and
 * PicMarkLookup.
 */
package com.jalnetia.app.moudle.personal;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.model.personal.ContractData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import java.util.List;

public final class ContractAdapter extends BaseAdapter2<ContractData> {
    private List<ContractData> contracts;
    /**
     * These property descriptors correspond by index to the three lazy views: 0 title, 1 lineView
     * and 2 pic_mark.
     */
    static final KProperty[] viewProperties = new KProperty[]{(KProperty) Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(ContractAdapter.class), "title", "<v#0>")), (KProperty) Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(ContractAdapter.class), "lineView", "<v#1>")), (KProperty) Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(ContractAdapter.class), "pic_mark", "<v#2>"))};

    @Override
    public void convert(int position, ViewHolder viewHolder, ContractData item) {
        // Each view is looked up in the holder only when its Lazy is first asked for its value.
        Lazy title$delegate = LazyKt.lazy(new TitleViewLookup(viewHolder));
        KProperty titleProperty = viewProperties[0];
        Lazy lineView$delegate = LazyKt.lazy(new LineViewGetter(viewHolder));
        KProperty lineViewProperty = viewProperties[1];
        Lazy pic_mark$delegate = LazyKt.lazy(new PicMarkLookup(viewHolder));
        KProperty picMarkProperty = viewProperties[2];
        // areEqual tolerates null, so a null status hides the mark just like any status other than
        // "UNSIGNED".
        if (!Intrinsics.areEqual(item.getSignmentStatus(), "UNSIGNED")) {
            ViewVisibilityUtils.hide((View) pic_mark$delegate.getValue());
        } else {
            ViewVisibilityUtils.show((View) pic_mark$delegate.getValue());
        }

        TextView title = (TextView) title$delegate.getValue();
        // This call throws if the holder returned no title view.
        Intrinsics.checkExpressionValueIsNotNull(title, "title");
        title.setText((CharSequence) ("《" + item.getTitle() + "》"));
        // contracts is the same list given to the base adapter, so its last index is the last row.
        // With three contracts, only position 2 hides the divider.
        if (position == this.contracts.size() - 1) {
            ViewVisibilityUtils.hide((View) lineView$delegate.getValue());
        } else {
            ViewVisibilityUtils.show((View) lineView$delegate.getValue());
        }

    }

    public ContractAdapter(Activity context, List<ContractData> mDatas, int mCellLayoutResId) {
        super(context, mDatas, mCellLayoutResId);
        this.contracts = mDatas;
    }
}
