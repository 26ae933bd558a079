/*
 * Hosts a payment page in a WebView. The URL comes from the Intent extra "value", goes through
 * ApiClient.buildUrl, and loads with JavaScript and DOM storage on and the cache off. The page
 * calls back through a JavaScript object named ncp. Its methods post the payment result as a
 * BankDirPayEvent and close the screen, mark the order list as updated, or log out and open login.
 * Once the list is marked updated, the back key is swallowed.
 */
package com.jalnetia.app.moudle.order;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.pay.BankDirPayEvent;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.QTitleLayout;
import app.resources.id.ResourceIds;
import app.http.ApiClient;
import app.util.IntentHelper;
import app.util.LogUtils;
import app.util.PageTracker;
import de.greenrobot.event.EventBus;

import java.util.HashMap;

public final class PayWebViewActivity extends BaseActivity {

   /**
    * Raw path or URL from the Intent; ApiClient.buildUrl turns it into the loaded address.
    */
   private String url;
   /**
    * Set only by the page through updateOrderList. Nothing resets it, so once true it stays true
    * for the life of the activity.
    */
   private boolean orderListUpdated;
   private HashMap _$_findViewCache;

   public final void setOrderListUpdated(boolean orderListUpdated) {
      this.orderListUpdated = orderListUpdated;
   }

   @Override
   public void setContentView() {
      // The header color is set before the layout is inflated.
      this.setColor(R.color.payhead);
      this.setContentView(R.layout.activity_paywebview_layout);
   }

   @Override
   public void initIntent() {
      this.url = this.getIntent().getStringExtra("value");
   }

   @Override
   public void initView() {
   }

   @Override
   public void initListener() {
      ((QTitleLayout) this._$_findCachedViewById(ResourceIds.head_view)).setOnLeftImageViewClickListener(new PayWebViewBackListener(this));
   }

   @Override
   public void initData() {
      WebSettings settings;
      // setMixedContentMode exists only from API 21. Compatibility mode lets the page load some
      // insecure subresources.
      if (Build.VERSION.SDK_INT >= 21) {
         settings = ((WebView) this._$_findCachedViewById(ResourceIds.webView)).getSettings();
         settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }

      settings = ((WebView) this._$_findCachedViewById(ResourceIds.webView)).getSettings();
      settings.setJavaScriptEnabled(true);
      settings = ((WebView) this._$_findCachedViewById(ResourceIds.webView)).getSettings();
      settings.setDomStorageEnabled(true);
      settings = ((WebView) this._$_findCachedViewById(ResourceIds.webView)).getSettings();
      settings.setPluginState(WebSettings.PluginState.ON);
      settings = ((WebView) this._$_findCachedViewById(ResourceIds.webView)).getSettings();
      // 2 is LOAD_NO_CACHE, so every load goes to the network.
      settings.setCacheMode(2);
      WebView webView = (WebView) this._$_findCachedViewById(ResourceIds.webView);
      // The address is the stored value passed through ApiClient.buildUrl.
      webView.loadUrl(ApiClient.buildUrl(this.url));
      ((WebView) this._$_findCachedViewById(ResourceIds.webView)).addJavascriptInterface(new JsInterface(), "ncp");
      if (LogUtils.isDebug()) {
         LogUtils.logDebug(this.url);
      }

      ((WebView) this._$_findCachedViewById(ResourceIds.webView)).setWebViewClient(new PayWebViewClient(this));
      ((WebView) this._$_findCachedViewById(ResourceIds.webView)).setWebChromeClient(new WebChromeClient() {
         @Override
         public void onReceivedTitle(WebView view, String title) {
            // The page's title becomes the activity title.
            PayWebViewActivity.this.setTitle(title);
            super.onReceivedTitle(view, title);
         }
      });
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      LogUtils.logDebug("12331");
      LogUtils.logDebug("" + this.orderListUpdated);
      // Back is consumed (true is returned) only after the page has called updateOrderList. Other
      // keys, and back before that call, take the default path that closes the screen.
      if (keyCode == KeyEvent.KEYCODE_BACK && this.orderListUpdated) {
         LogUtils.logDebug("12333");
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * The methods are called from page JavaScript on a WebView thread, not the main thread.
    */
   public final class JsInterface {
      @JavascriptInterface
      public final void finishOrderPay(String isSuccessfull) {
         // Only the exact string "true" counts as success; any other value, including null, posts
         // a failure event.
         if ("true".equals(isSuccessfull)) {
            PageTracker.Companion.getInstance().trackEvent(PayWebViewActivity.this.context, "1002_04001", new String[]{"1002_04"});
            EventBus.getDefault().post(new BankDirPayEvent(true));
         } else {
            PageTracker.Companion.getInstance().trackEvent(PayWebViewActivity.this.context, "1002_04002", new String[]{"1002_04"});
            EventBus.getDefault().post(new BankDirPayEvent(false));
         }

         // The screen closes after either result has been posted.
         PayWebViewActivity.this.finish();
      }

      @JavascriptInterface
      public final void updateOrderList() {
         LogUtils.logDebug("12321");
         PayWebViewActivity.this.setOrderListUpdated(true);
      }

      @JavascriptInterface
      public final void appLogout() {
         // Logs out, then starts LoginActivity in a new task from whatever activity the stack
         // manager reports on top.
         MbbAplication.getApp().logout();
         ActivityStackManager manager = ActivityStackManager.getInstance();
         IntentHelper.startActivityNewTask(manager.getTopActivity(), LoginActivity.class);
      }
   }
}
