/*
 * Navigates from a tapped index icon to its feature, skipping navigation while edit mode is
 * active.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

import app.util.IndexNavigator;
import com.jalnetia.app.model.index.IndexIconBean;

class IndexIconItemClickListener2 implements AdapterView.OnItemClickListener {
    final IndexFunctionActivity activity;

    IndexIconItemClickListener2(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Icons are not opened while the page is in edit mode
        if (this.activity.titleLayout.getRightText().equals("完成")) {
            return;
        }
        // The item at the position is cast to IndexIconBean and handed to IndexNavigator together
        // with the activity's context.
        IndexNavigator.navigateIndexIcon((IndexIconBean) parent.getItemAtPosition(position), this.activity.context);
    }
}
