/*
 * Static gateway for the app's HTTP calls over one shared AsyncHttpClient. Each request resolves
 * its URL through buildUrl, which prefixes BASE_URL to relative paths and appends the common query
 * parameters, and gets the client from getHttpClient, which creates it lazily and refreshes the
 * token header first. The WithCheck variants test connectivity and, when offline, show a toast
 * instead of sending. Map bodies are serialized to JSON, while RequestParams use the library's own
 * encoding. postMultipartSync is the only blocking call and returns the body as a string.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.BaseRequestParams;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.DialogUtil;

import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public class ApiClient {

    /**
     * Shared by every request; it stays null until setHttpClient runs or getHttpClient is first
     * called.
     */
    private static AsyncHttpClient httpClient;
    /**
     * The text parts of multipart uploads use text/plain with a UTF-8 charset so that non-ASCII
     * values keep their encoding.
     */
    private static ContentType contentType;

    static {
        contentType = ContentType.create(ContentType.TEXT_PLAIN.getMimeType(), "UTF-8");
    }

    /**
     * A null argument is ignored and leaves the current client in place. The new client gets a 40
     * s timeout (40 * 1000 ms), the library's default SSL socket factory, and the application's
     * executor as its thread pool.
     */
    public static void setHttpClient(AsyncHttpClient client) {
        if (client == null) {
            return;
        }
        httpClient = client;
        httpClient.setTimeout(40 * 1000);
        httpClient.setSSLSocketFactory(cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory.getSocketFactory());
        httpClient.setThreadPool(MbbAplication.getAppContext().getExecutor());
    }

    /**
     * Every request path goes through here. Because the token is re-read on each call, a token
     * saved after login goes out with the next request without rebuilding the client.
     */
    public static AsyncHttpClient getHttpClient() {
        if (httpClient == null) {
            setHttpClient(new AsyncHttpClient());
        }
        saveToken();
        return httpClient;
    }

    /**
     * When offline, only the toast appears and the handler is never invoked, so none of its
     * callbacks run, onFinish included.
     */
    public static void postWithCheck(String url, Map map, AsyncHttpResponseHandler responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            post(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    /**
     * Same as postWithCheck: the map goes as the JSON body.
     */
    public static void postMapWithCheck(String url, Map map, AsyncHttpResponseHandler responseHandler) {
        postWithCheck(url, map, responseHandler);
    }

    public static void putWithCheck(String url,Map map, AsyncHttpResponseHandler responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            put(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    /**
     * Sends the map as a JSON body with content type application/json; a null map sends the
     * request with no body. The context, when given, tags the debug log line and is passed on to
     * the client.
     */
    public static void post(Context context, String relativeUrl, Map map, AsyncHttpResponseHandler responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "POST:" : context.getClass().getName() + ", POST: ") + buildUrl(relativeUrl) + " & " + map);
        }

        StringEntity entity = null;
        if(map!=null){
            entity=new StringEntity(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().post(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }

    /**
     * Handles the body the same way post does, with PUT as the method.
     */
    public static void put(Context context, String relativeUrl, Map map, AsyncHttpResponseHandler responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "Put:" : context.getClass().getName() + ", Put: ") + buildUrl(relativeUrl) + " & " + map);
        }

        StringEntity entity = null;
        if(map!=null){
            entity=new StringEntity(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().put(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }

    public static void getWithCheck(String url, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            get(null, url, requestParams, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    public static void postParamsWithCheck(String s, RequestParams requestParams, AsyncHttpResponseHandler responeHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            postParams(null, s, requestParams, responeHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    /**
     * The library adds the RequestParams to the query string after the common parameters that
     * buildUrl has already appended.
     */
    public static void get(Context context, String relativeUrl, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        if (LogUtils.isDebugEnabled()) {
			LogUtils.logDebug((context == null ? "GET:" : context
					.getClass().getName() + ", GET: ")
					+ buildUrl(relativeUrl) + " & " + requestParams);
		}
        getHttpClient().get(context, buildUrl(relativeUrl), requestParams, responseHandler);
    }

    public static void getMapWithCheck(String url, Map map, AsyncHttpResponseHandler responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            getMap(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }
    /**
     * Unlike get, this serializes the map to JSON and sends it as a request entity on the GET
     * rather than as query parameters.
     */
    public static void getMap(Context context, String relativeUrl, Map map, AsyncHttpResponseHandler responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "GET:" : context
                    .getClass().getName() + ", GET: ")
                    + buildUrl(relativeUrl) + " & " + map);
        }

        StringEntity entity = null;
        if(map!=null){
            entity=new StringEntity(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().get(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }



    /**
     * The backend's base address: the system property mall.api.base, else the production host.
     */
    public static String BASE_URL = System.getProperty("mall.api.base", "https://www.mall.example");

    /**
     * Plain concatenation with no separator, so a relative path must bring its own leading slash:
     * "/order/list" becomes BASE_URL + "/order/list".
     */
    public static final String toAbsoluteUrl(String url) {
        return BASE_URL + url;
    }

    public static void postWithCheckMap(String url, Map map, AsyncHttpResponseHandler responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            delete(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    public static void delete(Context context, String relativeUrl, Map map, AsyncHttpResponseHandler responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "delete:" : context.getClass().getName() + ", POST: ") + buildUrl(relativeUrl) + " & " + map);
        }

        StringEntity entity = null;
        if(map!=null){
            entity=new StringEntity(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().delete(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }

    /**
     * Posts RequestParams in the library's own encoding instead of a JSON body.
     */
    public static void postParams(Context context, String relativeUrl, RequestParams requestParams, AsyncHttpResponseHandler responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "POST:" : context.getClass().getName() + ", POST: ") + buildUrl(relativeUrl) + " & " + requestParams);
        }
        getHttpClient().post(context, buildUrl(relativeUrl), requestParams, responseHandler);
    }


    /**
     * Runs a blocking multipart POST on the calling thread through the client's underlying
     * HttpClient and HttpContext, so it belongs on a background thread. It returns the body
     * decoded as UTF-8 only for status 200. Any other status has its entity consumed and yields
     * null, and any exception is printed and also yields null.
     */
    public static String postMultipartSync(String url,final Map<String,Object> parameters) {
        String result = null;
        try {
            cz.msebera.android.httpclient.client.methods.HttpEntityEnclosingRequestBase httpPost = new HttpPost(buildUrl(url));
            cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder builder = cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder.create();
            Set<String> keysIterator = parameters.keySet();
            for (String key : keysIterator) {
                Object value = parameters.get(key);

                // A List value becomes one part per element under the same key; for example, key
                // "images" holding two files adds two "images" parts.
                if (value instanceof java.util.List) {
                    for (Object itemValue : (java.util.List) value) {
                        addPart(builder, key, itemValue);
                    }
                } else {
                    addPart(builder, key, value);
                }
            }
            httpPost.setEntity(builder.build());
            cz.msebera.android.httpclient.HttpResponse httpResponse = getHttpClient().getHttpClient().execute(httpPost, getHttpClient().getHttpContext());
            if (200 == httpResponse.getStatusLine().getStatusCode())
				result = cz.msebera.android.httpclient.util.EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            else
                cz.msebera.android.httpclient.util.EntityUtils.consume(httpResponse.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after success, failure and exception alike, so any dialog shown for the upload is
        // closed before the result is returned.
        DialogUtil.dismissAllDialogs();
        return result;
    }


    public static String buildUrl(String url) {
        return appendCommonParams(TextUtils.isEmpty(url) || url.startsWith("https://") || url.startsWith("http://")
                ? url : toAbsoluteUrl(url));
    }

    /**
     * String, Long and Integer values become UTF-8 text parts, and File and InputStream values
     * become binary parts. Any other value, null included, adds no part for its key.
     */
    private static void addPart(cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder builder, String key, Object value) {
        if (value instanceof String || value instanceof Long || value instanceof Integer) {
            builder.addTextBody(key, value.toString(), contentType);
        } else if (value instanceof File) {
            builder.addBinaryBody(key, (File) value);
        } else if (value instanceof InputStream) {
            builder.addBinaryBody(key, (InputStream) value);
        }
    }

    /**
     * Rebuilds the parameters from the BaseRequestParams singleton on every call. An empty
     * encoding leaves the URL unchanged. Otherwise "&" joins an existing query and "?" starts a
     * new one, so "a?x=1" becomes "a?x=1&" followed by the parameters.
     */
    public static String appendCommonParams(String url) {
        Map map = FileUtils.buildParams(BaseRequestParams.getInstance());
        String encodedParams = FileUtils.encodeParams(map);
        if (!TextUtils.isEmpty(encodedParams)) {
            if (url.contains("?")) {
				url = url + "&" + encodedParams;
			} else {
				url = url + "?" + encodedParams;
			}
        }
        return url;
    }

    /**
     * Sets the "token" header from the stored "token" value, using an empty string when none is
     * stored. It expects httpClient to exist, which getHttpClient ensures before calling it.
     */
    public static void saveToken() {
        httpClient.addHeader("token", PrefsHelper.getString2("token", ""));
    }
}
