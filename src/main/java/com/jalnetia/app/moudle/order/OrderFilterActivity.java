/*
 * Builds an order filter screen. A boolean intent extra chooses agent or non-agent mode, and that
 * mode decides which pair of contact rows is hidden. Order statuses are requested from PlatformApi
 * and drawn as tappable tags in a flow layout, and a calendar limited to dates from the start of
 * 2016 up to today supplies date picks. Filter state lives in fields that separate listener
 * classes read and write through the static accessors, each of which takes the activity instance.
 * A product chosen on another screen arrives through onEvent. initIntent must run before initData
 * and initView, because both branch on isAgent.
 */
package com.jalnetia.app.moudle.order;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.found.SelectGoodEventBus;
import com.jalnetia.app.model.order.OrderStatu;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.calendar.SelectorDecorator;
import com.nex3z.flowlayout.FlowLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：订单筛选
 */

public final class OrderFilterActivity extends BaseColorActivity {

    /**
     * The filter values stay null until a listener stores them through the static setters, and
     * nothing in this class parses or checks their format.
     */
    private String startTime;
    String endTime;
    String selectedDate;
    List<OrderStatu> orderStatusList = new ArrayList<>();
    Product selectedProduct;
    OrderStatu selectedStatus;
    /**
     * This is a plain int, so it reads 0 until setSelectedPosition is called.
     */
    private int selectedPosition;
    private boolean isAgent;
    /**
     * Raw map from view id to view, created lazily by _$_findCachedViewById.
     */
    private HashMap viewCache;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_orderfilter_layout);
    }

    @Override
    public void initIntent() {
        // A missing extra yields false, so the screen defaults to non-agent mode and initView
        // hides the delivery rows.
        isAgent = getIntent().getBooleanExtra("boolean", false);
    }

    @Override
    public void initData() {
        // The request is asynchronous, and the callback is given this activity so that it can
        // reach the activity's state through the static accessors.
        PlatformApi.getOrderStatuses(isAgent, (JsonResponseHandler) new OrderStatusCallback(this));
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initListener() {
        ((TextView) _$_findCachedViewById(ResourceIds.tv_startime)).setOnClickListener(new CalendarToggleListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_endtime)).setOnClickListener(new FilterOrderCalendarClickListener(this));
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).setOnDateChangedListener(new FilterOrderDateSelectListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_clear)).setOnClickListener(new OrderFilterResetListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.sure)).setOnClickListener(new OrderFilterDateClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnLeftImageViewClickListener(new OrderFilterBackClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnRightImageViewClickListener(new OrderFilterSearchClickListener2(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.im_delete)).setOnClickListener(new OrderFilterResetListener2(this));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.rl_select)).setOnClickListener(new SelectProductClickListener2(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_sure)).setOnClickListener(new OrderFilterSearchClickListener(this));
    }

    @Override
    public void initView() {

        // Exactly one pair of rows is hidden in each mode: agent mode hides the agent nickname and
        // phone rows, and the other mode hides the delivery rows.
        if (isAgent) {
            ViewVisibilityUtils.hide((LinearLayout) _$_findCachedViewById(ResourceIds.ll_agentNickname));
            ViewVisibilityUtils.hide((LinearLayout) _$_findCachedViewById(ResourceIds.ll_agentCellPhone));
        } else {
            ViewVisibilityUtils.hide((LinearLayout) _$_findCachedViewById(ResourceIds.ll_deliveryPhone));
            ViewVisibilityUtils.hide((LinearLayout) _$_findCachedViewById(ResourceIds.ll_deliveryNickname));
        }
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).removeDecorators();
        // Only year, month and day are overwritten, so the minimum keeps the current time of day;
        // opened at 14:30, the minimum becomes 1 January 2016 at 14:30.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2016);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).state().edit().setMinimumDate(calendar.getTime()).commit();
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).state().edit().setMaximumDate(Calendar.getInstance().getTime()).commit();
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).addDecorator(new SelectorDecorator(context));
    }

    /**
     * Swaps the placeholder text and arrow for the delete icon and the product row. If the event
     * carries a null product, getProductName throws.
     */
    public final void onEvent(SelectGoodEventBus eventBus) {
        selectedProduct = eventBus.getProduct();
        ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.tv_good));
        ViewVisibilityUtils.hide((ImageView) _$_findCachedViewById(ResourceIds.im_right));
        ViewVisibilityUtils.show((ImageView) _$_findCachedViewById(ResourceIds.im_delete));
        ViewVisibilityUtils.show((LinearLayout) _$_findCachedViewById(ResourceIds.ll_product));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_productName)).setText(selectedProduct.getProductName());

    }

    /**
     * Plays push_down on the given view and attaches CalendarAnimationListener, which receives the
     * activity rather than the view.
     */
    private void slideInView(final View view) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.push_down);
        view.startAnimation(anim);
        anim.setAnimationListener(new CalendarAnimationListener(OrderFilterActivity.this));

    }

    /**
     * Plays push_up with no listener attached, so nothing runs when this animation ends.
     */
    private void slideOutView(final View view) {
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.push_up);
        view.startAnimation(anim);
    }

    /**
     * Clears the flow layout first so that a second render does not duplicate tags. It then adds
     * one TextView per status, in list order. An empty list leaves the layout empty.
     */
    @SuppressLint("ResourceAsColor")
    private void renderOrderStatus(List<OrderStatu> data) {
        ((FlowLayout) _$_findCachedViewById(ResourceIds.orderStatus_fl)).removeAllViews();

        // One LayoutParams of 78 by 27 dp, converted to pixels, is shared by every tag and also
        // handed to each click listener.
        Ref.ObjectRef<ViewGroup.LayoutParams> layoutParams = new Ref.ObjectRef<>();
        layoutParams.element = new ViewGroup.LayoutParams(DensityUtils.dp2px(context, 78), DensityUtils.dp2px(context, 27));
        for (OrderStatu orderStatu : data) {
            // Each tag gets its own holder, so each click listener captures its own tag together
            // with its status.
            Ref.ObjectRef<TextView> tv_tag = new Ref.ObjectRef<>();
            tv_tag.element = new TextView(context);
            tv_tag.element.setText(orderStatu.getText());
            tv_tag.element.setTextSize(10);
            tv_tag.element.setGravity(Gravity.CENTER);
            tv_tag.element.setBackgroundResource(R.drawable.app_radius_b_border_w_bg);
            tv_tag.element.setTextColor(getResources().getColor(R.color.app_light_font_color));
            tv_tag.element.setLayoutParams(layoutParams.element);
            tv_tag.element.setOnClickListener(new OrderStatusClickListener(orderStatu, tv_tag, this, layoutParams));
            ((FlowLayout) _$_findCachedViewById(ResourceIds.orderStatus_fl)).addView(tv_tag.element);
        }
    }

    /**
     * The static getters and setters are the way outside listener classes read and change this
     * activity's private filter state.
     */
    public static String getStartTime(OrderFilterActivity mActivity) {
        return mActivity.startTime;
    }

    public static String getEndTime(OrderFilterActivity mActivity) {
        return mActivity.endTime;
    }

    public static List getOrderStatusList(OrderFilterActivity mActivity) {
        return mActivity.orderStatusList;
    }

    public static Product getSelectedProduct(OrderFilterActivity mActivity) {
        return mActivity.selectedProduct;
    }

    public static String getSelectedDate(OrderFilterActivity mActivity) {
        return mActivity.selectedDate;
    }

    public static OrderStatu getSelectedStatus(OrderFilterActivity mActivity) {
        return mActivity.selectedStatus;
    }

    public static int getSelectedPosition(OrderFilterActivity mActivity) {
        return mActivity.selectedPosition;
    }

    public static boolean isAgent(OrderFilterActivity mActivity) {
        return mActivity.isAgent;
    }

    public static void setStartTime(OrderFilterActivity mActivity, String startTime) {
        mActivity.startTime = startTime;
    }

    public static void setEndTime(OrderFilterActivity mActivity, String endTime) {
        mActivity.endTime = endTime;
    }

    public static void setSelectedDate(OrderFilterActivity mActivity, String selectedDate) {
        mActivity.selectedDate = selectedDate;
    }

    /**
     * Raw list passed straight through to renderOrderStatus, whose for-each loop casts each
     * element to OrderStatu; any other element type fails there.
     */
    public static void renderOrderStatusList(OrderFilterActivity mActivity, List orderStatusList) {
        mActivity.renderOrderStatus(orderStatusList);
    }

    public static void setSelectedProduct(OrderFilterActivity mActivity, Product selectedProduct) {
        mActivity.selectedProduct = selectedProduct;
    }

    public static void setSelectedStatus(OrderFilterActivity mActivity, OrderStatu selectedStatus) {
        mActivity.selectedStatus = selectedStatus;
    }

    public static void setSelectedPosition(OrderFilterActivity mActivity, int selectedPosition) {
        mActivity.selectedPosition = selectedPosition;
    }

    /**
     * Static bridges that let listener classes start the private slide animations on any view.
     */
    public static void slideIn(OrderFilterActivity mActivity, View view) {
        mActivity.slideInView(view);
    }

    public static void slideOut(OrderFilterActivity mActivity, View view) {
        mActivity.slideOutView(view);
    }

    /**
     * Looks a view up once and then serves it from the map. For example, the first call with
     * tv_clear runs findViewById and stores the result, and later calls return the stored view. A
     * null lookup is stored too, but get then returns null, so that id is searched again on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

}
