/*
 * Binds each BankData in the bank selection list to its row. The bank name, account holder name
 * and account number go into three text views, and getKycable() picks the styling. A usable card
 * gets the selected icon, a hidden mismatch image and black text; any other card gets the
 * unselected icon, a visible mismatch image and gray text. Each view is reached through a lazy
 * holder built per convert call, so it is looked up from the ViewHolder at most once per call.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.verified.BankData;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class BankSelectAdapter extends BaseAdapter2<BankData> {
   // Property references for the lazily looked-up views in convert()
   static final kotlin.reflect.KProperty[] viewGetters;

   static {
      // The index order here (icon, mismatch image, name, holder name, number) matches indices 0
      // to 4 as read in convert.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[5];
      kotlin.jvm.internal.PropertyReference0Impl property = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankSelectAdapter.class), "icon_bank", "<v#0>");
      kotlin.jvm.internal.Reflection.property0(property);
      properties[0] = property;
      property = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankSelectAdapter.class), "im_unmatch", "<v#1>");
      kotlin.jvm.internal.Reflection.property0(property);
      properties[1] = property;
      property = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankSelectAdapter.class), "tv_bankName", "<v#2>");
      kotlin.jvm.internal.Reflection.property0(property);
      properties[2] = property;
      property = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankSelectAdapter.class), "tv_username", "<v#3>");
      kotlin.jvm.internal.Reflection.property0(property);
      properties[3] = property;
      property = new kotlin.jvm.internal.PropertyReference0Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BankSelectAdapter.class), "bank_num", "<v#4>");
      kotlin.jvm.internal.Reflection.property0(property);
      properties[4] = property;
      viewGetters = properties;
   }

   /**
    * context and mDataList must be non-null; each check throws for null, naming the parameter.
    * layoutId goes to the base adapter unchecked.
    */
   public BankSelectAdapter(Activity context, List<BankData> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, BankData item) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
      // Each lazy wraps a view getter over this row's ViewHolder. The lookup runs on the first
      // getValue, and later reads of the same lazy return the cached view. For example, bankName
      // is read twice for a usable card but looked up only once.
      kotlin.Lazy iconBank = kotlin.LazyKt.lazy(new IconBankViewGetter(viewHolder));
      kotlin.reflect.KProperty iconBankProperty = viewGetters[0];
      kotlin.Lazy unmatchImage = kotlin.LazyKt.lazy(new UnmatchImageViewGetter(viewHolder));
      kotlin.reflect.KProperty unmatchImageProperty = viewGetters[1];
      kotlin.Lazy bankName = kotlin.LazyKt.lazy(new BankNameViewGetter(viewHolder));
      kotlin.reflect.KProperty bankNameProperty = viewGetters[2];
      kotlin.Lazy username = kotlin.LazyKt.lazy(new UsernameViewGetter(viewHolder));
      kotlin.reflect.KProperty usernameProperty = viewGetters[3];
      kotlin.Lazy bankNum = kotlin.LazyKt.lazy(new BankNumViewGetter(viewHolder));
      kotlin.reflect.KProperty bankNumProperty = viewGetters[4];
      // Text is set before the branch, so both states show the same name, holder and number. Only
      // the icon, the mismatch marker and the colors differ.
      TextView textView = (TextView)bankName.getValue();
      // Throws, with this name in the message, if the lookup returned null.
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_bankName");
      textView.setText(item.getBankName());
      textView = (TextView)username.getValue();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_username");
      textView.setText(item.getBankAccountName());
      textView = (TextView)bankNum.getValue();
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "bank_num");
      textView.setText(item.getBankAccountNumber());
      // A true getKycable() marks a card that can be bound. BankSelectItemClickListener opens the
      // bind dialog only for such items, so this styling matches what a tap will do.
      if(item.getKycable()) {
         ((ImageView)iconBank.getValue()).setImageResource(R.drawable.icon_bank_select);
         // Both branches set the icon, the marker's visibility and all three colors, so a row's
         // look depends only on its own item.
         ViewVisibilityUtils.hide((View)unmatchImage.getValue());
         TextView coloredView = (TextView)bankName.getValue();
         Activity context = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_black));
         coloredView = (TextView)username.getValue();
         context = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_black));
         TextView numberView = (TextView)bankNum.getValue();
         context = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
         numberView.setTextColor(context.getResources().getColor(R.color.text_color_black));
      } else {
         ((ImageView)iconBank.getValue()).setImageResource(R.drawable.icon_bank_unselect);
         // Tapping such a row runs only the base item click, since the bind dialog is shown only
         // for usable cards.
         ViewVisibilityUtils.show((View)unmatchImage.getValue());
         TextView coloredView = (TextView)bankName.getValue();
         Activity context = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
         coloredView = (TextView)username.getValue();
         context = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
         coloredView = (TextView)bankNum.getValue();
         context = this.getContext();
         kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
      }

   }
}
