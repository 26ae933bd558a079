/*
 * Handles the confirm button of a DatePickerPopup: it closes the popup, turns the popup's format
 * pattern into a date string by filling in the selected values, converts that string to
 * milliseconds and passes both to the callback, if one is set.
 */
package com.jalnetia.app.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.util.AppUtils;

final class ConfirmClickListener2 implements android.view.View.OnClickListener {
    final DatePickerPopup dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        String pattern = dialog.getFormat();
        // Replacement is case-sensitive (ignoreCase false), so "MM" is filled with the month here
        // while a lowercase "mm" is left for the minute step below; a pattern such as "yyyy-MM-dd
        // HH:mm" therefore gets the month and the minute in the right places.
        pattern = StringsKt.replace(pattern, "yyyy", String.valueOf(dialog.getSelectedYear()), false);
        pattern = StringsKt.replace(pattern, "MM", DatePickerPopup.padNumber(dialog, dialog.getSelectedMonth()), false);
        pattern = StringsKt.replace(pattern, "dd", DatePickerPopup.padNumber(dialog, dialog.getSelectedDay()), false);
        // The "HH" and "mm" tokens are filled when the hour and minute wheels show.
        if (!dialog.isTimeHidden()) {
            pattern = StringsKt.replace(pattern, "HH", DatePickerPopup.padNumber(dialog, dialog.getSelectedHour()), false);
            pattern = StringsKt.replace(pattern, "mm", DatePickerPopup.padNumber(dialog, dialog.getSelectedMinute()), false);
        }
        // The flag tells the parser whether hour and minute were filled in, and matches the check
        // above.
        Long time = AppUtils.parseDateToMillis(pattern, !dialog.isTimeHidden());
        Function2<String, Long, Unit> callback = dialog.getCallback();
        if (callback != null) {
            callback.invoke(pattern, time);
        }
    }

    ConfirmClickListener2(DatePickerPopup dialog) {
        super();
        this.dialog = dialog;
    }
}
