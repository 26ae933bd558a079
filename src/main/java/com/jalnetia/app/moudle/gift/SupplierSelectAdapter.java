/*
 * List adapter for choosing one supplier account. Each row shows the supplier's nickname, an
 * opened or not-opened state badge, the supplier photo, and a check mark on the selected row. Row
 * views are found through four Lazy wrappers built on each bind, and the static property array
 * supplies the metadata paired with them. Selection is a single index: setSelectedPosition stores
 * it and rebinds every row, so only the matching row shows the check.
 */
package com.jalnetia.app.moudle.gift;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.user.MultiUserData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public final class SupplierSelectAdapter extends BaseAdapter2<MultiUserData> {

    /**
     * Holds four entries in the order avatar, check, name, state, and convert reads them by those
     * indexes.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Starts at 0, so the first row shows as checked until another position is chosen.
     */
    private int selectedPosition;

    @Override
    public void convert(int position, ViewHolder viewHolder, MultiUserData item) {
        TextView stateView;
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // New Lazy wrappers are made on each bind, so each view is looked up at most once per
        // convert call, not once per row holder.
        Lazy avatarLazy = LazyKt.lazy(new SupplierAvatarLookup(viewHolder));
        KProperty avatarProperty = delegatedProperties[0];
        Lazy checkLazy = LazyKt.lazy(new CheckBoxLookup(viewHolder));
        KProperty checkProperty = delegatedProperties[1];
        Lazy nameLazy = LazyKt.lazy(new SupplierNameLookup(viewHolder));
        KProperty nameProperty = delegatedProperties[2];
        Lazy stateLazy = LazyKt.lazy(new SupplierStateLookup(viewHolder));
        KProperty stateProperty = delegatedProperties[3];
        TextView nameView = (TextView) nameLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_supplier");
        MultiUserData.Supplier supplier = item.getSupplier();
        nameView.setText(supplier != null ? supplier.getNickname() : null);
        stateView = (TextView) stateLazy.getValue();
        Intrinsics.checkExpressionValueIsNotNull(stateView, "tv_supplier_state");
        // getEnableAgent drives both the label text and the colours below, which keeps them in
        // step.
        stateView.setText(item.getEnableAgent() ? "已开通" : "未开通");
        if (item.getEnableAgent()) {
            stateView = (TextView) stateLazy.getValue();
            Activity context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Enabled suppliers get the theme colour with white text, read from app resources.
            // Disabled ones get fixed grey values.
            stateView.setBackgroundColor(context.getResources().getColor(R.color.app_theme_color));
            stateView = (TextView) stateLazy.getValue();
            context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            stateView.setTextColor(context.getResources().getColor(R.color.app_white_font_color));
        } else {
            ((TextView) stateLazy.getValue()).setBackgroundColor(Color.parseColor("#E5E5E5"));
            ((TextView) stateLazy.getValue()).setTextColor(Color.parseColor("#999999"));
        }
        RequestManager requestManager = Glide.with(this.getContext());
        MultiUserData.Supplier photoSupplier = item.getSupplier();
        // The photo is loaded as a bitmap. If the load fails, default_icon_person is shown
        // instead.
        com.bumptech.glide.BitmapTypeRequest requestBuilder = requestManager.load(photoSupplier != null ? photoSupplier.getPhoto() : null).asBitmap();
        requestBuilder.error(R.drawable.default_icon_person);
        requestBuilder.into((ImageView) avatarLazy.getValue());
        View checkView;
        // Only the row whose position equals selectedPosition shows the check view and all others
        // hide it, so rebinding after a change moves the mark.
        if (this.selectedPosition == position) {
            checkView = (View) checkLazy.getValue();
            ViewVisibilityUtils.show(checkView);
        } else {
            checkView = (View) checkLazy.getValue();
            ViewVisibilityUtils.hide(checkView);
        }
    }

    /**
     * Rebinds the whole list rather than just the old and new rows, so both marks update. A
     * position outside the list hides every check.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    // Property metadata for the lazily resolved item views used in convert()
    static {
        // The indexes used here must match the delegatedProperties reads in convert.
        KProperty[] properties = new KProperty[4];
        kotlin.jvm.internal.PropertyReference0Impl avatarRef = new kotlin.jvm.internal.PropertyReference0Impl(Reflection.getOrCreateKotlinClass(SupplierSelectAdapter.class), "iv_supplier", "<v#0>");
        Reflection.property0(avatarRef);
        properties[0] = avatarRef;
        kotlin.jvm.internal.PropertyReference0Impl checkRef = new kotlin.jvm.internal.PropertyReference0Impl(Reflection.getOrCreateKotlinClass(SupplierSelectAdapter.class), "cb_check", "<v#1>");
        Reflection.property0(checkRef);
        properties[1] = checkRef;
        kotlin.jvm.internal.PropertyReference0Impl nameRef = new kotlin.jvm.internal.PropertyReference0Impl(Reflection.getOrCreateKotlinClass(SupplierSelectAdapter.class), "tv_supplier", "<v#2>");
        Reflection.property0(nameRef);
        properties[2] = nameRef;
        kotlin.jvm.internal.PropertyReference0Impl stateRef = new kotlin.jvm.internal.PropertyReference0Impl(Reflection.getOrCreateKotlinClass(SupplierSelectAdapter.class), "tv_supplier_state", "<v#3>");
        Reflection.property0(stateRef);
        properties[3] = stateRef;
        delegatedProperties = properties;
    }

    /**
     * context and mDataList are checked for null only after the super constructor has already run.
     */
    public SupplierSelectAdapter(Activity context, List<MultiUserData> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
    }
}
