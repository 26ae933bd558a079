/*
 * Finishes MyInfoActivity when the left control of its title bar is clicked.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

class MyInfoBackListener implements QTitleLayout.OnLeftClickListener {
    final MyInfoActivity activity;

    MyInfoBackListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
