/*
 * Title-bar left-click handler that closes the PDFWebView passed in by calling its finish method.
 */
package com.jalnetia.app.moudle.webview;

import com.obratra.baselib.view.QTitleLayout;

final class PdfBackClickListener implements QTitleLayout.OnLeftClickListener {
    @Override
    public final void onClick() {
        this.view.finish();
    }

    PdfBackClickListener(PDFWebView pdfView) {
        this.view = pdfView;
    }

    final PDFWebView view;
}
