/*
 * On click, opens CheckContractActivity with the PDF screen's id, then closes the PDF screen.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import app.util.IntentHelper;
import com.jalnetia.app.model.personal.CheckContractActivity;

final class CheckContractClickListener implements View.OnClickListener {
    final PdfProActivity activity;

    CheckContractClickListener(PdfProActivity pdfProActivity) {
        this.activity = pdfProActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdfProActivity pdfProActivity = this.activity;
        IntentHelper.startActivityWithType(pdfProActivity, pdfProActivity.getId(), CheckContractActivity.class);
        // Closing after starting the new screen takes the PDF screen off the back stack, so back
        // does not return to it.
        this.activity.finish();
    }
}
