/*
 * Shows one article's details in a WebView, with a title bar that offers back and share actions.
 * initIntent turns the long extra "value" (default -1) into the string articleId. initData then
 * requests that article from PlatformApi, and GoodDetailsResponseCallback handles the reply.
 * initView looks up the title bar and WebView and configures the WebView; initListener depends on
 * initView having stored qTitleLayout first. The getters throw
 * UninitializedPropertyAccessException when their field is still null, and onDestroy empties the
 * page and clears WebViewCache.
 */
package com.jalnetia.app.moudle.index;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.http.PlatformApi;
import com.app.core.web.cache.WebViewCache;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.index.Article;
import com.obratra.baselib.view.QTitleLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class GoodRecommendDetailsActivity extends BaseColorActivity {

  /**
   * Holds the decimal text of the intent's long, so a missing extra becomes "-1" rather than null.
   */
  private String articleId;
  /**
   * Nothing in these lines assigns this; reading it through getArticle before setArticle has run
   * throws.
   */
  public Article article;
  public QTitleLayout qTitleLayout;
  public WebView webView;
  private HashMap _$_findViewCache;

  public final Article getArticle() {
    Article article = this.article;
    if (article == null) {
      Intrinsics.throwUninitializedPropertyAccessException("article");
    }
    return article;
  }

  public final QTitleLayout getQTitleLayout() {
    QTitleLayout qTitleLayout = this.qTitleLayout;
    if (qTitleLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("qTitleLayout");
    }
    return qTitleLayout;
  }

  public final WebView getWebView() {
    WebView webView = this.webView;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    return webView;
  }

  @Override
  public void initData() {
    // The request uses whatever initIntent stored, so initIntent must run before this for the
    // right article to load.
    PlatformApi.getArticle(articleId, new GoodDetailsResponseCallback(this));
  }

  @Override
  public void initIntent() {
    // String.valueOf on the long gives, for example, "42" for 42L and "-1" when the extra is
    // absent.
    articleId = String.valueOf(getIntent().getLongExtra("value",-1));
  }

  @Override
  public void initListener() {
    QTitleLayout qTitleLayout = this.qTitleLayout;
    if(qTitleLayout == null){
      Intrinsics.throwUninitializedPropertyAccessException("qTitleLayout");
    }
    // Throws before registering the listener if initView has not yet stored the title bar.
    qTitleLayout.setOnLeftImageViewClickListener(new GoodDetailsBackClickListener(this));

  }

  @Override
  public void initView() {
    Object findViewById = getView(R.id.qTitleLayout);
    Intrinsics.checkExpressionValueIsNotNull(findViewById, "getView(R.id.qTitleLayout)");
    qTitleLayout = (QTitleLayout) findViewById;
    Object foundWebView = getView(R.id.webView);
    Intrinsics.checkExpressionValueIsNotNull(foundWebView, "getView(R.id.webView)");
    webView = (WebView) foundWebView;
    // The mixed-content setting exists only from API 21, so older devices skip this block.
    if (Build.VERSION.SDK_INT >= 21) {
      WebView webView = this.webView;
      if (webView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("webView");
      }
      WebSettings settings = webView.getSettings();
      Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
      // Insecure scripts are not loaded into secure pages; insecure images still are.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    WebView webView2 = this.webView;
    if (webView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    WebSettings settings2 = webView2.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings2, "webView.settings");
    // JavaScript and DOM storage are both enabled, so pages that keep state in localStorage can
    // run.
    settings2.setJavaScriptEnabled(true);

    WebView webView3 = this.webView;
    if (webView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    WebSettings settings3 = webView3.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings3, "webView.settings");
    settings3.setDomStorageEnabled(true);

    WebView webView4 = this.webView;
    if (webView4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    WebSettings settings4 = webView4.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings4, "webView.settings");
    settings4.setPluginState(WebSettings.PluginState.ON);

    WebView webView5 = this.webView;
    if (webView5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    WebSettings settings5 = webView5.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings5, "webView.settings");
    // Mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network and ignores cached
    // copies.
    settings5.setCacheMode(2);
    WebView webView6 = this.webView;
    if (webView6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    // Installed before any URL is loaded, so every navigation in this view goes through this
    // client.
    webView6.setWebViewClient(new DefaultWebViewClient());
    QTitleLayout titleBar = this.qTitleLayout;
    if (titleBar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("qTitleLayout");
    }

    titleBar.setRightImage(R.drawable.app_icon_black_share);

    // The share icon is set first, and its tap is routed to ShareClickListener with this activity.
    titleBar.setOnRightImageViewClickListener(new ShareClickListener(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    WebView webView = this.webView;
    if (webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("webView");
    }
    // Loading empty data replaces the current page before the shared WebViewCache is cleared; it
    // throws if initView never ran.
    webView.loadData("", "", "");
    WebViewCache.clear();
  }

  @Override
  public void setContentView() {
    setContentView(R.layout.activity_good_recommend_details);
  }

  /**
   * Rejects null through checkParameterIsNotNull, so article never becomes null again once set.
   */
  public final void setArticle(Article article) {
    Intrinsics.checkParameterIsNotNull(article, "<set-?>");
    this.article = article;
  }

  /**
   * Looks up views lazily and keeps them in a map keyed by id. A null result is stored too, but
   * because get then returns null, the next call tries findViewById again.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }
}
