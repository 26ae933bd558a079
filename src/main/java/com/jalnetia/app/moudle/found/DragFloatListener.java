/*
 * Drag listener for the fragment's floating publish button that lines up the three menu buttons
 * after a drag. It copies the final y to them and snaps them to the left or right edge with a 15dp
 * margin, depending on which half of the screen x falls in. It then stores the new translation
 * offset on the host and collapses the menu if it was open.
 */
package com.jalnetia.app.moudle.found;

import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.DragFloatActionButton;

import app.util.LogUtils;

class DragFloatListener implements DragFloatActionButton.DragListener {
    final FoundFragment host;

    DragFloatListener(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onDrag(float x, float y) {
        // During the drag only y is logged; the buttons are moved once, when the drag ends.
        LogUtils.logDebugWithTag("LEE", "--" + y);
    }

    @Override
    public void onDragEnd(float x, float y) {
        this.host.collectButton.setY(y);
        this.host.publishedButton.setY(y);
        this.host.publishTextButton.setY(y);
        // Example: with screenWidth 1080, a release at x 400 snaps the buttons left and a release
        // at x 600 snaps them right.
        if (x < this.host.publishFab.screenWidth / 2) {
            this.host.collectButton.setX(DensityUtils.dp2px(this.host.getContext(), 15));
            this.host.publishedButton.setX(DensityUtils.dp2px(this.host.getContext(), 15));
            this.host.publishTextButton.setX(DensityUtils.dp2px(this.host.getContext(), 15));
        } else {
            // All three right-edge positions use collectButton's width, so the buttons end up
            // sharing one x.
            this.host.collectButton.setX(this.host.publishFab.screenWidth - this.host.collectButton.getWidth() - DensityUtils.dp2px(this.host.getContext(), 15));
            this.host.publishedButton.setX(this.host.publishFab.screenWidth - this.host.collectButton.getWidth() - DensityUtils.dp2px(this.host.getContext(), 15));
            this.host.publishTextButton.setX(this.host.publishFab.screenWidth - this.host.collectButton.getWidth() - DensityUtils.dp2px(this.host.getContext(), 15));
        }
        // The offset between the new y and the layout top is kept on the host, then applied back
        // as collectButton's translationY.
        this.host.baseTranslationY = this.host.collectButton.getY() - this.host.collectButton.getTop();
        LogUtils.logDebugWithTag("LEE", "getY==" + this.host.collectButton.getY() + "btn_my_collect.getTop()==" + this.host.collectButton.getTop());
        this.host.collectButton.setTranslationY(this.host.baseTranslationY);
        // Collapsing and clearing expanded together keeps the flag in step with the state that
        // MenuToggleListener toggles.
        if (this.host.expanded) {
            this.host.collapseMenu();
            this.host.expanded = false;
        }
    }
}
