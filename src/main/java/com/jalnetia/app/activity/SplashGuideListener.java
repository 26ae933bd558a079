/*
 * When the guide banner's jump action fires, opens LoginActivity through startActivityAndFinish,
 * leaving the splash screen.
 */
package com.jalnetia.app.activity;

import app.util.IntentHelper;
import com.jalnetia.app.moudle.banner.GuideBanner;

class SplashGuideListener implements GuideBanner.OnJumpClickListener {
    final SplashActivity activity;

    SplashGuideListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJump() {
        IntentHelper.startActivityAndFinish(this.activity.context, LoginActivity.class);
    }
}
