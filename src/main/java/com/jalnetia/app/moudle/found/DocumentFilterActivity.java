/*
 * Filter screen for documents. It loads the tag list through PlatformApi, draws each tag as a chip
 * that can be toggled, and keeps the user's choices (selected tags, product, status and date
 * range) in fields. The listener classes of this package read and write those fields through the
 * public getters and setters. initView starts the tag request, initData limits the calendar range,
 * and initListener connects each control to its own listener object. Views are looked up by id
 * through a small cache. A product chosen on another screen arrives through onEvent.
 */
package com.jalnetia.app.moudle.found;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.found.SelectGoodEventBus;
import com.jalnetia.app.model.found.TagList;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.calendar.SelectorDecorator;
import com.nex3z.flowlayout.FlowLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.resources.id.ResourceIds;
import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ResourceAsColor")
public final class DocumentFilterActivity extends BaseColorActivity {
    /**
     * Changed in place by TagToggleListener through getSelectedTags, so its order follows the
     * order of the clicks.
     */
    private List<TagList> selectedTags = new ArrayList<>();
    private Product product;
    private int filterIndex;
    private String status;
    private String startTime;
    private String endTime;
    private String value;
    /**
     * Map from view id to view used by _$_findCachedViewById. It is created on the first lookup.
     */
    private HashMap _$_findViewCache;

    // Let the listener classes of this package reach the private helpers below.
    public static final void accessRenderTags(DocumentFilterActivity activity, List<TagList> tags) {
        activity.renderTags(tags);
    }

    public static final void accessSlideUpView(DocumentFilterActivity activity, View view) {
        activity.slideUpView(view);
    }

    public static final void accessSlideDownView(DocumentFilterActivity activity, View view) {
        activity.slideDownView(view);
    }

    /**
     * Rebuilds the tag chips. It clears the FlowLayout, then adds one TextView per tag, all
     * sharing one 78 by 27 dp LayoutParams, each with a TagToggleListener holding its tag, view,
     * position and this activity. It also binds a click listener and a change listener to each of
     * the two status check boxes.
     */
    private final void renderTags(List<TagList> tags) {
        ((FlowLayout) _$_findCachedViewById(ResourceIds.flowlayout)).removeAllViews();
        kotlin.jvm.internal.Ref.ObjectRef<ViewGroup.LayoutParams> params = new kotlin.jvm.internal.Ref.ObjectRef<>();
        params.element = new ViewGroup.LayoutParams(DensityUtils.dp2px(this.context, 78), DensityUtils.dp2px(this.context, 27));

        // The chip's position goes to its listener, which passes it to AppUtils.setLevelColor when
        // the tag is selected.
        int i = 0;
        for (TagList it : tags) {
            // A new holder for each tag, so each listener restyles only its own chip.
            kotlin.jvm.internal.Ref.ObjectRef<TextView> textView = new kotlin.jvm.internal.Ref.ObjectRef<>();
            textView.element = new TextView(this.context);
            textView.element.setText(it.getTagName());
            textView.element.setTextSize(10.0f);
            textView.element.setGravity(Gravity.CENTER);
            textView.element.setBackgroundResource(R.drawable.bg_gray_stroke);
            textView.element.setTextColor(getResources().getColor(R.color.app_color_gray_1));
            textView.element.setLayoutParams(params.element);
            textView.element.setOnClickListener(new TagToggleListener(it, textView, i, this, params));
            ((FlowLayout) _$_findCachedViewById(ResourceIds.flowlayout)).addView(textView.element);
            i++;
        }
        ((CheckBox) _$_findCachedViewById(ResourceIds.cb_sift)).setOnClickListener(new SiftCheckListener(this));
        ((CheckBox) _$_findCachedViewById(ResourceIds.cb_normal)).setOnClickListener(new NormalCheckListener(this));
        ((CheckBox) _$_findCachedViewById(ResourceIds.cb_sift)).setOnCheckedChangeListener(new SiftCheckChangeListener(this));
        ((CheckBox) _$_findCachedViewById(ResourceIds.cb_normal)).setOnCheckedChangeListener(new NormalCheckChangeListener(this));
    }

