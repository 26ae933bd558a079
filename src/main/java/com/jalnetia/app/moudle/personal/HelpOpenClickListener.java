/*
 * Opens HelpMainActivity from PersonalFragment when the attached view is clicked.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Intent;
import android.view.View;

import com.jalnetia.app.moudle.help.HelpMainActivity;

final class HelpOpenClickListener implements View.OnClickListener {
    final PersonalFragment owner;

    @Override
    public final void onClick(View it) {
        PersonalFragment owner = this.owner;
        // The intent is built from the fragment's fatherActivity and carries isShowTitle set to
        // true.
        owner.startActivity(new Intent(owner.fatherActivity, HelpMainActivity.class).putExtra("isShowTitle", true));
    }

    HelpOpenClickListener(PersonalFragment fragment) {
        this.owner = fragment;
    }

}
