/*
 * Y-axis label formatter for the team chart. It truncates each value toward zero to a whole
 * number, so 3.7 shows as 3.
 */
package com.jalnetia.app.moudle.team;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** y labels: whole agent counts. */
class TeamCountFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf((long) value);
    }
}
