/*
 * Shows a dialog that cannot be cancelled, in which the user must tick a checkbox and agree to a
 * list of cooperation articles. showArticleLinks builds one line of text with a coloured,
 * clickable link for each article title. Tapping a link loads that article's URL into the web view
 * and flips the ViewFlipper forward, and the close view flips it back. Agreeing sends every
 * article id to the server through AgreeCallback, which dismisses the dialog on success.
 * showArticleLinks has to run before agreeing, because submission does nothing while the article
 * list is unset.
 */
package com.jalnetia.app.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.DensityUtils;

import app.http.PlatformApi;
import app.util.AppUtils;

import java.util.List;

public class AgreementDialog extends Dialog implements View.OnClickListener {

    private TextView nameView;
    /**
     * Package-private so AgreementTouchListener can change its movement method.
     */
    TextView articleText;
    private TextView closeView;
    private TextView agreeView;
    private WebView webView;
    private CheckBox checkBox;
    private TextView titleView;
    private TextView timeView;
    private ViewFlipper flipper;
    private List<Article> articles;

    /**
     * Y of the last ACTION_DOWN on the article text; AgreementTouchListener writes and reads it to
     * tell a tap from a scroll.
     */
    int lastTouchY = 0;

    public AgreementDialog(@NonNull Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // Width is 89.3% of the screen width, e.g. 1080 px gives (int) 964.44 = 964 px; height
        // wraps the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (DensityUtils.screenWidth * 0.893), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_agreement_layout, null), layoutParams);
        // Views are bound first because bindClicks attaches listeners to them.
        bindViews();
        bindClicks();
        // Neither back nor a touch outside can close the dialog, so the user has to agree.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_agree:
                // Without the checkbox ticked, a toast is shown and nothing is sent.
                if (!checkBox.isChecked()) {
                    AppUtils.showToast(getContext(), "请先同意以下合作协议");
                    return;
                }

                submitAgreement();
                break;
            case R.id.tv_close:
                // Close slides back to the previous flipper page, using the reverse of the
                // animation that opens an article.
                flipper.setInAnimation(getContext(), R.anim.left_in);
                flipper.setOutAnimation(getContext(), R.anim.right_out);
                flipper.showPrevious();
                break;
        }
    }

    private void bindClicks() {
        articleText.setOnClickListener(this);
        closeView.setOnClickListener(this);
        agreeView.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void bindViews() {
        flipper = findViewById(R.id.viewFliper);

        nameView = findViewById(R.id.tv_name);
        articleText = findViewById(R.id.text);
        closeView = findViewById(R.id.tv_close);
        agreeView = findViewById(R.id.tv_agree);
        checkBox = findViewById(R.id.cb_check);
        nameView.setText(MbbAplication.getApp().getCurrentUser().getSupplier().getNickname());
        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);

        // JavaScript, DOM storage and plugins are turned on and caching is off, so each article
        // page loads fresh with its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void showArticleLinks(List<Article> articleList) {
        this.articles = articleList;
        // Builds text such as 同意《A》、《B》: each title sits in book-title marks, and 、 separates
        // titles except after the last.
        StringBuilder strText = new StringBuilder("同意");
        for (int i = 0; i < articleList.size(); i++) {
            String strTitle = articleList.get(i).getTitle();
            if (articleList.size() - 1 == i) {
                strText.append("《");
                strText.append(strTitle);
                strText.append("》");
            } else {
                strText.append("《");
                strText.append(strTitle);
                strText.append("》、");
            }
        }
        SpannableString spannableText = new SpannableString(strText);

        // Characters 0 to 2, the leading 同意, get the normal font colour.
        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.app_normal_font_color)),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        for (int i = 0; i < articleList.size(); i++) {
            String strTitle = "《" + articleList.get(i).getTitle() + "》";
            // indexOf finds the first occurrence of the bracketed title; for 同意《A》、《B》 the link
            // for B starts at 6 and stops at 6 + 3 = 9.
            int startIndex = strText.indexOf(strTitle);
            int stopIndex = startIndex + strTitle.length();
            // The span stores index i, which later selects the article from the articles field.
            spannableText.setSpan(new ArticleLinkSpan(i), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.app_theme_color)),
                    startIndex,
                    stopIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        articleText.setText(spannableText);
        // On each ACTION_UP the touch listener decides whether the text scrolls or follows links.
        articleText.setOnTouchListener(new AgreementTouchListener(this));
    }

    private void submitAgreement() {
        // Nothing is sent if showArticleLinks has not supplied articles or if the list is empty.
        if (articles == null || articles.size() <= 0) {
            return;
        }

        // The ids keep the order of the article list.
        Long[] ids = new Long[articles.size()];
        for (int i = 0; i < articles.size(); i++) {
            ids[i] = articles.get(i).getArticleId();
        }

        PlatformApi.agreeCooperationAgreements(ids, new AgreeCallback(AgreementDialog.this));
    }

    /**
     * Clickable span for one article title, holding that article's position in the list.
     */
    class ArticleLinkSpan extends ClickableSpan {

        private int articleIndex;

        public ArticleLinkSpan(int articleIndex) {
            this.articleIndex = articleIndex;
        }

        @Override
        public void onClick(@NonNull View view) {
            // Loads the article page into the web view, then slides the flipper forward to show
            // it.
            webView.loadUrl(articles.get(articleIndex).getArticleDetailURL());
            flipper.setInAnimation(getContext(), R.anim.right_in);
            flipper.setOutAnimation(getContext(), R.anim.left_out);
            flipper.showNext();
        }
    }


}
