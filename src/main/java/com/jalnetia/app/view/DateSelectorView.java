/*
 * Shows a year/month/day picker built from three wheels whose labels are numbers followed by the
 * 年, 月 or 日 suffix. Construction inflates the layout, fills the lists from 1970 up to the current
 * year, with twelve months and the days of the current month, selects today and hides the day
 * wheel. Changes arrive as label text through applyField or updateField, which parse the number
 * into the select fields. updateField also rebuilds the day list for the selected year and month
 * and clamps the day to fit. "Current" values come from one calendar created on first use.
 */
package com.jalnetia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalnetia.app.R;
import com.obratra.baselib.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DateSelectorView extends RelativeLayout {
    public WheelView dayView;
    /**
     * Selected values are plain numbers, with the month 1-based. setupWheels seeds them with
     * today, and after that parsed labels or the setters change them.
     */
    private int selectDay;
    private int selectMonth;
    private int selectYear;
    public WheelView yearView;
    public WheelView monthView;
    /**
     * First year on the year wheel; every constructor sets it to 1970.
     */
    private final int startYear;
    /**
     * Lazy.getValue creates the calendar once and then returns the same instance, so today's date
     * is fixed at first access, which happens during construction.
     */
    private final Lazy calendarLazy;
    /**
     * Label lists handed to the wheels. fillDays clears dayItems and refills it in place, while
     * the year and month lists are only appended to.
     */
    private ArrayList<String> yearItems;
    private ArrayList<String> monthItems;
    private ArrayList<String> dayItems;
    /**
     * Both setChangeValue and setOnChangeValue replace this field. It starts as
     * NoopDateAction.instance.
     */
    private Function3<? super Integer, ? super Integer, ? super Integer, Unit> changeValueListener;
    // Property metadata for the lazily created calendar.
    static final KProperty[] delegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl calendarProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.jalnetia.app.view.DateSelectorView.class), "mCalendar", "getMCalendar()Ljava/util/Calendar;");
        Reflection.property1(calendarProperty);
        properties[0] = calendarProperty;
        delegates = properties;
    }

    /**
     * All three constructors set the same state before initView, because setupWheels reads the
     * lists and the lazy calendar.
     */
    public DateSelectorView(Context context) {
        super(context);
        this.startYear = 1970;
        this.calendarLazy = LazyKt.lazy(CalendarProvider.instance);
        ArrayList<String> years = new ArrayList<>();
        this.yearItems = years;
        ArrayList<String> months = new ArrayList<>();
        this.monthItems = months;
        ArrayList<String> days = new ArrayList<>();
        this.dayItems = days;
        Function3<? super Integer, ? super Integer, ? super Integer, Unit> defaultListener = NoopDateAction.instance;
        this.changeValueListener = defaultListener;
        this.initView();
    }

    public DateSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.startYear = 1970;
        this.calendarLazy = LazyKt.lazy(CalendarProvider.instance);
        ArrayList<String> years = new ArrayList<>();
        this.yearItems = years;
        ArrayList<String> months = new ArrayList<>();
        this.monthItems = months;
        ArrayList<String> days = new ArrayList<>();
        this.dayItems = days;
        Function3<? super Integer, ? super Integer, ? super Integer, Unit> defaultListener = NoopDateAction.instance;
        this.changeValueListener = defaultListener;
        this.initView();
    }

    public DateSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.startYear = 1970;
        this.calendarLazy = LazyKt.lazy(CalendarProvider.instance);
        ArrayList<String> years = new ArrayList<>();
        this.yearItems = years;
        ArrayList<String> months = new ArrayList<>();
        this.monthItems = months;
        ArrayList<String> days = new ArrayList<>();
        this.dayItems = days;
        Function3<? super Integer, ? super Integer, ? super Integer, Unit> defaultListener = NoopDateAction.instance;
        this.changeValueListener = defaultListener;
        this.initView();
    }

    /**
     * A one-character string's hashCode equals its char code, so the cases 100, 109 and 121 are
     * "d", "m" and "y"; equals guards against hash collisions. The value is turned into its label
     * (for example 5 becomes "5日") and looked up. The result is -1 for an unknown type or a
     * missing label.
     */
    private final int indexOfValue(String type, int value) {
        switch (type.hashCode()) {
            case 100: {
                if (type.equals("d")) {
                    return this.dayItems.indexOf(String.valueOf(value) + "日");
                }
                break;
            }
            case 109: {
                if (type.equals("m")) {
                    return this.monthItems.indexOf(String.valueOf(value) + "月");
                }
                break;
            }
            case 121: {
                if (type.equals("y")) {
                    return this.yearItems.indexOf(String.valueOf(value) + "年");
                }
                break;
            }
        }
        return -1;
    }

    private final Calendar getMCalendar() {
        Lazy lazy = this.calendarLazy;
        KProperty property = com.jalnetia.app.view.DateSelectorView.delegates[0];
        Object calendar = lazy.getValue();
        return ((Calendar) calendar);
    }

    /**
     * Appends without clearing, so it relies on running once, from setupWheels.
     */
    private final void fillMonths() {
        int month;
        for(month = 1; month <= 12; ++month) {
            this.monthItems.add(String.valueOf(month) + "月");
        }
    }

    /**
     * Adds one label per year from startYear to the current year inclusive, so a current year of
     * 1970 + n gives n + 1 labels. If the calendar is earlier than 1970, the list stays empty.
     */
    private final void fillYears() {
        int year = this.startYear;
        int currentYear = this.getCurrenYear();
        if(year > currentYear) {
            return;
        }

        while(true) {
            this.yearItems.add(String.valueOf(year) + "年");
            if(year == currentYear) {
                break;
            }

            ++year;
        }
    }

    private final void bindListeners() {
        com.jalnetia.app.view.YearWheelListener yearWheelListener = new com.jalnetia.app.view.YearWheelListener(this);
        this.yearView.setOnSelectListener(yearWheelListener);
        com.jalnetia.app.view.MonthWheelListener monthWheelListener = new com.jalnetia.app.view.MonthWheelListener(this);
        this.monthView.setOnSelectListener(monthWheelListener);
        com.jalnetia.app.view.DayWheelListener dayWheelListener = new com.jalnetia.app.view.DayWheelListener(this);
        this.dayView.setOnSelectListener(dayWheelListener);
    }

    /**
     * The lists must be filled before setData. The day list uses today's year and month, so
     * today's day label exists when its default is looked up.
     */
    private final void setupWheels() {
        this.fillYears();
        this.fillMonths();
        this.fillDays(this.getCurrenYear(), this.getCurrenMonth());
        this.yearView.setData(this.yearItems);
        this.monthView.setData(this.monthItems);
        this.dayView.setData(this.dayItems);
        this.yearView.setDefault(this.indexOfValue("y", this.getCurrenYear()));
        this.monthView.setDefault(this.indexOfValue("m", this.getCurrenMonth()));
        this.dayView.setDefault(this.indexOfValue("d", this.getCurrenDay()));
        // Seeds the selection to match the wheels' defaults, so updateField starts from today.
        this.selectYear = this.getCurrenYear();
        this.selectMonth = this.getCurrenMonth();
        this.selectDay = this.getCurrenDay();
    }

    /**
     * Clears the list, then fills it with labels 1 through the month's length; a month outside
     * 1..12 leaves it empty.
     */
    private final void fillDays(int year, int month) {
        int daysInMonth;
        this.dayItems.clear();
        switch(month) {
            case 1: 
            case 3: 
            case 5: 
            case 7: 
            case 8: 
            case 10: 
            case 12: {
                // 0x1F is 31.
                daysInMonth = 0x1F;
                break;
            }
            case 2: {
                // Gregorian leap year rule
                daysInMonth = 29;
                // && binds tighter than ||. So 2000 is a leap year (divisible by 400), 1900 is not
                // (divisible by 100 but not by 400), and any other year divisible by 4 is.
                if((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
                    break;
                }

                daysInMonth = 28;
                break;
            }
            case 4: 
            case 6: 
            case 9: 
            case 11: {
                daysInMonth = 30;
                break;
            }
            default: {
                daysInMonth = 0;
            }
        }
        int day;
        for(day = 1; day <= daysInMonth; ++day) {
            this.dayItems.add(String.valueOf(day) + "日");
        }
    }

    /**
     * Unchecked cast from the wildcard-typed field to the concrete Function3 type.
     */
    public final Function3<Integer, Integer, Integer, Unit> getChangeValue() {
        return (Function3<Integer, Integer, Integer, Unit>) this.changeValueListener;
    }

    public final int getCurrenDay() {
        // Calendar field 5 is DAY_OF_MONTH.
        return this.getMCalendar().get(5);
    }

    public final int getCurrenMonth() {
        // Calendar field 2 is the zero-based MONTH, so 1 is added to match the 1..12 labels; field
        // 1 is YEAR.
        return this.getMCalendar().get(2) + 1;
    }

    public final int getCurrenYear() {
        return this.getMCalendar().get(1);
    }

    public final WheelView getMDayView() {
        return this.dayView;
    }

    public final WheelView getMMonthView() {
        return this.monthView;
    }

    public final WheelView getMYearView() {
        return this.yearView;
    }

    public final int getSelectDay() {
        return this.selectDay;
    }

    public final int getSelectMonth() {
        return this.selectMonth;
    }

    public final int getSelectyear() {
        return this.selectYear;
    }

    public final String getThisDay() {
        // Numbers are not zero-padded, so the third day of the fifth month gives "year-5-3".
        return String.valueOf(this.getCurrenYear()) + "-" + String.valueOf(this.getCurrenMonth()) + "-" + String.valueOf(this.getCurrenDay());
    }

    public final String getThisMonth() {
        return String.valueOf(this.getCurrenYear()) + "-" + String.valueOf(this.getCurrenMonth());
    }

    // Static entry point to applySelected.
    public static final void applyField(DateSelectorView view, String type, String text) {
        view.applySelected(type, text);
    }

    /**
     * Strips the type's suffix and parses what remains, so "12月" sets selectMonth to 12. Any other
     * type is ignored. Integer.parseInt throws NumberFormatException if anything other than the
     * number is left.
     */
    private final void applySelected(String type, String text) {
        String empty = "";
        switch(type.hashCode()) {
            case 100: {
                if(!type.equals("d")) {
                    return;
                }

                String dayText = StringsKt.replace(text, "日", empty, false);
                this.selectDay = dayText != null ? Integer.parseInt(dayText) : 0;
                return;
            }
            case 109: {
                if(!type.equals("m")) {
                    return;
                }

                String monthText = StringsKt.replace(text, "月", empty, false);
                this.selectMonth = monthText != null ? Integer.parseInt(monthText) : 0;
                return;
            }
            case 121: {
                if(!type.equals("y")) {
                    return;
                }

                String yearText = StringsKt.replace(text, "年", empty, false);
                this.selectYear = yearText != null ? Integer.parseInt(yearText) : 0;
                return;
            }
            default: {
                return;
            }
        }
    }

    public final void initView() {
        // The layout must be inflated into this view before findViewById can find the three
        // wheels.
        LayoutInflater.from(this.getContext()).inflate(R.layout.date_selector_view, this);
        View yearWheel = this.findViewById(R.id.year_view);
        this.yearView = ((WheelView)yearWheel);
        View monthWheel = this.findViewById(R.id.month_view);
        this.monthView = ((WheelView)monthWheel);
        View dayWheel = this.findViewById(R.id.day_view);
        this.dayView = ((WheelView)dayWheel);
        // Data and defaults are set before listeners are attached.
        this.setupWheels();
        this.bindListeners();
        // Only year and month show until a caller calls setDayVisible(true).
        this.setDayVisible(false);
    }

    public final void setChangeValue(Function3<? super Integer, ? super Integer, ? super Integer, Unit> listener) {
        this.changeValueListener = listener;
    }

    public final void setDayVisible(boolean visible) {
        if(visible) {
            this.dayView.setVisibility(View.VISIBLE);
            return;
        }

        this.dayView.setVisibility(View.GONE);
    }

    public final void setMDayView(WheelView view) {
        this.dayView = view;
    }

    public final void setMMonthView(WheelView view) {
        this.monthView = view;
    }

    public final void setMYearView(WheelView view) {
        this.yearView = view;
    }

    public final void setOnChangeValue(Function3<? super Integer, ? super Integer, ? super Integer, Unit> e) {
        this.changeValueListener = e;
    }

    public final void setSelectDay(int day) {
        this.selectDay = day;
    }

    public final void setSelectMonth(int month) {
        this.selectMonth = month;
    }

    public final void setSelectyear(int year) {
        this.selectYear = year;
    }

    /**
     * Updates one field from label text, then rebuilds the days for the selected year and month
     * before repositioning the day wheel.
     */
    public final void updateField(String t, String text) {
        this.applySelected(t, text);
        this.fillDays(this.selectYear, this.selectMonth);
        this.dayView.updateData(this.dayItems);
        // Clamps a day the new month lacks: with selectDay 31 and a switch to month 4, the list
        // has 30 items, so the wheel moves to index 29 and selectDay becomes 30.
        if(this.selectDay > this.dayItems.size()) {
            this.dayView.setDefault(this.dayItems.size() - 1);
            this.selectDay = this.dayItems.size();
            return;
        }

        // Labels start at 1, so day d sits at index d - 1.
        this.dayView.setDefault(this.selectDay - 1);
    }
}
