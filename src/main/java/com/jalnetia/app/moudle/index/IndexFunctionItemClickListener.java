package com.jalnetia.app.moudle.index;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.index.IndexIconBean;

import app.util.IndexNavigator;

/**
 * Opens the function behind a tapped grid icon through IndexNavigator, except while the screen is
 * editing.
 */
class IndexFunctionItemClickListener implements AdapterView.OnItemClickListener {
    final IndexFunctionActivity activity;

    IndexFunctionItemClickListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A right label of "完成" means edit mode, where taps are ignored so that rearranging never
        // navigates away.
        if (activity.titleLayout.getRightText().equals("完成"))
            return;
        // The item is read back through the adapter view and cast to IndexIconBean.
        IndexNavigator.navigateIndexIcon((IndexIconBean) adapterView.getItemAtPosition(position), activity.context);
    }
}
