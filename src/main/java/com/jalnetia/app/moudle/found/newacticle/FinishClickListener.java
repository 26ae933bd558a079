/*
 * Closes FindArticleShareActivity and replaces the default transition with the bottom_silent and
 * bottom_out animations.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.view.View;

import com.jalnetia.app.R;

final class FinishClickListener implements View.OnClickListener {
    final FindArticleShareActivity activity;
    FinishClickListener(FindArticleShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
        // Called right after finish, so the custom animations apply to this closing transition.
        this.activity.overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }
}
