/*
 * Back button of the PDF title bar; it only closes PdfProActivity.
 */
package com.jalnetia.app.moudle.personal;

import com.obratra.baselib.view.QTitleLayout;

final class PdfBackListener implements QTitleLayout.OnLeftClickListener {
    final PdfProActivity activity;

    @Override // com.obratra.baselib.view.QTitleLayout.OnLeftClickListener
    public final void onClick() {
        this.activity.finish();
    }

    PdfBackListener(PdfProActivity pdfProActivity) {
        this.activity = pdfProActivity;
    }
}
