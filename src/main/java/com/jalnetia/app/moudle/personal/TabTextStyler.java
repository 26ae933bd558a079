/*
 * Adds a small count label beside the text of each tab in MyInviteActivity's TabLayout. The
 * Runnable walks every tab, reaches the tab's internal view through reflection, makes it
 * horizontal and appends a new TextView. That label is coloured with the theme colour when its tab
 * is selected and the normal font colour otherwise. The labels are stored on the activity as
 * activeCountView for the first tab and inactiveCountView for the rest, where the activity can
 * reach them.
 */
package com.jalnetia.app.moudle.personal;

import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;

import java.lang.reflect.Field;

class TabTextStyler implements Runnable {
    final MyInviteActivity activity;

    TabTextStyler(MyInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = activity.tabLayout.getTabAt(i);
            try {
                // The tab's own view (the field "view") is read by reflection to append a count label.
                Field field = tab.getClass().getDeclaredField("view");
                // setAccessible lets the field be read even if it is not public; if the field is
                // missing or not a LinearLayout, the exception is caught and printed and that tab
                // is left unchanged.
                field.setAccessible(true);
                LinearLayout layout = (LinearLayout) field.get(tab);
                // Horizontal orientation places the added label to the right of the tab's existing
                // content instead of below it.
                layout.setOrientation(LinearLayout.HORIZONTAL);
                if (i == 0) {
                    activity.activeCountView = new TextView(activity.context);
                    activity.activeCountView.setTextSize(11);
                    // The view id equals the tab index, for example 0 for the first tab and 1 for
                    // the second.
                    activity.activeCountView.setId(i);
                    layout.addView(activity.activeCountView);
                    if (tab.isSelected())
                        activity.activeCountView.setTextColor(activity.getResources().getColor(R.color.app_theme_color));
                    else
                        activity.activeCountView.setTextColor(activity.getResources().getColor(R.color.app_normal_font_color));
                } else {
                    // Every tab after the first writes this field, so with three or more tabs it
                    // ends up holding the label of the last tab.
                    activity.inactiveCountView = new TextView(activity.context);
                    activity.inactiveCountView.setTextSize(11);
                    activity.inactiveCountView.setId(i);
                    layout.addView(activity.inactiveCountView);
                    if (tab.isSelected())
                        activity.inactiveCountView.setTextColor(activity.getResources().getColor(R.color.app_theme_color));
                    else
                        activity.inactiveCountView.setTextColor(activity.getResources().getColor(R.color.app_normal_font_color));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
