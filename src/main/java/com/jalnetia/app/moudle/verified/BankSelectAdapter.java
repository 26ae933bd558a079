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

/**
 * Fills bank list rows. Cards with kycable true look selectable, and the others are greyed out and
 * marked.
 */
public final class BankSelectAdapter extends BaseAdapter2<BankData> {
   // Property references for the lazily looked-up views in convert()
   static final h.e.g_2[] viewGetters;

   static {
      // The slot order (icon, unmatch, name, username, number) must match the indices read in
      // convert().
      h.e.g_2[] properties = new h.e.g_2[5];
      h.c.b.l property = new h.c.b.l(h.c.b.t.a(BankSelectAdapter.class), "icon_bank", "<v#0>");
      h.c.b.t.a(property);
      properties[0] = property;
      property = new h.c.b.l(h.c.b.t.a(BankSelectAdapter.class), "im_unmatch", "<v#1>");
      h.c.b.t.a(property);
      properties[1] = property;
      property = new h.c.b.l(h.c.b.t.a(BankSelectAdapter.class), "tv_bankName", "<v#2>");
      h.c.b.t.a(property);
      properties[2] = property;
      property = new h.c.b.l(h.c.b.t.a(BankSelectAdapter.class), "tv_username", "<v#3>");
      h.c.b.t.a(property);
      properties[3] = property;
      property = new h.c.b.l(h.c.b.t.a(BankSelectAdapter.class), "bank_num", "<v#4>");
      h.c.b.t.a(property);
      properties[4] = property;
      viewGetters = properties;
   }

   public BankSelectAdapter(Activity context, List<BankData> mDataList, int layoutId) {
      super(context, mDataList, layoutId);
      h.c.b.i_2.b(context, "context");
      h.c.b.i_2.b(mDataList, "mDataList");
   }

   @Override
   public void convert(int position, ViewHolder viewHolder, BankData item) {
      h.c.b.i_2.b(viewHolder, "viewHolder");
      h.c.b.i_2.b(item, "item");
      h.c_2 iconBank = h.e_2.a(new IconBankViewGetter(viewHolder));
      h.e.g_2 iconBankProperty = viewGetters[0];
      h.c_2 unmatchImage = h.e_2.a(new UnmatchImageViewGetter(viewHolder));
      h.e.g_2 unmatchImageProperty = viewGetters[1];
      h.c_2 bankName = h.e_2.a(new BankNameViewGetter(viewHolder));
      h.e.g_2 bankNameProperty = viewGetters[2];
      h.c_2 username = h.e_2.a(new UsernameViewGetter(viewHolder));
      h.e.g_2 usernameProperty = viewGetters[3];
      h.c_2 bankNum = h.e_2.a(new BankNumViewGetter(viewHolder));
      h.e.g_2 bankNumProperty = viewGetters[4];
      TextView textView = (TextView)bankName.getValue();
      h.c.b.i_2.a(textView, "tv_bankName");
      textView.setText(item.getBankName());
      textView = (TextView)username.getValue();
      h.c.b.i_2.a(textView, "tv_username");
      textView.setText(item.getBankAccountName());
      textView = (TextView)bankNum.getValue();
      h.c.b.i_2.a(textView, "bank_num");
      textView.setText(item.getBankAccountNumber());
      // Rows are reused, so each branch must set the icon, the marker visibility and all three
      // text colours. Otherwise a reused row keeps the previous card's style.
      if(item.getKycable()) {
         ((ImageView)iconBank.getValue()).setImageResource(R.drawable.icon_bank_select);
         ViewVisibilityUtils.hide((View)unmatchImage.getValue());
         TextView coloredView = (TextView)bankName.getValue();
         Activity context = this.getContext();
         h.c.b.i_2.a(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_black));
         coloredView = (TextView)username.getValue();
         context = this.getContext();
         h.c.b.i_2.a(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_black));
         TextView numberView = (TextView)bankNum.getValue();
         context = this.getContext();
         h.c.b.i_2.a(context, "context");
         numberView.setTextColor(context.getResources().getColor(R.color.text_color_black));
      } else {
         ((ImageView)iconBank.getValue()).setImageResource(R.drawable.icon_bank_unselect);
         ViewVisibilityUtils.show((View)unmatchImage.getValue());
         TextView coloredView = (TextView)bankName.getValue();
         Activity context = this.getContext();
         h.c.b.i_2.a(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
         coloredView = (TextView)username.getValue();
         context = this.getContext();
         h.c.b.i_2.a(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
         coloredView = (TextView)bankNum.getValue();
         context = this.getContext();
         h.c.b.i_2.a(context, "context");
         coloredView.setTextColor(context.getResources().getColor(R.color.text_color_gray_1));
      }

   }
}
