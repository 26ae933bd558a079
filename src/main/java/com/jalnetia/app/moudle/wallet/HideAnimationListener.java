/*
 * Hides DeleteBankCardActivity's delete panel once its animation ends.
 */
package com.jalnetia.app.moudle.wallet;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final DeleteBankCardActivity activity;
    HideAnimationListener(DeleteBankCardActivity deleteBankCardActivity) {
        this.activity = deleteBankCardActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Setting GONE only at the end lets the animation play visibly. It also re-arms
        // DeleteBankCardToggleListener, which acts only on a GONE panel.
        activity.deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
