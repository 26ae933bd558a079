/*
 * Binds team order achievement rows into a ranked list. Each row shows the member's photo,
 * nickname and formatted amount, plus a rank marker that is a crown icon for the first three
 * positions and a number for the rest. Row views are found through lazy lookups that search the
 * view holder only when first read, and loadDrawable sizes the crown icons before they are
 * attached.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.homedata.HomeDataBean;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TeamOrderAdapter extends BaseAdapter2<HomeDataBean.TeamOrderAchievement> {
    /**
     * Property metadata for the four lazily found views in convert, in the order crown, photo,
     * name, amount.
     */
    static final KProperty[] lookupProperties;

    static {
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl crownProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TeamOrderAdapter.class), "iv_crown", "<v#0>");
        Reflection.property1(crownProperty);
        properties[0] = crownProperty;
        PropertyReference1Impl headPhotoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TeamOrderAdapter.class), "iv_head_photo", "<v#1>");
        Reflection.property1(headPhotoProperty);
        properties[1] = headPhotoProperty;
        PropertyReference1Impl nameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TeamOrderAdapter.class), "tv_name", "<v#2>");
        Reflection.property1(nameProperty);
        properties[2] = nameProperty;
        PropertyReference1Impl moneyProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TeamOrderAdapter.class), "tv_money", "<v#3>");
        Reflection.property1(moneyProperty);
        properties[3] = moneyProperty;
        lookupProperties = properties;
    }

    /**
     * Loads a drawable and gives it 22 by 15 dp bounds; setCompoundDrawables draws using the
     * drawable's own bounds, so without them the icon would have zero size.
     */
    public final Drawable loadDrawable(int res) {
        Activity context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 15));
        Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
        return drawable;
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, HomeDataBean.TeamOrderAchievement item) {
        String sumAchievement;
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Each view is searched for in the holder only when its value is first read; later reads
        // reuse the result.
        Lazy crownView = LazyKt.lazy(new CrownViewLookup(viewHolder));
        KProperty property = lookupProperties[0];
        Lazy headPhotoView = LazyKt.lazy(new HeadPhotoViewLookup(viewHolder));
        property = lookupProperties[1];
        Lazy nameView = LazyKt.lazy(new NameViewLookup(viewHolder));
        property = lookupProperties[2];
        Lazy moneyView = LazyKt.lazy(new MoneyViewLookup(viewHolder));
        property = lookupProperties[3];
        // The user is read once and may be null; the photo and name below fall back to empty
        // strings when it or its field is missing.
        User user = item.getUser();
        String str = "";
        String photo = user != null ? user.getPhoto() : null;
        // An empty path is passed when no photo exists, together with the default person icon for
        // the image loader.
        AppUtils.loadImageWithOptions(photo != null ? photo : "", (ImageView) headPhotoView.getValue(), R.drawable.default_icon_person);
        Intrinsics.checkExpressionValueIsNotNull((TextView) nameView.getValue(), "tv_name");
        if (user != null && user.getNickname() != null) {
            str = user.getNickname();
        }
        ((TextView) nameView.getValue()).setText(str);
        Intrinsics.checkExpressionValueIsNotNull((TextView) moneyView.getValue(), "tv_money");
        // Amounts are longs passed to formatYuan and prefixed with a yuan sign; a null amount
        // shows nothing.
        if (item.getSumAchievement() != null) {
            StringBuilder append = new StringBuilder().append("￥");
            Long achievementAmount = item.getSumAchievement();
            if (achievementAmount != null) {
                sumAchievement = append.append(AppUtils.formatYuan(achievementAmount.longValue())).toString();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            sumAchievement = "";
        }
        ((TextView) moneyView.getValue()).setText(sumAchievement);
        Intrinsics.checkExpressionValueIsNotNull((TextView) crownView.getValue(), "iv_crown");
        ((TextView) crownView.getValue()).setText("");
        // Positions are zero-based: 0, 1 and 2 get crown icons one to three in the right-hand
        // drawable slot.
        switch (position) {
            case 0:
                ((TextView) crownView.getValue()).setCompoundDrawables(null, null, loadDrawable(R.drawable.icon_crown1), null);
                return;
            case 1:
                ((TextView) crownView.getValue()).setCompoundDrawables(null, null, loadDrawable(R.drawable.icon_crown2), null);
                return;
            case 2:
                ((TextView) crownView.getValue()).setCompoundDrawables(null, null, loadDrawable(R.drawable.icon_crown3), null);
                return;
            // Other rows drop any crown drawable and show a one-based rank, so position 3 shows 4.
            default:
                ((TextView) crownView.getValue()).setCompoundDrawables(null, null, null, null);
                Intrinsics.checkExpressionValueIsNotNull((TextView) crownView.getValue(), "iv_crown");
                ((TextView) crownView.getValue()).setText(String.valueOf(position + 1));
                return;
        }
    }

    /**
     * Context and data list must be non-null; the checks run after super has received them.
     */
    public TeamOrderAdapter(Activity context, ArrayList<HomeDataBean.TeamOrderAchievement> datas, int layoutRes) {
        super(context, datas, layoutRes);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(datas, "datas");
    }
}
