/*
 * Opens a web page in a WebView under a title bar. initIntent takes the URL from the "value1"
 * extra and the title from "value2", and both must be present. initView puts the title in the bar,
 * sets up zoom and layout, and loads the URL last, so the first load already uses those settings.
 * initData does nothing, and the back tap goes to GuideBackClickListener. The getters throw
 * UninitializedPropertyAccessException until initIntent or a setter has filled the field.
 */
package com.jalnetia.app.moudle.index;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.resources.id.ResourceIds;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.obratra.baselib.view.QTitleLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GuideActivity extends BaseColorActivity {

  public String name;
  public String url;

  public final String getName() {
    String str = this.name;
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("name");
    }
    return str;
  }

  public final String getUrl() {
    String str = this.url;
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("url");
    }
    return str;
  }

  @Override
  public void initData() {
  }

  @Override
  public void initIntent() {
    // checkExpressionValueIsNotNull throws IllegalStateException when either extra is missing, so
    // the screen cannot start without both.
    String stringExtra = getIntent().getStringExtra("value1");
    Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(\"value1\")");
    url = stringExtra;
    String titleExtra = getIntent().getStringExtra("value2");
    Intrinsics.checkExpressionValueIsNotNull(titleExtra, "intent.getStringExtra(\"value2\")");
    name = titleExtra;
  }

  @Override
  public void initListener() {
    ((QTitleLayout) findViewById(ResourceIds.title_layout)).setOnLeftImageViewClickListener(new GuideBackClickListener(this));
  }

  @Override
  public void initView() {
    QTitleLayout titleLayout = (QTitleLayout) findViewById(ResourceIds.title_layout);
    // initView reads name, so initIntent must already have stored it or this throws.
    String title = this.name;
    if (title == null) {
      Intrinsics.throwUninitializedPropertyAccessException("name");
    }
    titleLayout.setMidText(title);
    // Each setting below repeats findViewById for the same id, and every lookup returns the same
    // view.
    WebView webView = (WebView) findViewById(ResourceIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
    webView.getSettings().setSupportZoom(true);
    WebView webView2 = (WebView) findViewById(ResourceIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView2, "webView");
    WebSettings settings = webView2.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
    // Pinch zoom is turned on while the on-screen zoom buttons are hidden by the next setting.
    settings.setBuiltInZoomControls(true);
    WebView webView3 = (WebView) findViewById(ResourceIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView3, "webView");
    WebSettings settings2 = webView3.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings2, "webView.settings");
    settings2.setDisplayZoomControls(false);
    WebView webView4 = (WebView) findViewById(ResourceIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView4, "webView");
    WebSettings settings3 = webView4.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings3, "webView.settings");
    // A wide viewport together with overview mode lays the page out at its declared width and then
    // zooms out to fit the screen.
    settings3.setUseWideViewPort(true);
    WebView webView5 = (WebView) findViewById(ResourceIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView5, "webView");
    WebSettings settings4 = webView5.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings4, "webView.settings");
    // SINGLE_COLUMN makes the WebView lay content out into one column no wider than the screen.
    settings4.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    WebView webView6 = (WebView) findViewById(ResourceIds.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView6, "webView");
    WebSettings settings5 = webView6.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings5, "webView.settings");
    settings5.setLoadWithOverviewMode(true);
    WebView webView7 = (WebView) findViewById(ResourceIds.webView);
    String str = this.url;
    if (str == null) {
      Intrinsics.throwUninitializedPropertyAccessException("url");
    }
    // Throws UninitializedPropertyAccessException instead of loading when no URL has been stored.
    webView7.loadUrl(str);
  }

  @Override
  public void setContentView() {
    setContentView(R.layout.activity_guide_layout);
  }

  /**
   * Both setters reject null through checkParameterIsNotNull.
   */
  public final void setName(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.name = str;
  }

  public final void setUrl(String str) {
    Intrinsics.checkParameterIsNotNull(str, "<set-?>");
    this.url = str;
  }
}
