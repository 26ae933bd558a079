/*
 * Lets the user pick a province, city and area for a saved address. The constructor copies the id
 * and name of each level from the current user's common address, and initView shows the three
 * names in their edit texts. loadAreaList shows a transparent dialog and starts a request: the
 * top-level list when the id is null, or one entry's detail otherwise. updateAreaList loads a list
 * into the wheel, selects its first row and slides the picker panel up. Views are looked up once
 * by id through a lazily built map.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.DialogUtil;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.personal.AreaData;
import com.jalnetia.app.model.personal.CommonAddress;
import com.jalnetia.app.model.user.User;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.WheelView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AddressManageActivity extends BaseColorActivity {
    /**
     * First entry of the list last passed to updateAreaList, or whatever setAreaData stored. It
     * stays null until one of them runs, and getAreaData throws in that case.
     */
    public AreaData areaData;
    private String areaName;
    private Integer areaId;
    private Integer cityId;
    /**
     * Entries in the same order as the wheel's names, so wheel row i names areaList.get(i). The
     * list is refilled in place and this field is assigned only in the constructor.
     */
    private List<AreaData> areaList;
    private Integer provinceId;
    /** Picker level: 1 province, 2 city, 3 area. */
    private Integer districtId;
    private String provinceName;
    private String cityName;
    /**
     * Maps a view id to the view found for it. It is created on the first lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    public void initIntent() {
    }

    @Override
    public void initData() {
    }

    /**
     * Requires a current user: each Intrinsics check throws IllegalStateException if the
     * application context or its current user is null. Every id and name is null when the user has
     * no common address or that level of it is missing. For example, a user with only a province
     * set gets provinceId and provinceName, and null for city and area.
     */
    public AddressManageActivity() {
        String str = null;
        AreaData area;
        AreaData city;
        AreaData province;
        AreaData areaForId;
        AreaData cityForId;
        AreaData provinceForId;
        MbbAplication app = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
        User user = app.getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(user, "MbbAplication.getAppContext().currentUser");
        CommonAddress commonAddress = user.getCommonAddress();
        // For example, an address whose area has id 1203 gives areaId 1203, and a missing area
        // gives null.
        this.areaId = (commonAddress == null || (areaForId = commonAddress.getArea()) == null) ? null : areaForId.getAreaId();
        MbbAplication cityIdApp = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(cityIdApp, "MbbAplication.getAppContext()");
        User cityIdUser = cityIdApp.getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(cityIdUser, "MbbAplication.getAppContext().currentUser");
        CommonAddress cityIdAddress = cityIdUser.getCommonAddress();
        this.cityId = (cityIdAddress == null || (cityForId = cityIdAddress.getCity()) == null) ? null : cityForId.getAreaId();
        MbbAplication provinceIdApp = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(provinceIdApp, "MbbAplication.getAppContext()");
        User provinceIdUser = provinceIdApp.getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(provinceIdUser, "MbbAplication.getAppContext().currentUser");
        CommonAddress provinceIdAddress = provinceIdUser.getCommonAddress();
        this.provinceId = (provinceIdAddress == null || (provinceForId = provinceIdAddress.getProvince()) == null) ? null : provinceForId.getAreaId();
        MbbAplication areaNameApp = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(areaNameApp, "MbbAplication.getAppContext()");
        User areaNameUser = areaNameApp.getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(areaNameUser, "MbbAplication.getAppContext().currentUser");
        CommonAddress areaNameAddress = areaNameUser.getCommonAddress();
        this.areaName = (areaNameAddress == null || (area = areaNameAddress.getArea()) == null) ? null : area.getName();
        MbbAplication cityNameApp = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(cityNameApp, "MbbAplication.getAppContext()");
        User cityNameUser = cityNameApp.getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(cityNameUser, "MbbAplication.getAppContext().currentUser");
        CommonAddress cityNameAddress = cityNameUser.getCommonAddress();
        this.cityName = (cityNameAddress == null || (city = cityNameAddress.getCity()) == null) ? null : city.getName();
        MbbAplication provinceNameApp = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(provinceNameApp, "MbbAplication.getAppContext()");
        User provinceNameUser = provinceNameApp.getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(provinceNameUser, "MbbAplication.getAppContext().currentUser");
        CommonAddress provinceNameAddress = provinceNameUser.getCommonAddress();
        // Same null rule as above, written with an if, so provinceName keeps the initial null of
        // str when the province is absent.
        if (!(provinceNameAddress == null || (province = provinceNameAddress.getProvince()) == null)) {
            str = province.getName();
        }
        this.provinceName = str;
        // Starts empty so that updateAreaList can clear and refill this same instance.
        this.areaList = new ArrayList();
    }

    public final void setAreaName(String str) {
        this.areaName = str;
    }

    public final void setAreaId(Integer num) {
        this.areaId = num;
    }

    public final void setCityId(Integer num) {
        this.cityId = num;
    }

    /**
     * The handler bound to each field is the one on that field's line, whatever the handler's name
     * suggests. im_close closes the picker; tv_save submits.
     */
    @Override
    public void initListener() {
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnLeftImageViewClickListener(new AddressManageBackListener(this));
        ((EditText) _$_findCachedViewById(ResourceIds.et_province)).setOnClickListener(new AddressResetClickListener(this));
        ((EditText) _$_findCachedViewById(ResourceIds.et_city)).setOnClickListener(new ProvinceClickListener(this));
        ((EditText) _$_findCachedViewById(ResourceIds.et_area)).setOnClickListener(new CityClickListener(this));
        ((WheelView) _$_findCachedViewById(ResourceIds.wheelView)).setOnSelectListener(new WheelSelectListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.im_close)).setOnClickListener(new AddressSubmitClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_sure)).setOnClickListener(new AddressAreaSelectListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_save)).setOnClickListener(new AddressSubmitClickListener2(this));
    }

    /**
     * A null name is shown as an empty field rather than as the text "null".
     */
    @Override
    public void initView() {
        EditText areaText = (EditText) _$_findCachedViewById(ResourceIds.et_area);
        String areaName = this.areaName;
        areaText.setText(areaName == null ? "" : areaName);
        EditText cityText = (EditText) _$_findCachedViewById(ResourceIds.et_city);
        String cityName = this.cityName;
        cityText.setText(cityName == null ? "" : cityName);
        EditText provinceText = (EditText) _$_findCachedViewById(ResourceIds.et_province);
        String provinceName = this.provinceName;
        provinceText.setText(provinceName == null ? "" : provinceName);
    }

    public final Integer getAreaId() {
        return this.areaId;
    }

    public final Integer getCityId() {
        return this.cityId;
    }

    /**
     * Returns the live list, so a caller sees later refills made by updateAreaList.
     */
    public final List<AreaData> getAreaList() {
        return this.areaList;
    }

    public final Integer getProvinceId() {
        return this.provinceId;
    }

    public final Integer getDistrictId() {
        return this.districtId;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_address_layout);
    }

    public final void setAreaData(AreaData areaData) {
        Intrinsics.checkParameterIsNotNull(areaData, "<set-?>");
        this.areaData = areaData;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public final void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public final void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    /**
     * The dialog is shown before the request, and nothing in this method dismisses it. For
     * example, loadAreaList(null) calls getAreas with AddressAreaCallback, while loadAreaList(12)
     * calls getAreaDetail(12) with AreaItemsCallback.
     */
    public final void loadAreaList(Integer id) {
        DialogUtil.showTransparentDialog(this.context);
        if (id != null) {
            PlatformApi.getAreaDetail(id.intValue(), new AreaItemsCallback(this));
        } else {
            PlatformApi.getAreas(new AddressAreaCallback(this));
        }
    }

    /**
     * The list must hold at least one entry, since get(0) throws IndexOutOfBoundsException on an
     * empty list. The names are built in list order, so for entries named X and Y the wheel shows
     * X then Y. Row 0 is selected and areaData is X, so the default selection and areaData agree.
     */
    public final void updateAreaList(List<AreaData> list) {
        Intrinsics.checkParameterIsNotNull(list, "data");
        this.areaData = list.get(0);
        // Cleared and refilled rather than replaced, so callers holding the list from getAreaList
        // keep a current reference.
        this.areaList.clear();
        this.areaList.addAll(list);
        ArrayList arrayList = new ArrayList();
        for (AreaData areaData : this.areaList) {
            arrayList.add(areaData.getName());
        }
        ((WheelView) _$_findCachedViewById(ResourceIds.wheelView)).updateData(arrayList);
        ((WheelView) _$_findCachedViewById(ResourceIds.wheelView)).setDefault(0);
        // The panel is shown only after the wheel already holds the new rows.
        showAddressPanel();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when areaData was never set. The
     * trailing throw only satisfies the Java compiler, because that call always throws.
     */
    public final AreaData getAreaData() {
        AreaData areaData = this.areaData;
        if (areaData != null) {
            return areaData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("areaData");
        throw null;
    }

    /**
     * The push_down animation is started on the panel before its visibility changes, the reverse
     * of showAddressPanel, which uses push_up.
     */
    public final void hideAddressPanel() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_down);
        ((LinearLayout) _$_findCachedViewById(ResourceIds.ll_address)).startAnimation(loadAnimation);
        ViewVisibilityUtils.hide((LinearLayout) _$_findCachedViewById(ResourceIds.ll_address));
    }

    public final void showAddressPanel() {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_up);
        ((LinearLayout) _$_findCachedViewById(ResourceIds.ll_address)).startAnimation(loadAnimation);
        ViewVisibilityUtils.show((LinearLayout) _$_findCachedViewById(ResourceIds.ll_address));
    }

    /**
     * Returns the cached view for the id, or calls findViewById and caches the result. A null
     * result is stored too, but get then reads null as a miss, so an id absent from the layout is
     * searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
