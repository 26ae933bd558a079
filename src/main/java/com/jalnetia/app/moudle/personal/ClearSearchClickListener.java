/*
 * Click handler that empties the search field of the invite search activity by setting its text to
 * an empty string.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    final MyInviteSearchActivity activity;

    ClearSearchClickListener(MyInviteSearchActivity myInviteSearchActivity) {
        this.activity = myInviteSearchActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchEditText.setText("");
    }
}