    private final void setupSelectors() {
        // The result of the request goes to DocumentFilterCallback, which is given this activity.
        PlatformApi.getDocumentTags(new DocumentFilterCallback(this));
    }

    /**
     * Plays push_down on the view and attaches CalendarAnimationListener to that animation.
     */
    private final void slideDownView(View view) {
        Animation slideDownAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_down);
        view.startAnimation(slideDownAnimation);
        slideDownAnimation.setAnimationListener(new CalendarAnimationListener(this));
    }

    private final void slideUpView(View view) {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(this.context, R.anim.push_up);
        view.startAnimation(slideUpAnimation);
    }

    /**
     * Returns the live list, not a copy, so callers change the selection directly.
     */
    public final List<TagList> getSelectedTags() {
        return this.selectedTags;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final void setProduct(Product product) {
        this.product = product;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final int getFilterIndex() {
        return this.filterIndex;
    }

    public final void setFilterIndex(int i) {
        this.filterIndex = i;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String str) {
        this.startTime = str;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String str) {
        this.endTime = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override 
    public void initData() {
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).removeDecorators();
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the minimum keeps the current time of day.
        calendar.set(Calendar.YEAR, 2016);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).state().edit().setMinimumDate(calendar.getTime()).commit();
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).state().edit().setMaximumDate(Calendar.getInstance().getTime()).commit();
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).addDecorator(new SelectorDecorator(this.context));
    }

    @Override 
    public void initIntent() {
        // The "value" extra is only stored here and exposed through getValue.
        this.value = getIntent().getStringExtra("value");
    }

    @Override 
    public void initListener() {
        ((TextView) _$_findCachedViewById(ResourceIds.tv_startime)).setOnClickListener(new StartDateClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_endtime)).setOnClickListener(new EndDateClickListener(this));
        ((MaterialCalendarView) _$_findCachedViewById(ResourceIds.calendarview)).setOnDateChangedListener(new CalendarDateSelectListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.sure)).setOnClickListener(new FilterConfirmClickListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_clear)).setOnClickListener(new ResetClickListener(this));
        ((ImageView) _$_findCachedViewById(ResourceIds.im_delete)).setOnClickListener(new ProductClearClickListener(this));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.rl_select)).setOnClickListener(new StartSelectProductListener(this));
        ((TextView) _$_findCachedViewById(ResourceIds.tv_sure)).setOnClickListener(new SearchClickListener(this));
        ((QTitleLayout) _$_findCachedViewById(ResourceIds.qTitleLayout)).setOnLeftImageViewClickListener(new TitleBackListener(this));
    }

    @Override 
    public void initView() {
        // Only starts the tag request. The views come from the layout set in setContentView.
        setupSelectors();
    }

    /**
     * Stores the chosen product and switches the product row from its empty look (label and arrow
     * shown) to its selected look (delete icon and name row shown).
     */
    public final void onEvent(SelectGoodEventBus eventBus) {
        this.product = eventBus.getProduct();
        ViewVisibilityUtils.hide((TextView) _$_findCachedViewById(ResourceIds.tv_good));
        ViewVisibilityUtils.hide((ImageView) _$_findCachedViewById(ResourceIds.im_right));
        ViewVisibilityUtils.show((ImageView) _$_findCachedViewById(ResourceIds.im_delete));
        ViewVisibilityUtils.show((LinearLayout) _$_findCachedViewById(ResourceIds.ll_product));
        TextView tv_productName = (TextView) _$_findCachedViewById(ResourceIds.tv_productName);
        Product product = this.product;
        tv_productName.setText(product.getProductName());
    }

    @Override 
    public void setContentView() {
        setContentView(R.layout.activity_documentfilter_layout);
    }

    /**
     * Looks a view up with findViewById once and caches it by id. A null result is stored too, but
     * the null check treats it as a miss, so that id is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
