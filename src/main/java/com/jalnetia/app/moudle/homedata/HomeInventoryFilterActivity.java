/*
 * Filter screen combining a date range picked on a calendar, option data requested from the server
 * for the view log type, and selectable product spec tags built from JSON passed in the intent.
 * setContentView limits the calendar's selectable range, initListener wires the date fields,
 * calendar, confirm, clear and back actions to listener objects that receive this activity, and
 * initData starts the option request and builds the tags. Selection state (time choice, start and
 * end dates, selected index, selected products and specs) lives in fields that static accessors
 * expose to other classes in the package. animateIn and animateOut play the push_up and push_down
 * animations on a given view.
 */
package com.jalnetia.app.moudle.homedata;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.homedata.HomeInventory;
import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.calendar.SelectorDecorator;
import com.nex3z.flowlayout.FlowLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class HomeInventoryFilterActivity extends BaseColorActivity {

    /**
     * Package-private so they can be read directly as well as through the static accessors below;
     * the date strings start as null.
     */
    String selectedTime;
    private String startDate;
    String endDate;
    private int selectedIndex;
    private HashMap viewCache;
    /**
     * Both strings are empty until initIntent copies the matching extras into them.
     */
    private String viewLogType = "";
    private String specsJson = "";
    /**
     * Selection lists start empty; selectedSpecs is the list handed to every spec tag's click
     * listener.
     */
    List<Common> selectedProducts = new ArrayList<>();
    List<Common> selectedSpecs = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_home_inventory_filter);
        Calendar instance = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so this fixes the earliest
        // selectable day, while the time-of-day fields keep their current values.
        instance.set(1, 2016);
        instance.set(2, 0);
        instance.set(5, 1);
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).state().edit().setMinimumDate(instance.getTime()).commit();
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview);
        Calendar now = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(now, "Calendar.getInstance()");
        // The maximum is the current moment, so no future day can be selected.
        materialCalendarView.state().edit().setMaximumDate(now.getTime()).commit();
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).addDecorator(new SelectorDecorator(this.context));
    }

    @Override
    public void initIntent() {
        // Both extras throw if absent; the key for the specs is spelled "json_spces" and must
        // match the sender exactly.
        String stringExtra = getIntent().getStringExtra("viewLogType");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "this.intent.getStringExtra(\"viewLogType\")");
        this.viewLogType = stringExtra;
        String specsJsonExtra = getIntent().getStringExtra("json_spces");
        Intrinsics.checkExpressionValueIsNotNull(specsJsonExtra, "this.intent.getStringExtra(\"json_spces\")");
        this.specsJson = specsJsonExtra;
    }

    @Override
    public void initView() {
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).removeDecorators();
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).addDecorator(new SelectorDecorator(this.context));
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(ResourceIds.tv_startime)).setOnClickListener(new CalendarToggleListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_endtime)).setOnClickListener(new CalendarToggleListener2(this));
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).setOnDateChangedListener(new DateSelectListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.sure)).setOnClickListener(new TimeRangeClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_clear)).setOnClickListener(new ResetFilterClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_sure)).setOnClickListener(new ConfirmFilterClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new FilterBackClickListener(this));
    }

    @Override
    public void initData() {
        // The option request is sent before the tags are built; the two do not depend on each
        // other.
        loadFilterOptions();
        // ProductSpecListType supplies the generic list type so the parsed elements are
        // ProductSpec items and the cast below holds.
        ArrayList productSpecs = (ArrayList) AppUtils.fromJson(this.specsJson, new ProductSpecListType().getType());
        Intrinsics.checkExpressionValueIsNotNull(productSpecs, "datas");
        // An empty list leaves the flow layout's existing children in place.
        if (!productSpecs.isEmpty()) {
            ((FlowLayout) _$_findCachedViewById(ResourceIds.fl_product)).removeAllViews();
            // One LayoutParams instance is shared by every tag: 105 by 27 dp, converted to pixels
            // for the current screen density.
            ViewGroup.LayoutParams tagLayoutParams = new ViewGroup.LayoutParams(DensityUtils.dpToPx(this.context, 105), DensityUtils.dpToPx(this.context, 27));
            Iterator it = productSpecs.iterator();
            while (it.hasNext()) {
                HomeInventory.InventoryDetail.ProductSpec bean = (HomeInventory.InventoryDetail.ProductSpec) it.next();
                // Each tag's Common holds the product id narrowed to int, the spec id as a string
                // and the size as display text.
                Common common = new Common((int) bean.getProductId(), String.valueOf(bean.getProductSpecId()), bean.getSize());
                ((FlowLayout) _$_findCachedViewById(ResourceIds.fl_product)).addView(createTagView(tagLayoutParams, this.selectedSpecs, common));
            }
        }
    }

    /**
     * Static bridges give other classes in the package access to private members and fields of a
     * given activity.
     */
    public static final TextView buildTagView(HomeInventoryFilterActivity activity, ViewGroup.LayoutParams params, List list,
            Common common) {
        return activity.createTagView(params, list, common);
    }

    public static final String getSelectedTime(HomeInventoryFilterActivity activity) {
        return activity.selectedTime;
    }

    public static final String getStartDate(HomeInventoryFilterActivity activity) {
        return activity.startDate;
    }

    public static final String getEndDate(HomeInventoryFilterActivity activity) {
        return activity.endDate;
    }

    public static final int getSelectedIndex(HomeInventoryFilterActivity activity) {
        return activity.selectedIndex;
    }

    public static final List<Common> getSelectedProducts(HomeInventoryFilterActivity activity) {
        return activity.selectedProducts;
    }

    public static final List<Common> getSelectedSpecs(HomeInventoryFilterActivity activity) {
        return activity.selectedSpecs;
    }

    public static final void setSelectedTime(HomeInventoryFilterActivity activity, String str) {
        activity.selectedTime = str;
    }

    public static final void setStartDate(HomeInventoryFilterActivity activity, String str) {
        activity.startDate = str;
    }

    public static final void setEndDate(HomeInventoryFilterActivity activity, String str) {
        activity.endDate = str;
    }

    public static final void setSelectedIndex(HomeInventoryFilterActivity activity, int i) {
        activity.selectedIndex = i;
    }

    public static final void slideUpView(HomeInventoryFilterActivity activity, View view) {
        activity.animateIn(view);
    }

    /**
     * Starts the push_up animation on the given view immediately.
     */
    private final void animateIn(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_up);
        Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "AnimationUtils.loadAnima…(context, R.anim.push_up)");
        view.startAnimation(loadAnimation);
    }

    public static final void slideDownView(HomeInventoryFilterActivity activity, View view) {
        activity.animateOut(view);
    }

    private final void animateOut(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_down);
        Intrinsics.checkExpressionValueIsNotNull(loadAnimation, "AnimationUtils.loadAnima…ontext, R.anim.push_down)");
        view.startAnimation(loadAnimation);
        // The animation listener is set after startAnimation and receives this activity.
        loadAnimation.setAnimationListener(new CalendarAnimationListener(this));
    }

    private final void loadFilterOptions() {
        // The option request is keyed only by viewLogType, and its result goes to a callback that
        // holds this activity.
        PlatformApi.getInventoryReasonStats(this.viewLogType, new FilterTypeCallback(this));
    }

    private final TextView createTagView(ViewGroup.LayoutParams tagLayoutParams, List<Common> specs, Common chooseSpec) {
        // Held in a shared reference so the click listener can reach the created view
        Ref.ObjectRef tagViewRef = new Ref.ObjectRef();
        tagViewRef.element = new TextView(this.context);
        ((TextView) tagViewRef.element).setText(chooseSpec.getText());
        ((TextView) tagViewRef.element).setTextSize(13.0f);
        ((TextView) tagViewRef.element).setGravity(Gravity.CENTER);
        ((TextView) tagViewRef.element).setBackgroundResource(R.drawable.bg_gray_stroke);
        ((TextView) tagViewRef.element).setTextColor(getResources().getColor(R.color.app_light_font_color));
        ((TextView) tagViewRef.element).setLayoutParams(tagLayoutParams);
        ((TextView) tagViewRef.element).setOnClickListener(new SpecToggleListener(this, specs, chooseSpec, tagViewRef));
        return (TextView) tagViewRef.element;
    }

    /**
     * Lazy view cache keyed by id; a null from findViewById is stored but still triggers a fresh
     * lookup on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
