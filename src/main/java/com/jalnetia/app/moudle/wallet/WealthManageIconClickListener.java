/*
 * Turns a tapped grid icon into navigation. The IndexIconBean at the tapped position is passed to
 * IndexNavigator with the activity's context.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.widget.AdapterView;

import app.util.IndexNavigator;
import com.jalnetia.app.model.index.IndexIconBean;

class WealthManageIconClickListener implements AdapterView.OnItemClickListener {

    final WealthManageActivity activity;
    WealthManageIconClickListener(WealthManageActivity wealthManageActivity) {
        this.activity = wealthManageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter must hold IndexIconBean items, or this cast throws ClassCastException.
        IndexIconBean bean = (IndexIconBean) adapterView.getItemAtPosition(i);
        IndexNavigator.navigateIndexIcon(bean, activity.context);
    }

}
