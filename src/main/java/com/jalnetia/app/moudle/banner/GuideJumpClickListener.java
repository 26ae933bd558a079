/*
 * Forwards a tap on the guide's jump button to the banner's jump listener, and does nothing if
 * none is set.
 */
package com.jalnetia.app.moudle.banner;

import android.view.View;

class GuideJumpClickListener implements View.OnClickListener {
    final GuideBanner guideBanner;

    GuideJumpClickListener(GuideBanner guideBanner) {
        this.guideBanner = guideBanner;
    }

    @Override
    public void onClick(View v) {
        if (guideBanner.jumpListener != null)
            guideBanner.jumpListener.onJump();
    }
}
