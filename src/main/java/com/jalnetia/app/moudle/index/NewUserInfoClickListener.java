/*
 * Click handler that opens NewUserInfoActivity from the fragment's host activity. Unlike the
 * sibling listeners, it logs no tracking event.
 */
package com.jalnetia.app.moudle.index;

import android.view.View;

import com.jalnetia.app.moudle.personal.NewUserInfoActivity;

import app.util.IntentHelper;

class NewUserInfoClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    NewUserInfoClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        IntentHelper.startActivity(fragment.fatherActivity, NewUserInfoActivity.class);
    }
}
