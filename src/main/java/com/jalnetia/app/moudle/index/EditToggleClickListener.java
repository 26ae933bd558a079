/*
 * Toggles the icon management screen between browsing and editing from the title bar's right
 * button. The button's own text serves as the mode flag. Leaving edit mode saves the chosen icons
 * and notifies the index page.
 */
package com.jalnetia.app.moudle.index;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.index.UpdateIndexBus;
import com.obratra.baselib.view.QTitleLayout;

import app.util.AppUtils;
import app.util.ObjectFileStore;
import app.util.PageTracker;
import app.util.PrefsHelper;

import de.greenrobot.event.EventBus;

class EditToggleClickListener implements QTitleLayout.OnRightClickListener {
    final IndexFunctionActivity activity;

    EditToggleClickListener(IndexFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // The label is the only mode state. "编辑" means browsing, so this tap enters editing and
        // relabels the button "完成", the text other listeners test for.
        if (activity.titleLayout.getRightText().equals("编辑")) {
            PageTracker.Companion.getInstance().trackEvent(activity.context, "1026001", new String[]{"1026"});
            activity.titleLayout.setRightText("完成");
            // All four adapters switch together, so the grid and the three source rows show or
            // hide their edit controls in step.
            activity.dragAdapter.setEditMode(true);
            activity.orderAdapter.setEditMode(true);
            activity.memberAdapter.setEditMode(true);
            activity.wealthAdapter.setEditMode(true);
        } else {
            // Writes false under a preference key built from the user's cellphone, then records a
            // tracking event for leaving edit mode.
            PrefsHelper.putBoolean("change_default_" + AppUtils.getCellphone2(), false);
            PageTracker.Companion.getInstance().trackEvent(activity.context, "1026002", new String[]{"1026"});
            // Any drag in progress is ended before the adapters leave edit mode.
            activity.dragGrid.endDrag();
            activity.dragAdapter.setEditMode(false);
            activity.orderAdapter.setEditMode(false);
            activity.memberAdapter.setEditMode(false);
            activity.wealthAdapter.setEditMode(false);
            // The label is restored last, so listeners that read it see browsing mode only once
            // everything else is switched.
            activity.titleLayout.setRightText("编辑");
            // persist the chosen icons per user and tell the index page to reload
            ObjectFileStore.writeObjectFile(MbbAplication.getApp().getCurrentUser().getCellphone() + "indexbean", activity.dragItems);
            EventBus.getDefault().post(new UpdateIndexBus());
        }
    }

}
