/*
 * Animation listener for PayWayChooseActivity: when the animation ends, it hides the ll_bottom
 * layout and opens CheckPswActivity, while the start and repeat callbacks only check that the
 * animation argument is non-null.
 */
package com.jalnetia.app.moudle.good;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.jalnetia.app.moudle.wallet.CheckPswActivity;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PayWayAnimationListener implements Animation.AnimationListener {
    final PayWayChooseActivity activity;

    PayWayAnimationListener(PayWayChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        // The bottom layout is hidden before the password screen opens, so it is already gone when
        // the user comes back to this screen.
        ViewVisibilityUtils.hide((LinearLayout) activity._$_findCachedViewById(ResourceIds.ll_bottom));
        IntentHelper.startActivity(activity.context, CheckPswActivity.class);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
    }


}
