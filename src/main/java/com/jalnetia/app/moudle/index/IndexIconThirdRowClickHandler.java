package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.index.IndexIconBean;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import app.util.IndexNavigator;

/**
 * Handles clicks on third-row source icons. Action code 2 posts AddWealthIconRunnable, which puts
 * a copy in the grid and marks the icon selected. Any other code opens the icon's function through
 * IndexNavigator.
 */
class IndexIconThirdRowClickHandler extends ItemClickCallback {
    final IndexFunctionActivity activity;

    IndexIconThirdRowClickHandler(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object object, int num, final int position) {
        super.onItemClick(object, num, position);
        final IndexIconBean b = (IndexIconBean) object;
        // 2: add the icon to the editable grid; otherwise open it unless editing
        if (num == 2) {
            activity.dragGrid.post(new AddWealthIconRunnable(this, b));
        } else {
            // While the right label reads "完成" the screen is editing, and a plain tap does
            // nothing.
            if (activity.titleLayout.getRightText().equals("完成"))
                return;
            IndexNavigator.navigateIndexIcon(b, activity.context);
        }
    }

}
