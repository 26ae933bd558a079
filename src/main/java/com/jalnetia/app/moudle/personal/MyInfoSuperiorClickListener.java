/*
 * Tap handler on a profile screen's superior entry. It opens the superior's own profile screen and
 * passes the superior's user id as a string.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.app.MbbAplication;

class MyInfoSuperiorClickListener implements View.OnClickListener {
    final MyInfoActivity myInfoActivity;

    MyInfoSuperiorClickListener(MyInfoActivity activity) {
        this.myInfoActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (myInfoActivity.user.getSuperior() == null) return;
        // Nothing opens when the superior is the logged-in user, so this tap never opens the
        // current user's own profile.
        if (MbbAplication.getAppContext().getCurrentUser().getUserId() != myInfoActivity.user.getSuperior().getUserId()) {
            IntentHelper.startActivityWithString(
                    myInfoActivity,
                    myInfoActivity.user.getSuperior().getUserId() + "",
                    MyInfoActivity.class);
        }
    }
}
