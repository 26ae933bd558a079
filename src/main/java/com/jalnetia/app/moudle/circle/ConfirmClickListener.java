/*
 * Title-bar right-button handler that starts group creation on the activity held by the item-click
 * listener that created it.
 */
package com.jalnetia.app.moudle.circle;

import com.obratra.baselib.view.QTitleLayout;

class ConfirmClickListener implements QTitleLayout.OnRightClickListener {
    final CreatGroupItemClickListener memberItemListener;

    ConfirmClickListener(CreatGroupItemClickListener memberItemListener) {
        this.memberItemListener = memberItemListener;
    }

    @Override
    public void onClick() {
        memberItemListener.activity.createGroup();
    }
}
