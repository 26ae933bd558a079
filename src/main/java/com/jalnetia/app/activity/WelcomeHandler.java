/*
 * Drives the welcome screen as a small set of messages on the activity's handler. Message 2 starts
 * the flow: it queues a fallback message 0 after 3 seconds and requests the welcome images. If
 * they load, WelcomeLoadCallback posts message 1 and removes the fallback; message 1 starts the
 * activity's timer and shows the first image. Message 0 routes the stored user to LoginActivity or
 * MainActivity, replacing the welcome screen.
 */
package com.jalnetia.app.activity;

import android.os.Handler;
import android.os.Message;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.index.WelcomeBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collection;
import java.util.List;

class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // With no stored user, the user always goes to login.
                if (MbbAplication.getApp().getCurrentUser() != null) {
                    if (MbbAplication.getApp().getCurrentUser().isEnableAgent()) {
                        // A user with neither offline payment nor the login KYC requirement skips
                        // every check and goes to MainActivity.
                        if (MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment()
                                || MbbAplication.getApp().getCurrentUser().getSystemConfig().isLoginKycCertityNeeded()) {
                            // Without offline payment, the user must log in again unless identity
                            // and bank card are both CERTIFIED, compared case-insensitively, and a
                            // pay password is set. A missing status object counts as not
                            // certified.
                            if (!MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment() && (MbbAplication.getApp().getCurrentUser().getKycStatus() == null
                                    || !MbbAplication.getApp().getCurrentUser().getKycStatus().getName().equalsIgnoreCase("CERTIFIED")
                                    || MbbAplication.getApp().getCurrentUser().getBankCardKycStatus() == null
                                    || !MbbAplication.getApp().getCurrentUser().getBankCardKycStatus().getName().equalsIgnoreCase("CERTIFIED")
                                    || MbbAplication.getApp().getCurrentUser().getBankCardKycStatus().getName().equalsIgnoreCase("CERTIFIED") && MbbAplication.getApp().getCurrentUser().getKycStatus().getName().equalsIgnoreCase("CERTIFIED") && !MbbAplication.getApp().getCurrentUser().isPaypwdSet()))
                            {
                                IntentHelper.startActivityAndFinish(this.activity.context, LoginActivity.class);
                                break;
                            }

                            // A session whose cellphone equals this fixed number is logged out and
                            // sent to login instead of being kept.
                            if (MbbAplication.getApp().getCurrentUser().getCellphone().equals("13800000000")) {
                                MbbAplication.getApp().logout();
                                IntentHelper.startActivityAndFinish(this.activity.context, LoginActivity.class);
                            } else {
                                IntentHelper.startActivityAndFinish(this.activity.context, MainActivity.class);
                            }
                        } else {
                            IntentHelper.startActivityAndFinish(this.activity.context, MainActivity.class);
                        }
                    } else {
                        // A user who is not agent-enabled is sent back to login.
                        IntentHelper.startActivityAndFinish(this.activity.context, LoginActivity.class);
                    }
                } else {
                    IntentHelper.startActivityAndFinish(this.activity.context, LoginActivity.class);
                }
                break;
            case 1:
                // The activity's timer starts only after the images have arrived.
                this.activity.time.start();
                List welcomeList = (List) msg.obj;
                // Only the first bean's image is shown, with ic_welcome_base passed to the display
                // options. An empty list leaves the view unchanged.
                if (AppUtils.isNotEmpty((Collection) welcomeList)) {
                    ImageLoader.getInstance().displayImage(((WelcomeBean) welcomeList.get(0)).getImageUrl(),
                            activity.im_welcome, AppUtils.buildDisplayOptions(R.drawable.ic_welcome_base));
                }
                break;
            case 2:
                // The fallback is queued before the request, so the screen moves on after 3000 ms
                // even if the request never succeeds.
                this.activity.handler.sendEmptyMessageDelayed(0, 3000L);
                PlatformApi.getStartupWelcome(new WelcomeLoadCallback(this));
                break;
        }
    }
}
