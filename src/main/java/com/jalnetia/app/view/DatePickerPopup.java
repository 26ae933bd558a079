/*
 * A bottom popup with year, month, day, hour and minute wheels, each filled with suffixed text
 * entries and tracked by an int selected value. The constructor inflates the layout, binds the
 * wheels and buttons, seeds the selected values from a lazily created calendar set to GMT+8, and
 * attaches the wheel and button listeners. refresh must then be called to fill the wheels and
 * scroll each one to its selected value. updateField takes a picked entry's text and parses it
 * into the matching selected field. It then rebuilds the day list for the chosen year and month
 * and keeps the day within it.
 */
package com.jalnetia.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import app.ui.popup.PopupBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DatePickerPopup extends PopupBase {
    /**
     * Holds the one property descriptor for the lazily created calendar, filled by the static
     * block; getCalendar reads slot 0.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Supplies a single Calendar, created on the first getCalendar call and reused after that, so
     * the time zone set in initCalendar applies to every later read.
     */
    private final Lazy calendarHolder;
    /**
     * First year on the year wheel; fillYears runs from here up to the current year inclusive, so
     * a current year of 2000 gives 31 entries.
     */
    private final int minYear = 1970;
    /**
     * Filled by bindViews in the constructor; the methods below throw
     * UninitializedPropertyAccessException, naming the property, when a view they need is null.
     */
    public WheelView yearView;
    public WheelView monthView;
    public WheelView dayView;
    public WheelView hourView;
    public WheelView minuteView;
    public TextView cancelView;
    public TextView confirmView;
    /**
     * Entry texts shown on the wheels; a value's position in its list is what setDefault and
     * indexOfValue use. fillDays clears and rebuilds dayList, while the other fill methods only
     * append.
     */
    private ArrayList<String> yearList;
    private ArrayList<String> monthList;
    private ArrayList<String> dayList;
    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;
    /**
     * Picked values as plain numbers, with month 1 to 12 and hour 0 to 23; initCalendar seeds them
     * from the current time and applyPickedValue overwrites them from wheel text.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;
    /**
     * Display pattern, defaulting to yyyy-MM-dd HH:mm; within this class it is only stored by
     * setFormat and returned by getFormat.
     */
    private String format;
    private boolean timeHidden;
    /**
     * Listeners for the picked result, one taking five ints and one taking a string and a long;
     * the constructor installs defaults, and within this class they are only stored and returned.
     */
    private Function5<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> dateTimeCallback;
    private Function2<? super String, ? super Long, Unit> callback;

    public final Function2<String, Long, Unit> getCallback() {
        return (Function2<String, Long, Unit>) this.callback;
    }

    public final Function5<Integer, Integer, Integer, Integer, Integer, Unit> getDateTimeCallback() {
        return (Function5<Integer, Integer, Integer, Integer, Integer, Unit>) this.dateTimeCallback;
    }

    /**
     * Field 5 is Calendar.DAY_OF_MONTH, read from the shared calendar in its set zone.
     */
    public final int currentDay() {
        return getCalendar().get(5);
    }

    /**
     * Field 2 is Calendar.MONTH, which counts from 0, so adding 1 gives 1 for January through 12
     * for December, matching the month wheel.
     */
    public final int currentMonth() {
        return getCalendar().get(2) + 1;
    }

    /**
     * Field 1 is Calendar.YEAR; fillYears uses it as the last year on the wheel.
     */
    public final int currentYear() {
        return getCalendar().get(1);
    }

    /**
     * Builds a 24-hour value from Calendar.AM_PM (field 9) and the 12-hour Calendar.HOUR (field
     * 10): in the morning HOUR is used as is, in the afternoon 12 is added, so 3 PM gives 3 + 12 =
     * 15 and half past midnight gives 0.
     */
    public final int currentHour() {
        return getCalendar().get(9) == 0 ? getCalendar().get(10) : getCalendar().get(10) + 12;
    }

    /**
     * Field 12 is Calendar.MINUTE, 0 to 59, which indexes the minute list directly.
     */
    public final int currentMinute() {
        return getCalendar().get(12);
    }

    public final boolean isTimeHidden() {
        return this.timeHidden;
    }

    public final String getFormat() {
        return this.format;
    }

    public final int getSelectedDay() {
        return this.selectedDay;
    }

    public final int getSelectedHour() {
        return this.selectedHour;
    }

    public final int getSelectedMinute() {
        return this.selectedMinute;
    }

    public final int getSelectedMonth() {
        return this.selectedMonth;
    }

    public final int getSelectedYear() {
        return this.selectedYear;
    }

    /**
     * Hides or shows the hour and minute wheels together and returns this for chaining; both
     * wheels must already be bound, which the constructor does.
     */
    public final DatePickerPopup setTimeHidden(boolean timeHidden) {
        this.timeHidden = timeHidden;
        if (this.timeHidden) {
            WheelView wheel = this.hourView;
            if (wheel != null) {
                ViewVisibilityUtils.hide(wheel);
                wheel = this.minuteView;
                if (wheel != null) {
                    ViewVisibilityUtils.hide(wheel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMinuteView");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mHourView");
            }
        } else {
            WheelView wheel = this.hourView;
            if (wheel != null) {
                ViewVisibilityUtils.show(wheel);
                wheel = this.minuteView;
                if (wheel != null) {
                    ViewVisibilityUtils.show(wheel);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mMinuteView");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mHourView");
            }
        }

        return this;
    }

    /**
     * Fills all five lists and loads them into the wheels; until this is called the wheels hold no
     * entries.
     */
    public final DatePickerPopup refresh() {
        this.loadWheels();
        return this;
    }

    /**
     * Strips the unit suffix for the given type and parses the rest into the matching selected
     * field, so type m with 03月 gives 03 and then 3. Keys are y, m, d, h and mm, where mm is
     * minutes and m is month; any other key changes nothing. Text that is not digits once the
     * suffix is removed makes parseInt throw NumberFormatException.
     */
    private final void applyPickedValue(String type, String text) {
        //从选择框获取选中日期类型以及字符串
        String s;
        switch (type) {
            case "y":
                s = StringsKt.replace(text, "年", "", false);
                Integer year;
                if (s != null) {
                    year = Integer.parseInt(s);
                } else {
                    year = null;
                }

                this.selectedYear = year;
                break;
            case "m":
                s = StringsKt.replace(text, "月", "", false);
                Integer month;
                if (s != null) {
                    month = Integer.parseInt(s);
                } else {
                    month = null;
                }

                this.selectedMonth = month;
                break;
            case "d":
                s = StringsKt.replace(text, "日", "", false);
                Integer day;
                if (s != null) {
                    day = Integer.parseInt(s);
                } else {
                    day = null;
                }

                this.selectedDay = day;
                break;
            case "h":
                s = StringsKt.replace(text, "时", "", false);
                Integer hour;
                if (s != null) {
                    hour = Integer.parseInt(s);
                } else {
                    hour = null;
                }

                this.selectedHour = hour;
                break;
            case "mm":
                s = StringsKt.replace(text, "分", "", false);
                Integer minute;
                if (s != null) {
                    minute = Integer.parseInt(s);
                } else {
                    minute = null;
                }

                this.selectedMinute = minute;
        }

    }

    /**
     * Only stores the pattern and returns this for chaining.
     */
    public final DatePickerPopup setFormat(String str) {
        //  根据需要设置年月日时分的显示规则
        this.format = str;
        return this;
    }

    /**
     * Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the window that holds v,
     * with no offset; returns this for chaining.
     */
    public final DatePickerPopup showAt(View v) {
        this.showAtLocation(v, 80, 0, 0);
        return this;
    }

    /**
     * Static bridge to the private applyPickedValue, which sets a selected value without the
     * day-list rebuild that updateField adds.
     */
    public static final void applyField(DatePickerPopup popup, String type, String text) {
        popup.applyPickedValue(type, text);
    }

    /**
     * Looks up each wheel and both buttons in the inflated layout; a missing id fails the not-null
     * check, so the layout must contain all seven views.
     */
    private final void bindViews(View contentView) {
        View found = contentView.findViewById(R.id.year_view);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.year_view)");
        this.yearView = (WheelView) found;
        found = contentView.findViewById(R.id.month_view);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.month_view)");
        this.monthView = (WheelView) found;
        found = contentView.findViewById(R.id.day_view);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.day_view)");
        this.dayView = (WheelView) found;
        found = contentView.findViewById(R.id.hour_view);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.hour_view)");
        this.hourView = (WheelView) found;
        found = contentView.findViewById(R.id.minute_view);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.minute_view)");
        this.minuteView = (WheelView) found;
        found = contentView.findViewById(R.id.btn_cancel);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.btn_cancel)");
        this.cancelView = (TextView) found;
        found = contentView.findViewById(R.id.btn_affirm);
        Intrinsics.checkExpressionValueIsNotNull(found, "contentView.findViewById(R.id.btn_affirm)");
        this.confirmView = (TextView) found;
    }

    /**
     * Gives each wheel its own select listener and each button its click listener, all holding
     * this popup. Views are checked in order, and the first null one throws, which leaves every
     * later view without a listener.
     */
    private final void bindListeners() {
        WheelView wheel = this.yearView;
        if (wheel != null) {
            wheel.setOnSelectListener(new PickerYearListener(this));
            wheel = this.monthView;
            if (wheel != null) {
                wheel.setOnSelectListener(new PickerMonthListener(this));
                wheel = this.dayView;
                if (wheel != null) {
                    wheel.setOnSelectListener(new PickerDayListener(this));
                    wheel = this.hourView;
                    if (wheel != null) {
                        wheel.setOnSelectListener(new PickerHourListener(this));
                        wheel = this.minuteView;
                        if (wheel != null) {
                            wheel.setOnSelectListener(new PickerMinuteListener(this));
                            TextView button = this.cancelView;
                            if (button != null) {
                                button.setOnClickListener(new CancelDatePopupClickListener(this));
                                button = this.confirmView;
                                if (button != null) {
                                    button.setOnClickListener(new ConfirmClickListener2(this));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("btn_affirm");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mMinuteView");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mHourView");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDayView");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMonthView");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mYearView");
        }

    }

    /**
     * Appends one entry per year from minYear to the current year inclusive, oldest first and not
     * zero-padded, so year n sits at index n - 1970.
     */
    private final void fillYears() {
        int year = this.minYear;
        int lastYear = this.currentYear();
        if (year <= lastYear) {
            while (true) {
                this.yearList.add(year + "年");
                if (year == lastYear) {
                    break;
                }

                ++year;
            }
        }

    }

    /**
     * Twelve entries, 01月 to 12月, so month n sits at index n - 1.
     */
    private final void fillMonths() {
        for (int month = 1; month <= 12; month++) {
            this.monthList.add(this.padTwoDigits(month) + "月");
        }
    }

    /**
     * Twenty-four entries, 00时 to 23时, so hour n sits at index n.
     */
    private final void fillHours() {
        for (int hour = 0; hour <= 23; hour++) {
            this.hourList.add(this.padTwoDigits(hour) + "时");
        }
    }

    /**
     * Sixty entries, 00分 to 59分, so minute n sits at index n.
     */
    private final void fillMinutes() {
        for (int minute = 0; minute <= 59; minute++) {
            this.minuteList.add(this.padTwoDigits(minute) + "分");
        }
    }

    /**
     * Sets the shared calendar to GMT+8 before any field is read, so the seeded values follow that
     * zone rather than the device's. It then shows the time wheels and attaches the listeners, and
     * leaves filling the wheels to refresh.
     */
    private final void initCalendar() {
        Calendar calendar = this.getCalendar();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        this.selectedYear = this.currentYear();
        this.selectedMonth = this.currentMonth();
        this.selectedDay = this.currentDay();
        this.selectedHour = this.currentHour();
        this.selectedMinute = this.currentMinute();
        WheelView wheel = this.hourView;
        if (wheel != null) {
            ViewVisibilityUtils.show(wheel);
            wheel = this.minuteView;
            if (wheel != null) {
                ViewVisibilityUtils.show(wheel);
                this.bindListeners();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMinuteView");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mHourView");
        }

    }

    /**
     * Builds the day list for the current year and month, then gives each list to its wheel before
     * scrolling the wheel to its selected value, so that each index refers to loaded data. A value
     * missing from its list passes -1 from indexOfValue to setDefault.
     */
    private final void loadWheels() {
        this.fillYears();
        this.fillMonths();
        this.fillDays(this.currentYear(), this.currentMonth());
        this.fillHours();
        this.fillMinutes();
        WheelView wheel = this.yearView;
        if (wheel != null) {
            wheel.setData(this.yearList);
            wheel = this.monthView;
            if (wheel != null) {
                wheel.setData(this.monthList);
                wheel = this.dayView;
                if (wheel != null) {
                    wheel.setData(this.dayList);
                    wheel = this.hourView;
                    if (wheel != null) {
                        wheel.setData(this.hourList);
                        wheel = this.minuteView;
                        if (wheel != null) {
                            wheel.setData(this.minuteList);
                            wheel = this.yearView;
                            if (wheel != null) {
                                wheel.setDefault(this.indexOfValue("y", this.selectedYear));
                                wheel = this.monthView;
                                if (wheel != null) {
                                    wheel.setDefault(this.indexOfValue("m", this.selectedMonth));
                                    wheel = this.dayView;
                                    if (wheel != null) {
                                        wheel.setDefault(this.indexOfValue("d", this.selectedDay));
                                        wheel = this.hourView;
                                        if (wheel != null) {
                                            wheel.setDefault(this.indexOfValue("h", this.selectedHour));
                                            wheel = this.minuteView;
                                            if (wheel != null) {
                                                wheel.setDefault(this.indexOfValue("mm", this.selectedMinute));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mMinuteView");
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mHourView");
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mDayView");
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mMonthView");
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mYearView");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mMinuteView");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mHourView");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDayView");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mMonthView");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mYearView");
        }

    }

    /**
     * Replaces the string-and-long listener; a null argument fails the not-null check and is not
     * stored.
     */
    public final void setCallback(Function2<? super String, ? super Long, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "e");
        this.callback = callback;
    }

    /**
     * The lists and the calendar holder must exist before bindViews and initCalendar run, because
     * initCalendar reads the calendar and bindListeners needs every view bound.
     */
    public DatePickerPopup(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.calendarHolder = LazyKt.lazy(CalendarProvider2.INSTANCE);
        this.yearList = new ArrayList<>();
        this.monthList = new ArrayList<>();
        this.dayList = new ArrayList<>();
        this.hourList = new ArrayList<>();
        this.minuteList = new ArrayList<>();
        this.format = "yyyy-MM-dd HH:mm";
        // Inflated with a null parent, so the root view of the layout gets no layout params from a
        // parent.
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.date_time_full_pop, null));
        View contentView = this.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        this.bindViews(contentView);
        this.initCalendar();
        this.dateTimeCallback = FiveIntCallback.INSTANCE;
        this.callback = DateTimeCallback.INSTANCE;
    }

    /**
     * Applies a picked entry, then rebuilds the day list for the selected year and month and keeps
     * the day in range. For example, with day 31 selected, picking month 02 of 2023 gives 28
     * entries; since 31 > 28 the wheel moves to index 27 and selectedDay becomes 28. Otherwise the
     * wheel moves to selectedDay - 1, because day n sits at index n - 1.
     */
    public final void updateField(String t, String text) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.applyPickedValue(t, text);
        this.fillDays(this.selectedYear, this.selectedMonth);
        WheelView wheel = this.dayView;
        if (wheel != null) {
            wheel.updateData(this.dayList);
            if (this.selectedDay > this.dayList.size()) {
                wheel = this.dayView;
                if (wheel != null) {
                    wheel.setDefault(this.dayList.size() - 1);
                    this.selectedDay = this.dayList.size();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDayView");
                }
            } else {
                wheel = this.dayView;
                if (wheel != null) {
                    wheel.setDefault(this.selectedDay - 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDayView");
                }
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDayView");
        }
    }

    // Month, day, hour and minute entries are stored zero-padded, years are not.
    private final int indexOfValue(String type, int value) {
        // Rebuilds the text an entry would have and returns its position, so 2020 looks up 2020年
        // and month 3 looks up 03月. An unknown key, or a value outside the list such as year 1969
        // or month 13, gives -1.
        switch (type) {
            case "y":
                return this.yearList.indexOf(value + "年");
            case "m":
                return this.monthList.indexOf(this.padTwoDigits(value) + "月");
            case "d":
                return this.dayList.indexOf(this.padTwoDigits(value) + "日");
            case "h":
                return this.hourList.indexOf(this.padTwoDigits(value) + "时");
            case "mm":
                return this.minuteList.indexOf(this.padTwoDigits(value) + "分");
            default:
                return -1;
        }
    }

    /**
     * Clears the day list and refills it with 01日 up to the length of the month. For February the
     * Gregorian rule applies: divisible by 4 and not by 100, or divisible by 400, so 2000 gets 29
     * days and 1900 gets 28. A month outside 1 to 12 gives length 0 and an empty list.
     */
    private final void fillDays(int year, int month) {
        this.dayList.clear();
        int checkMax;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                checkMax = 31;
                break;
            case 2:
                checkMax = year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                checkMax = 30;
                break;
            default:
                checkMax = 0;
        }

        int day = 1;
        if (day <= checkMax) {
            while (true) {
                this.dayList.add(this.padTwoDigits(day) + "日");
                if (day == checkMax) {
                    break;
                }

                ++day;
            }
        }

    }

    /**
     * Returns the single lazily created Calendar, so zone changes made through it last for the
     * popup's lifetime.
     */
    private final Calendar getCalendar() {
        Lazy holder = this.calendarHolder;
        KProperty property = delegatedProperties[0];
        return (Calendar) holder.getValue();
    }

    /**
     * Static bridge to the private padTwoDigits.
     */
    public static final String padNumber(DatePickerPopup popup, int number) {
        return popup.padTwoDigits(number);
    }

    /**
     * Adds a leading 0 below 10, so 7 becomes 07 and 12 stays 12, matching how the wheel entries
     * are stored.
     */
    private final String padTwoDigits(int decimal) {
        return decimal < 10 ? "0" + decimal : String.valueOf(decimal);
    }

    static {
        // Property metadata for the lazily created calendar
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DatePickerPopup.class), "mCalendar", "getMCalendar()Ljava/util/Calendar;");
        Reflection.property1(reference);
        delegatedProperties = new KProperty[]{reference};
    }
}
