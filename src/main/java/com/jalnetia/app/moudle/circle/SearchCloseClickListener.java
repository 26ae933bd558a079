/*
 * Closes the group search screen by finishing the activity when its close control is clicked.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

class SearchCloseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        activity.finish();
    }

    SearchCloseClickListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    final GroupSearchActivity activity;
}
