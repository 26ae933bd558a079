package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

public class LocalUrlHandler {

    public static boolean handleUrl(Activity activity, WebView webView, String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!url.contains("127.0.0.1")) {
            return false;
        }

        openLocalUrl(activity, url);
        return true;

    }

    private static void openLocalUrl(Activity activity, String url) {
        activity.runOnUiThread(new UrlRouteTask(url, activity));
    }

}
