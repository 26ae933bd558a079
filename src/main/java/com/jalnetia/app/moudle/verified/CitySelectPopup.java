/*
 * Bottom popup for choosing one city from a wheel. show dims the host window to half opacity and
 * either fills the wheel from the cached list or requests the list, after which CityListCallback
 * calls initWheel. Scrolling updates selectedCity; tapping the close icon or the confirm text
 * dismisses the popup and reports selectedCity to the listener, which must be set beforehand. Any
 * dismissal restores full opacity. The context must be an Activity.
 */
package com.jalnetia.app.moudle.verified;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.http.PlatformApi;

import com.jalnetia.app.R;
import com.obratra.baselib.view.WheelView;

import java.util.ArrayList;

public class CitySelectPopup implements View.OnClickListener, WheelView.OnSelectListener, PopupWindow.OnDismissListener {
   private PopupWindow popupWindow;
   private WheelView wheelView;
   private ImageView closeImage;
   private TextView confirmText;
   private Context context;
   /**
    * Starts empty; each wheel rebuild resets it to the first city.
    */
   private String selectedCity = "";
   ArrayList<String> cities;
   private OnCitySelectListener listener;
   private View anchorView;

   public CitySelectPopup(Context context) {
      this.context = context;
      this.cities = new ArrayList<>();
      this.initViews();
   }

   /**
    * Needs at least one city, since it reads index 0; selectedCity and the wheel both start on
    * that entry, so they agree before any scroll.
    */
   final void initWheel() {
      this.selectedCity = this.cities.get(0);
      this.wheelView.updateData(this.cities);
      this.wheelView.setDefault(0);
   }

   @Override
   public void onClick(View view) {
      this.popupWindow.dismiss();
      this.listener.onCitySelected(this.selectedCity);
   }

   @Override
   public void onDismiss() {
      this.setWindowAlpha(1.0F);
   }

   private void initViews() {
      View layout = LayoutInflater.from(this.context).inflate(R.layout.bank_city_select_pop, null, false);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; true makes the popup focusable.
      this.popupWindow = new PopupWindow(layout, -1, -2, true);
      this.popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
      this.popupWindow.setOutsideTouchable(false);
      this.popupWindow.setTouchable(true);
      this.popupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
      this.popupWindow.setOnDismissListener(this);
      this.wheelView = (WheelView)layout.findViewById(R.id.wheelView);
      this.closeImage = (ImageView)layout.findViewById(R.id.im_close);
      this.confirmText = (TextView)layout.findViewById(R.id.tv_sure);
      this.closeImage.setOnClickListener(this);
      this.confirmText.setOnClickListener(this);
      this.wheelView.setOnSelectListener(this);
   }

   public void setWindowAlpha(float alpha) {
      WindowManager.LayoutParams lp = ((Activity)this.context).getWindow().getAttributes();
      lp.alpha = alpha;
      ((Activity)this.context).getWindow().setAttributes(lp);
   }

   public void show(View anchorView) {
      this.anchorView = anchorView;
      ArrayList<String> cities = this.cities;
      // The list is requested only when the cache is empty; the callback then fills the wheel
      // while the popup is already showing.
      if (cities != null && cities.size() != 0) {
         this.initWheel();
      } else {
         this.loadCities();
      }

      // Gravity 80 is BOTTOM, so the popup rises from the bottom of the window.
      this.setWindowAlpha(0.5F);
      this.popupWindow.showAtLocation(this.anchorView, 80, 0, 0);
   }

   @Override
   public void onItemSelected(int id, String item) {
   }

   @Override
   public void onItemChanged(int id, String item) {
      this.selectedCity = item;
   }

   public void setOnCitySelectListener(OnCitySelectListener listener) {
      this.listener = listener;
   }

   private final void loadCities() {
      PlatformApi.getBankKeywords(new CityListCallback(this));
   }

   public interface OnCitySelectListener {
      void onCitySelected(String city);
   }
}
