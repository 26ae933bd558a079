/*
 * View click handler for PDFWebView that starts CheckContractActivity with the value returned by
 * the activity's getId method. It then finishes the PDF screen, so that screen leaves the back
 * stack.
 */
package com.jalnetia.app.moudle.webview;

import android.view.View;

import com.jalnetia.app.model.personal.CheckContractActivity;

import app.util.IntentHelper;

final class PdfCheckContractClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        IntentHelper.startActivityWithType(this.view, this.view.getId(), CheckContractActivity.class);
        this.view.finish();
    }

    PdfCheckContractClickListener(PDFWebView pdfView) {
        this.view = pdfView;
    }

    final PDFWebView view;
}
