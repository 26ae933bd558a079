package com.jalnetia.app.moudle.index;

import com.jalnetia.app.model.index.IndexIconBean;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.ItemClickCallback;

/**
 * Handles clicks on controls inside editable grid items. Action code 1 removes the icon by posting
 * RemoveIconSelectionTask to the grid, so the lists change on the UI queue after the click
 * returns.
 */
class IndexIconDeleteClickHandler extends ItemClickCallback {
    final IndexFunctionActivity activity;

    IndexIconDeleteClickHandler(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object object, int num, final int position) {
        super.onItemClick(object, num, position);
        final IndexIconBean b = (IndexIconBean) object;
        // 1: remove the icon; hide the tip when the last one goes
        if (num == 1) {
            // The size is read before the posted task removes anything, so a size of 1 means the
            // grid is about to become empty.
            if (activity.dragItems.size() == 1)
                ViewVisibilityUtils.hide(activity.myFunctionTip);
            activity.dragGrid.post(new RemoveIconSelectionTask(this, b));
        }
    }

}
