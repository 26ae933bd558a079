/*
 * Opens MyInviteSearchActivity on click, starting it from the MyInviteActivity context through
 * IntentHelper.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;

class SearchClickListener implements View.OnClickListener {
    final MyInviteActivity activity;

    @Override
    public void onClick(View v) {
        IntentHelper.startActivity(activity.context, MyInviteSearchActivity.class);
    }

    SearchClickListener(MyInviteActivity activity) {
        this.activity = activity;
    }
}
