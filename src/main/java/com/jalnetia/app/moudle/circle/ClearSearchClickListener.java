/*
 * Clears the text of the group search screen's search field when the clear control is clicked.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        activity.searchEdit.setText(null);
    }

    ClearSearchClickListener(GroupSearchActivity activity) {
        this.activity = activity;
    }

    final GroupSearchActivity activity;
}
