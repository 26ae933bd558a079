/*
 * Two-state button on the QR code screen whose label holds the state. A tap while it reads 编辑
 * shows the action row and changes the label to 保存. A tap with any other label hides the row and
 * submits the current QR code through the activity's static helpers. Every tap first records
 * tracking event 1032_06001.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.PageTracker;
import com.obratra.baselib.view.ViewVisibilityUtils;

final class MyQrCodeEditClickListener implements View.OnClickListener {
    final MyQrCodeActivity activity;
    @Override
    public final void onClick(View view) {

        PageTracker.Companion.getInstance().trackEvent(activity.context, "1032_06001", new String[]{"1032_06"});
        // The label is read fresh on each tap, so the branch follows whatever text the view is
        // showing.
        TextView saveTv = (TextView) activity._$_findCachedViewById(ResourceIds.tv_save);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(saveTv, "tv_save");
        // Toggles between edit mode and saving the edited QR code
        if (kotlin.jvm.internal.Intrinsics.areEqual(saveTv.getText(), "编辑")) {
            ViewVisibilityUtils.show((LinearLayout) activity._$_findCachedViewById(ResourceIds.ll_action));
            TextView saveLabelView = (TextView) activity._$_findCachedViewById(ResourceIds.tv_save);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(saveLabelView, "tv_save");
            saveLabelView.setText("保存");
        } else {
            ViewVisibilityUtils.hide((LinearLayout) activity._$_findCachedViewById(ResourceIds.ll_action));
            // Reads the QR code, builds the params from it and submits them, each step going
            // through a static helper that takes the activity.
            MyQrCodeActivity.submitQrParams(activity, MyQrCodeActivity.buildQrParams(activity, MyQrCodeActivity.getQrCode(activity)));
        }
    }

    MyQrCodeEditClickListener(MyQrCodeActivity activity){
        this.activity = activity;
    }

}
