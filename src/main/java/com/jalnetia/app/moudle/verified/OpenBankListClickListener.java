/*
 * On click, starts SearchOpenBankActivity through IntentHelper with type 1 from the list
 * activity's context, then finishes that list activity.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

import app.util.IntentHelper;

final class OpenBankListClickListener implements View.OnClickListener
{
    final OpenBankListAcitivty activity;

    OpenBankListClickListener(OpenBankListAcitivty activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        IntentHelper.startActivityWithType(activity.context, 1, SearchOpenBankActivity.class);
        activity.finish();
    }
}
