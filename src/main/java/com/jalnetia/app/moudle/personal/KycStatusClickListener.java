/*
 * Sends a tap on the verification status to the next verification step for the current user's KYC
 * state. Identity status is checked first. Once identity is certified, bank card status is
 * checked. With both certified, the pay password screen opens only if no pay password is set yet.
 * Uncertified users go to type selection, and pending or rejected users see the result page with
 * that status string passed along.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import app.util.IntentHelper;
import com.jalnetia.app.model.user.Common;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.jalnetia.app.moudle.verified.CompanyVerifiedResultActivity;
import com.jalnetia.app.moudle.verified.VerifiedTypeActivity;
import com.jalnetia.app.moudle.wallet.NewPayPswActivity;

final class KycStatusClickListener implements View.OnClickListener {
    final PersonalFragment owner;

    KycStatusClickListener(PersonalFragment holder) {
        this.owner = holder;
    }

    @Override
    public final void onClick(View it) {
        User user = AppUtils.getUser();
        Common status = user.getKycStatus();
        String statusName = status.getName();
        // Status names are compared ignoring case, so "certified" also matches. A null name, or
        // any name other than the four handled ones, leaves the tap with no effect.
        if (kotlin.text.StringsKt.equals(statusName, "CERTIFIED", true)) {
            user = AppUtils.getUser();
            status = user.getBankCardKycStatus();
            if (kotlin.text.StringsKt.equals(status.getName(), "CERTIFIED", true)) {
                user = AppUtils.getUser();
                // If both statuses are certified and a pay password is already set, nothing opens.
                if (!user.isPaypwdSet()) {
                    Intent intent = new Intent(this.owner.fatherActivity, NewPayPswActivity.class);
                    intent.putExtra("type", "CERTIFIED");
                    this.owner.startActivity(intent);
                }
            } else {
                IntentHelper.startActivity(this.owner.fatherActivity, BankVerifiedActivity.class);
            }
        } else if (kotlin.text.StringsKt.equals(statusName, "UNCERTIFIED", true)) {
            IntentHelper.startActivity(this.owner.fatherActivity, VerifiedTypeActivity.class);
        } else if (kotlin.text.StringsKt.equals(statusName, "PENDING", true)) {
            IntentHelper.startActivityWithString(this.owner.fatherActivity, "PENDING",
                    CompanyVerifiedResultActivity.class);
        } else if (kotlin.text.StringsKt.equals(statusName, "REJECTED", true)) {
            IntentHelper.startActivityWithString(this.owner.fatherActivity, "REJECTED",
                    CompanyVerifiedResultActivity.class);
        }
    }
}
