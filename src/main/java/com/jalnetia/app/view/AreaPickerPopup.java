/*
 * Bottom popup with one wheel that picks either a province or a city from cached AreaData lists,
 * which are requested through PlatformApi. show picks the mode and fills the wheel from the
 * matching list, or requests provinces when none are cached. onItemChanged records the wheel
 * position for the current mode. A click on the close image or the confirm text dismisses the
 * popup and passes the chosen name to the AreaSelectListener. Confirming a province after the
 * wheel has moved also requests that province's cities.
 */
package com.jalnetia.app.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.AreaData;
import com.obratra.baselib.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerPopup implements View.OnClickListener, WheelView.OnSelectListener, PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    private Context context;
    private WheelView wheelView;
    private ImageView closeImage;
    private TextView sureText;
    /**
     * fillWheel adds names in list order, so wheel position i is element i here, which lets the
     * stored indexes select items directly.
     */
    List<AreaData> provinces;
    List<AreaData> cities;
    /**
     * Last wheel position for each mode; fillWheel passes it back to the wheel each time the popup
     * is shown.
     */
    int provinceIndex = 0;
    int cityIndex = 0;
    private View anchorView;
    private boolean cityMode;
    AreaSelectListener callback;
    boolean showDefault = true;

    /**
     * Set when the province wheel moves and cleared on confirm, so cities are requested only when
     * the confirmed province position changed since the last confirm.
     */
    private boolean cityLoadNeeded = false;


    public void setCallback(AreaSelectListener callback) {
        this.callback = callback;
    }


    public AreaPickerPopup(Context context) {
        this.context = context;
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Both the close image and the confirm text register this listener, so either one reports
        // the current item; dismissing first also runs onDismiss, which restores the window alpha.
        popupWindow.dismiss();
        if (!cityMode) {
            // Example: wheel moved to position 2 gives provinceIndex 2 and cityLoadNeeded true, so
            // this reports provinces.get(2).getName() with false and then loads cities for
            // provinces.get(2).getAreaId().
            callback.onSelected(cityMode, provinces.get(provinceIndex).getName());
            if (cityLoadNeeded) {
                cityLoadNeeded = false;
                loadCities(provinces.get(provinceIndex).getAreaId());
            }

        } else {
            callback.onSelected(cityMode, cities.get(cityIndex).getName());
        }

    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /*
     * 加载xml布局*/
    private void initViews() {
        View cityView = LayoutInflater.from(context).inflate(R.layout.bank_city_select_pop, null, false);
        // The final true makes the popup focusable; it spans the full width and takes its height
        // from the layout.
        popupWindow = new PopupWindow(cityView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        popupWindow.setOnDismissListener(this);
        wheelView = cityView.findViewById(R.id.wheelView);
        closeImage = cityView.findViewById(R.id.im_close);
        sureText = cityView.findViewById(R.id.tv_sure);
        closeImage.setOnClickListener(this);
        sureText.setOnClickListener(this);
        wheelView.setOnSelectListener(this);
    }


    /**
     * anchorView must already be set by show; it only supplies the window, since the popup is
     * placed at the screen bottom.
     */
    final void showPopup() {
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 设置屏幕的背景透明度*/
    public void setBackgroundAlpha(float bgAlpha) {
        // context must be an Activity or this cast throws; 0.5 dims the whole activity window
        // behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void show(View anchorView, boolean cityMode) {
        this.cityMode = cityMode;

        this.anchorView = anchorView;
        if (!cityMode) {
            if (provinces.size() == 0) {
                // With no cached provinces nothing is shown here; the request's reply goes to
                // AreaListCallback, which is given this popup.
                loadProvinces();
            } else {
                fillWheel(provinces, provinceIndex);
                showPopup();
            }

        } else {
            // City mode needs a loaded province list and city list. Without them, a toast asks
            // for a province first.
            if (provinces.size() == 0 || cities.size() == 0) {
                AppUtils.showToast(context, "请选择省份");
                return;
            }
            fillWheel(cities, cityIndex);
            showPopup();
        }
    }


    private void loadProvinces() {
        PlatformApi.getAreas(new AreaListCallback(this));
    }

    void loadCities(int id) {
        // The reply for the given area id goes to BizAreaCallback, which is given this popup.
        PlatformApi.getAreaDetail(id, new BizAreaCallback(this));
    }

    void fillWheel(List<AreaData> data, int index) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }
        wheelView.updateData(list);
        wheelView.setDefault(index);
    }


    @Override
    public void onItemChanged(int position, String text) {

        // In province mode the new position also flags a city reload for the next confirm.
        if (!cityMode) {
            provinceIndex = position;
            cityLoadNeeded = true;
        } else {
            cityIndex = position;

        }
    }


    @Override
    public void onItemSelected(int position, String text) {

    }


    public interface AreaSelectListener {
        /**
         * The boolean is cityMode at confirm time: false when a province name is passed, true for
         * a city name.
         */
        void onSelected(boolean  hasCityChanged, String name);
    }


}
