/*
 * Click listener for one tab: selects its position in the TabWidget, then tells the widget's
 * tabSelectedListener, if set, which position was chosen.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabWidget tabWidget;
    final Context context;
    final int position;

    TabClickListener(TabWidget tabWidget, Context context, int position) {
        this.tabWidget = tabWidget;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is called only after selectTab returns.
        tabWidget.selectTab(context, position);
        if(tabWidget.tabSelectedListener != null){
            tabWidget.tabSelectedListener.onTabSelected(position);
        }
    }
}
