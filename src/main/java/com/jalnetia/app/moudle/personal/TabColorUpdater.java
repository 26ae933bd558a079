/*
 * Recolors the title text of every tab in MyInviteActivity's tabLayout. The selected tab gets the
 * theme color and all other tabs the normal font color.
 */
package com.jalnetia.app.moudle.personal;

import android.support.design.widget.TabLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;

import java.lang.reflect.Field;

class TabColorUpdater implements Runnable {
    final MyInviteActivity host;

    TabColorUpdater(MyInviteActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.host.tabLayout.getTabCount(); i++) {
            try {
                TabLayout.Tab cur_tab = this.host.tabLayout.getTabAt(i);
                // The tab's view is read through its "view" field.
                Field virtualField = cur_tab.getClass().getDeclaredField("view");
                virtualField.setAccessible(true);
                LinearLayout virtualLinearLayout = (LinearLayout) virtualField.get(cur_tab);
                // The text view is found by the tab index used as its id, so each tab's title view
                // must carry an id equal to its position.
                TextView cur_name = (TextView) virtualLinearLayout.findViewById(i);
                if (cur_tab.isSelected()) {
                    cur_name.setTextColor(this.host.getResources()
                            .getColor(R.color.app_theme_color));
                } else {
                    cur_name.setTextColor(this.host.getResources()
                            .getColor(R.color.app_normal_font_color));
                }
            } catch (Exception e) {
                // Any failure, such as a missing view field or a null text view, is printed and
                // the loop moves on to the next tab.
                e.printStackTrace();
            }
        }
    }
}
