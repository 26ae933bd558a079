/*
 * Click handler for one spec chip on the filter screen. Each click flips whether the spec is in
 * the shared selection list and restyles the chip to match: a gray outline when it is out, and the
 * pressed background with white text when it is in.
 */
package com.jalnetia.app.moudle.homedata;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.user.Common;

import app.util.KeyboardUtil;

import java.util.List;

import kotlin.jvm.internal.Ref;

final class SpecToggleListener implements View.OnClickListener {
   /**
    * Mutable box whose element is the chip TextView; the element is read at click time, not at
    * construction.
    */
   final Ref.ObjectRef holder;
   final List list;
   final Common spec;
   final HomeInventoryFilterActivity activity;

   @Override
   public final void onClick(View view) {
      KeyboardUtil.hideKeyboard(this.activity.context);
      // Membership is tested with equals, and remove drops only the first match.
      if (this.list.contains(this.spec)) {
         this.list.remove(this.spec);
         ((TextView) this.holder.element).setBackgroundResource(R.drawable.bg_gray_stroke);
         ((TextView) this.holder.element).setTextColor(this.activity.getResources().getColor(R.color.app_light_font_color));
      } else {
         this.list.add(this.spec);
         ((TextView) this.holder.element).setBackgroundResource(R.drawable.app_radius_y_bg_press_2);
         ((TextView) this.holder.element).setTextColor(Color.parseColor("#ffffff"));
      }

   }

   SpecToggleListener(HomeInventoryFilterActivity activity, List list, Common spec, Ref.ObjectRef holder) {
      this.activity = activity;
      this.list = list;
      this.spec = spec;
      this.holder = holder;
   }
}
