/*
 * Click handler that opens the questionnaire page in BaseWebview from the fragment's
 * fatherActivity. The URL, token and activity are read on each click, not at construction, so
 * later config or token changes are picked up.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.moudle.webview.BaseWebview;

import app.util.AppUtils;
import app.util.IntentHelper;

final class QuestionnaireClickListener implements View.OnClickListener {
    final PersonalFragment host;

    QuestionnaireClickListener(PersonalFragment host) {
        this.host = host;
    }

    /**
     * Opens the questionnaire page; the configured URL gets "token=" appended directly.
     */
    @Override
    public final void onClick(View it) {
        IntentHelper.startActivityWithString(host.fatherActivity,
                AppUtils.getUserSystemConfig().getQuestionnaireUrl() + "token=" + AppUtils.getToken(), BaseWebview.class);
    }
}
