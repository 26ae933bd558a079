/*
 * Lets the user choose a month, a start and end date range, or an "up to today" option, and
 * returns the choice to the calling activity as result extras. All the behavior runs through
 * onClick, which matches the clicked view's id against each control in turn. The three tab buttons
 * set type and reshape the left, middle and right fields and the DateSelectorView, the left and
 * right fields open the selector for the field being edited, delete clears that field and hides
 * the selector, and complete validates the choice and returns it. The fields month, startTime,
 * endTime, type, selectorVisible and rightSelected carry state between clicks, and every view
 * lookup goes through findCachedViewById.
 */
package com.jalnetia.app.moudle.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.view.DateSelectorView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class DateSelectActivity extends BaseColorActivity implements View.OnClickListener {

    public final static Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Lazily created map from a view id to the View found for it; only findCachedViewById reads or
     * writes it.
     */
    private HashMap viewCache;
    /**
     * Empty means no month is chosen, and complete refuses to finish in month mode while it is
     * empty. initData seeds it from the selector's current month, and delete in month mode clears
     * it.
     */
    private String month = "";
    /**
     * initData seeds this with the selector's current day. endTime stays empty until the right
     * field is first opened, which then defaults it to that day.
     */
    private String startTime = "";
    private String endTime = "";
    // 1: month, 2: date range, 3: up to today
    private int type = 1;
    /**
     * Kept across tab switches: delete sets it false, and a click on the left or right field sets
     * it true. The month and range tabs show or hide the selector according to it, while the "up
     * to today" tab hides the selector without changing it.
     */
    private boolean selectorVisible = true;
    // true while the end date (right field) is being edited
    private boolean rightSelected;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_date_select);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Because type starts at 1 (month mode), the left field shows the month, and the
        // selector's day is kept in startTime for when range mode is chosen.
        this.month = ((DateSelectorView) findCachedViewById(ResourceIds.selector)).getThisMonth();
        this.startTime = ((DateSelectorView) findCachedViewById(ResourceIds.selector)).getThisDay();
        TextView leftButton = (TextView) findCachedViewById(ResourceIds.btn_left);
        leftButton.setText(this.month);
    }

    /**
     * Registers this activity for all eight controls, while value changes from the selector go to
     * a DateSelectCompleteHandler built with this activity.
     */
    @Override
    public void initListener() {
        ((TextView) findCachedViewById(ResourceIds.cancel_btn)).setOnClickListener((View.OnClickListener) this);
        ((TextView) findCachedViewById(ResourceIds.complete_btn)).setOnClickListener((View.OnClickListener) this);
        ((TextView) findCachedViewById(ResourceIds.btn_month)).setOnClickListener((View.OnClickListener) this);
        ((TextView) findCachedViewById(ResourceIds.btn_day)).setOnClickListener((View.OnClickListener) this);
        ((TextView) findCachedViewById(ResourceIds.btn_this_day)).setOnClickListener((View.OnClickListener) this);
        ((TextView) findCachedViewById(ResourceIds.btn_left)).setOnClickListener((View.OnClickListener) this);
        ((TextView) findCachedViewById(ResourceIds.btn_right)).setOnClickListener((View.OnClickListener) this);
        ((ImageView) findCachedViewById(ResourceIds.btn_delete)).setOnClickListener((View.OnClickListener) this);
        ((DateSelectorView) findCachedViewById(ResourceIds.selector)).setOnChangeValue(new DateSelectCompleteHandler(this));
    }

    @Override
    public void onClick(View v) {
        // Boxed so that a null view can be represented. Each check below tests for null before
        // unboxing, so a null view fails every match and reaches the final return. The checks run
        // in the order cancel, complete, month tab, day tab, this-day tab, left, right, delete,
        // and the first match wins.
        Integer clickedId = v != null ? v.getId() : null;
        TextView cancelButton = (TextView) this.findCachedViewById(ResourceIds.cancel_btn);
        int cancelId = cancelButton.getId();
        if (clickedId == null || clickedId != cancelId) {
            TextView completeButton = (TextView) this.findCachedViewById(ResourceIds.complete_btn);
            int completeId = completeButton.getId();
            if (clickedId == null || clickedId != completeId) {
                TextView monthButton = (TextView) this.findCachedViewById(ResourceIds.btn_month);
                int monthId = monthButton.getId();
                if (clickedId == null || clickedId != monthId) {
                    TextView dayButton = (TextView) this.findCachedViewById(ResourceIds.btn_day);
                    int dayId = dayButton.getId();
                    if (clickedId == null || clickedId != dayId) {
                        TextView thisDayButton = (TextView) this.findCachedViewById(ResourceIds.btn_this_day);
                        int thisDayId = thisDayButton.getId();
                        if (clickedId == null || clickedId != thisDayId) {
                            TextView leftButton = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                            int leftId = leftButton.getId();
                            if (clickedId == null || clickedId != leftId) {
                                TextView rightButton = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                                int rightId = rightButton.getId();
                                if (clickedId == null || clickedId != rightId) {
                                    ImageView deleteButton = (ImageView) this.findCachedViewById(ResourceIds.btn_delete);
                                    int deleteId = deleteButton.getId();
                                    if (clickedId == null || clickedId != deleteId) {
                                        // The click came from none of the eight controls, so
                                        // nothing changes.
                                        return;
                                    }
                                    // Delete clears only the field being edited. In month mode
                                    // that is month; in range mode rightSelected picks endTime or
                                    // startTime; in "up to today" mode nothing is cleared. The
                                    // selector is hidden in every case and stays hidden on later
                                    // tab switches until a field is clicked again.
                                    this.selectorVisible = false;
                                    int currentType = this.type;
                                    if (currentType != 1) {
                                        if (currentType == 2) {
                                            if (this.rightSelected) {
                                                this.endTime = "";
                                                TextView rightLabel = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                                                rightLabel.setText(this.endTime);
                                            } else {
                                                this.startTime = "";
                                                TextView leftLabel = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                                leftLabel.setText(this.startTime);
                                            }
                                        }
                                    } else {
                                        this.month = "";
                                        TextView leftLabel = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                        leftLabel.setText(this.month);
                                    }

                                    ViewVisibilityUtils.hide((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                                } else {
                                    // Right field: marks it as the field being edited by coloring
                                    // it with the theme color and setting rightSelected, then
                                    // shows the selector. This branch does not check type.
                                    this.selectorVisible = true;
                                    ((TextView) this.findCachedViewById(ResourceIds.btn_right)).setTextColor(this.getResources().getColor(R.color.app_theme_color));
                                    TextView rightLabel = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                                    rightLabel.setText(this.endTime);
                                    TextView leftLabel = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                    // The left field is dimmed only when it has text, so an empty
                                    // field keeps the look of its hint.
                                    if (!leftLabel.getText().toString().equals("")) {
                                        ((TextView) this.findCachedViewById(ResourceIds.btn_left)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
                                    }

                                    this.rightSelected = true;
                                    ViewVisibilityUtils.show((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                                    TextView rightCurrent = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                                    // The field was just set to endTime, so this tests whether
                                    // endTime is empty and, if so, defaults it to the selector's
                                    // current day. For example, after delete clears the end date,
                                    // reopening the right field fills it with that day.
                                    if (rightCurrent.getText().toString().equals("")) {
                                        this.endTime = ((DateSelectorView) this.findCachedViewById(ResourceIds.selector)).getThisDay();
                                    }

                                    TextView rightResult = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                                    rightResult.setText(this.endTime);
                                }
                            } else {
                                // selectorVisible is set true before type is checked. So even in
                                // "up to today" mode, where this click returns without showing
                                // anything, a later switch to the month or range tab shows the
                                // selector.
                                this.selectorVisible = true;
                                int currentType = this.type;
                                // Range mode mirrors the right-field branch: the left field is
                                // highlighted, the right field is dimmed only if it has text,
                                // rightSelected becomes false, and an empty start date defaults to
                                // the selector's current day.
                                if (currentType == 2) {
                                    ViewVisibilityUtils.show((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                                    ((TextView) this.findCachedViewById(ResourceIds.btn_left)).setTextColor(this.getResources().getColor(R.color.app_theme_color));
                                    TextView rightLabel = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                                    if (!rightLabel.getText().toString().equals("")) {
                                        ((TextView) this.findCachedViewById(ResourceIds.btn_right)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
                                    }

                                    this.rightSelected = false;
                                    TextView leftCurrent = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                    if (leftCurrent.getText().toString().equals("")) {
                                        this.startTime = ((DateSelectorView) this.findCachedViewById(ResourceIds.selector)).getThisDay();
                                    }

                                    TextView leftResult = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                    leftResult.setText(this.startTime);
                                } else {
                                    if (currentType == 3) {
                                        return;
                                    }

                                    // Month mode only shows the selector and refills an empty
                                    // month from the selector's current month; it changes neither
                                    // the colors nor rightSelected.
                                    if (currentType == 1) {
                                        ViewVisibilityUtils.show((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                                        TextView leftCurrent = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                        if (leftCurrent.getText().toString().equals("")) {
                                            this.month = ((DateSelectorView) this.findCachedViewById(ResourceIds.selector)).getThisMonth();
                                        }

                                        TextView leftResult = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                                        leftResult.setText(this.month);
                                    }
                                }
                            }
                        } else {
                            // "Up to today" tab: only the left field stays visible, showing a
                            // fixed label instead of a stored value, and both the selector and the
                            // delete button are hidden. month, startTime and endTime are left as
                            // they were, so switching back to another tab restores their text.
                            TextView thisDayTab = (TextView) this.findCachedViewById(ResourceIds.btn_this_day);
                            this.highlightTab(thisDayTab);
                            ViewVisibilityUtils.hide((TextView) this.findCachedViewById(ResourceIds.btn_middle));
                            ViewVisibilityUtils.hide((TextView) this.findCachedViewById(ResourceIds.btn_right));
                            ViewVisibilityUtils.show((TextView) this.findCachedViewById(ResourceIds.btn_left));
                            TextView leftLabel = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                            leftLabel.setText("至今");
                            this.type = 3;
                            ViewVisibilityUtils.hide((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                            ViewVisibilityUtils.hide((ImageView) this.findCachedViewById(ResourceIds.btn_delete));
                        }
                    } else {
                        // Range tab: shows all three fields, restores the stored start and end
                        // dates, and sets the left field's hint. The selector is switched to day
                        // mode and then shown or hidden according to selectorVisible.
                        TextView dayTab = (TextView) this.findCachedViewById(ResourceIds.btn_day);
                        this.highlightTab(dayTab);
                        ViewVisibilityUtils.show((TextView) this.findCachedViewById(ResourceIds.btn_left));
                        ViewVisibilityUtils.show((TextView) this.findCachedViewById(ResourceIds.btn_middle));
                        ViewVisibilityUtils.show((TextView) this.findCachedViewById(ResourceIds.btn_right));
                        this.type = 2;
                        TextView leftLabel = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                        leftLabel.setText(this.startTime);
                        TextView rightLabel = (TextView) this.findCachedViewById(ResourceIds.btn_right);
                        rightLabel.setText(this.endTime);
                        TextView leftHint = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                        leftHint.setHint("开始时间");
                        ((DateSelectorView) this.findCachedViewById(ResourceIds.selector)).setDayVisible(true);
                        if (this.selectorVisible) {
                            ViewVisibilityUtils.show((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                        } else {
                            ViewVisibilityUtils.hide((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                        }

                        ViewVisibilityUtils.show((ImageView) this.findCachedViewById(ResourceIds.btn_delete));
                    }
                } else {
                    // Month mode uses only the left field. setDayVisible(false) switches the selector
                    // to month picking.
                    TextView monthTab = (TextView) this.findCachedViewById(ResourceIds.btn_month);
                    this.highlightTab(monthTab);
                    ViewVisibilityUtils.hide((TextView) this.findCachedViewById(ResourceIds.btn_middle));
                    ViewVisibilityUtils.hide((TextView) this.findCachedViewById(ResourceIds.btn_right));
                    ViewVisibilityUtils.show((TextView) this.findCachedViewById(ResourceIds.btn_left));
                    TextView leftLabel = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                    leftLabel.setText(this.month);
                    TextView leftHint = (TextView) this.findCachedViewById(ResourceIds.btn_left);
                    leftHint.setHint("请选择月份");
                    this.type = 1;
                    ((DateSelectorView) this.findCachedViewById(ResourceIds.selector)).setDayVisible(false);
                    // As in the range tab, the selector is shown only if the last field
                    // interaction left it visible, so a delete made earlier keeps it hidden here.
                    if (this.selectorVisible) {
                        ViewVisibilityUtils.show((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                    } else {
                        ViewVisibilityUtils.hide((DateSelectorView) this.findCachedViewById(ResourceIds.selector));
                    }

                    ViewVisibilityUtils.show((ImageView) this.findCachedViewById(ResourceIds.btn_delete));
                }
            } else {
                // Complete: range mode needs both dates and month mode needs a month. Each missing
                // value shows a toast and keeps the screen open, while "up to today" mode passes
                // with no checks.
                if (this.type == 2) {
                    CharSequence start = this.startTime;
                    if (start == null || start.length() == 0) {
                        AppUtils.showToast((Context) context, "请选择开始日期");
                        return;
                    }

                    CharSequence end = this.endTime;
                    if (end == null || end.length() == 0) {
                        AppUtils.showToast((Context) context, "请选择结束日期");
                        return;
                    }
                }

                if (this.type == 1) {
                    CharSequence selectedMonth = this.month;
                    if (selectedMonth == null || selectedMonth.length() == 0) {
                        AppUtils.showToast((Context) context, "请选择日期");
                        return;
                    }
                }

                // The intent only carries the result back through setResult. All three strings are
                // sent whatever the type, so the receiver must read type to know which ones apply.
                // In "up to today" mode, month and startTime may still hold earlier values.
                // thisDate is the selector's current day.
                Intent intent = new Intent(context, HomeProfitOrIndexActivity.class);
                intent.putExtra("type", this.type);
                intent.putExtra("month", this.month);
                intent.putExtra("startTime", this.startTime);
                intent.putExtra("endTime", this.endTime);
                intent.putExtra("thisDate", ((DateSelectorView) this.findCachedViewById(ResourceIds.selector)).getThisDay());
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
                // Uses the same closing animation as cancel.
                this.overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
            }
        } else {
            // Cancel finishes without calling setResult, so the caller receives RESULT_CANCELED
            // and no data.
            this.finish();
            this.overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
        }

    }

    /**
     * type has no setter and changes only through the tab clicks in onClick.
     */
    public final int getType() {
        return this.type;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    /**
     * The setters replace the stored strings without updating the left or right field text, which
     * shows the new values only when a later click writes them.
     */
    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final String getMonth() {
        return this.month;
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Resets all three tab buttons to the normal background and light text color, then styles only
     * the given view as checked, so after each call at most one tab looks selected.
     */
    public final void highlightTab(TextView view) {
        ((TextView) this.findCachedViewById(ResourceIds.btn_month)).setBackgroundResource(R.drawable.bg_date_select_normal);
        ((TextView) this.findCachedViewById(ResourceIds.btn_day)).setBackgroundResource(R.drawable.bg_date_select_normal);
        ((TextView) this.findCachedViewById(ResourceIds.btn_this_day)).setBackgroundResource(R.drawable.bg_date_select_normal);
        ((TextView) this.findCachedViewById(ResourceIds.btn_month)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
        ((TextView) this.findCachedViewById(ResourceIds.btn_day)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
        ((TextView) this.findCachedViewById(ResourceIds.btn_this_day)).setTextColor(this.getResources().getColor(R.color.app_light_font_color));
        view.setBackgroundResource(R.drawable.bg_date_select_checked);
        view.setTextColor(this.getResources().getColor(R.color.app_theme_color));
    }

    public View findCachedViewById(int i) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        // A lookup that finds no view stores null. The next call then gets null back and repeats
        // findViewById, so a missing id is never treated as found.
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    /**
     * True after the right field is clicked, until the left field is clicked in range mode.
     */
    public final boolean isRightSelected() {
        return this.rightSelected;
    }

    /**
     * Holds no members besides its constructors; the public constructor ignores its marker
     * argument and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
