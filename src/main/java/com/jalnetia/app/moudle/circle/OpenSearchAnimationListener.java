/*
 * When the member screen's open-search animation ends, it resets the root view to fill its parent.
 * It then starts the group search screen for a result, passing the group id, plus a type flag in
 * select mode.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.jalnetia.app.R;

class OpenSearchAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
        activity.rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Intent intent = new Intent(activity.context, GroupSearchActivity.class);
        intent.putExtra("value", activity.groupId);
        if (activity.selectMode) {
            intent.putExtra("type", true);
        }
        // Request code 100 identifies this search when its result returns to the member screen.
        activity.startActivityForResult(intent, 100);
        activity.overridePendingTransition(R.anim.animation_2, R.anim.animation_1);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    OpenSearchAnimationListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    final GroupMemberActivity activity;
}
