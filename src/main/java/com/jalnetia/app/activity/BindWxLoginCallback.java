/*
 * Handles the login response on the bind screen and picks the next screen from the returned user's
 * flags. Only a non-null OK body is acted on; any other reply is ignored without a message.
 * Agent-enabled users are stored as logged in. They then go either to MainActivity or through the
 * identity, bank card and pay-password steps, depending on offline payment and the login KYC
 * setting. Users without the agent flag go on only when registered offline; otherwise a toast
 * refuses them.
 */
package com.jalnetia.app.activity;

import android.content.Context;
import android.content.Intent;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;
import com.jalnetia.app.moudle.verified.AccountVerifiedActivity;
import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.jalnetia.app.moudle.verified.VerifiedResultActivity;
import com.jalnetia.app.moudle.wallet.NewPayPswActivity;
import com.obratra.baselib.view.ActivityStackManager;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import app.util.IntentHelper;
import kotlin.text.StringsKt;

public final class BindWxLoginCallback extends JsonResponseHandler<SuperRequest<LoginData>> {
    final BindWxActivity activity;

    BindWxLoginCallback(BindWxActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<LoginData> body) {
        if (body != null && body.isOk()) {
            if (body.getData().getUser().isEnableAgent()) {
                // Without offline payment, the session is stored before any routing, so every
                // later step runs for a logged-in user.
                if (!body.getData().getUser().getSystemConfig().isOfflinePayment()) {
                    MbbAplication.getApp().login(body.getData());
                    // When the config needs no KYC at login, login is complete: LoginActivity is
                    // closed and this screen is replaced by MainActivity.
                    if (!body.getData().getUser().getSystemConfig().isLoginKycCertityNeeded()) {
                        AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.login_success));
                        ActivityStackManager.getInstance().finishActivityByClass(LoginActivity.class);
                        IntentHelper.startActivityAndFinish(this.activity.context, MainActivity.class);
                        return;
                    }

                    // Status names compare case-insensitively. The first step not yet done picks
                    // the screen, checked in this order: identity certified, then bank card
                    // certified, then pay password set.
                    if (StringsKt.equals(body.getData().getUser().getKycStatus().getName(), "CERTIFIED", true)) {
                        if (StringsKt.equals(body.getData().getUser().getBankCardKycStatus().getName(), "CERTIFIED", true)) {
                            if (body.getData().getUser().isPaypwdSet()) {
                                AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.login_success));
                                ActivityStackManager.getInstance().finishActivityByClass(LoginActivity.class);
                                IntentHelper.startActivityAndFinish(this.activity.context, MainActivity.class);
                                return;
                            }

                            // The pay-password screen is opened with a plain start, so the bind
                            // screen stays on the stack beneath it; the type extra carries
                            // CERTIFIED.
                            Intent intent = new Intent(this.activity.context, NewPayPswActivity.class);
                            intent.putExtra("type", "CERTIFIED");
                            this.activity.startActivity(intent);
                            return;
                        }

                        IntentHelper.startActivity(this.activity.context, BankVerifiedActivity.class);
                        return;
                    }

                    // An identity status of UNCERTIFIED goes to AccountVerifiedActivity. Any other
                    // name falls through and is passed as a string to VerifiedResultActivity.
                    if (StringsKt.equals(body.getData().getUser().getKycStatus().getName(), "UNCERTIFIED", true)) {
                        IntentHelper.startActivity(this.activity.context, AccountVerifiedActivity.class);
                        return;
                    }

                    IntentHelper.startActivityWithString(this.activity.context, body.getData().getUser().getKycStatus().getName(), VerifiedResultActivity.class);
                    return;
                }

                // With offline payment on, the KYC checks are skipped entirely. Here the toast
                // comes before login is stored, the reverse of the branch above.
                AppUtils.showToast((Context) this.activity.context, this.activity.getString(R.string.login_success));
                MbbAplication.getApp().login(body.getData());
                ActivityStackManager.getInstance().finishActivityByClass(LoginActivity.class);
                IntentHelper.startActivityAndFinish(this.activity.context, MainActivity.class);
                return;
            }

            // A user without the agent flag still gets in if the data marks an offline
            // registration, and lands on OffRegisterActivity instead of the main screen.
            if (body.getData().isOfflineRegister()) {
                MbbAplication.getApp().login(body.getData());
                IntentHelper.startActivityAndFinish(this.activity.context, OffRegisterActivity.class);
                return;
            }
            // The toast reports a failed login because the account has no access opened. Nothing
            // is stored and the screen stays.
            AppUtils.showToast((Context) this.activity.context, "登陆失败，当前账号未开通权限");

        }
    }
}
