/*
 * Shows a PDF by loading a bundled HTML page, and offers a sign button only when the document is
 * unsigned. initIntent reads the file address, the signing status and a document id, and initView
 * chooses the button's visibility from the status and loads the asset page. initListener binds the
 * sign and back buttons and attaches clients that log loading progress. getId gives the document
 * id to other code.
 */
package com.jalnetia.app.moudle.webview;

import android.annotation.SuppressLint;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;

import app.resources.id.ResourceIds;
import app.util.LogUtils;
import app.util.StoragePaths;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PDFWebView extends BaseColorActivity {
    private String fileUrl = "";
    private String signStatus = "";
    /**
     * Stays -1 when the "id" extra is absent.
     */
    private int documentId = -1;
    private HashMap _$_findViewCache;

    /**
     * Returns the document id taken from the intent, or -1 if none was passed.
     */
    public final int getId() {
        return this.documentId;
    }

    @Override
    public void initIntent() {
        String stringExtra = this.getIntent().getStringExtra("fileUrl");
        // Both string extras must be present; a missing one makes its check throw.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "this.intent.getStringExtra(\"fileUrl\")");
        this.fileUrl = stringExtra;
        stringExtra = this.getIntent().getStringExtra("signmentStatus");
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "this.intent.getStringExtra(\"signmentStatus\")");
        this.signStatus = stringExtra;
        this.documentId = this.getIntent().getIntExtra("id", -1);
    }

    @Override
    public void initListener() {
        ((TextView)this._$_findCachedViewById(ResourceIds.btn_sign)).setOnClickListener(new PdfCheckContractClickListener(this));
        ((QTitleLayout)this._$_findCachedViewById(ResourceIds.h5_title)).setOnLeftImageViewClickListener(new PdfBackClickListener(this));
        WebView webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        webView.setWebChromeClient((WebChromeClient) (new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                super.onProgressChanged(view, newProgress);
                // Loading progress (0 to 100) is only written to the debug log.
                LogUtils.logDebugWithTag("LEE", "newProgress:" + newProgress);
            }
        }));
        ((WebView)this._$_findCachedViewById(ResourceIds.webView)).setWebViewClient(new LoggingWebViewClient());
    }

    @Override
    public void initData() {
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(16)
    public void initView() {
        // The sign button shows only for the exact status "UNSIGNED"; any other value, including
        // an empty one, hides it.
        if(Intrinsics.areEqual(this.signStatus, "UNSIGNED")) {
            ViewVisibilityUtils.show((TextView)this._$_findCachedViewById(ResourceIds.btn_sign));
        } else {
            ViewVisibilityUtils.hide((TextView)this._$_findCachedViewById(ResourceIds.btn_sign));
        }

        WebView webView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();

        Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        WebView pdfView = (WebView)this._$_findCachedViewById(ResourceIds.webView);
        // The asset page gets the PDF location as its query string, built from the download
        // directory followed by a fixed file name.
        StringBuilder url = new StringBuilder("file:///android_asset/index.html?" + StoragePaths.getDownloadDir() + "aaa.pdf");

        pdfView.loadUrl(url.toString());
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_pdfweb_view);
    }

    /**
     * Same id-to-view cache as the other screens: the first lookup searches the layout and later
     * ones reuse the stored view.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

}
