package app.http;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.d_2;
import com.loopj.android.http.f_2;
import com.loopj.android.http.t;
import com.loopj.android.http.x;
import com.jalnetia.app.R;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.BaseRequestParams;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ProgressHelper;

import e.a.a.a.b.c.k;
import e.a.a.a.g.e_2;
import e.a.a.a.g.g_2;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * Every URL passes through buildUrl, so relative paths get the base host and the common query
 * parameters. All calls share one client.
 */
public class ApiClient {

    /**
     * Created lazily by getHttpClient. setHttpClient replaces it only with a non-null value.
     */
    private static d_2 httpClient;
    private static e_2 contentType;

    static {
        // Built once and reused for every text part of a multipart upload.
        contentType = e_2.a(e_2.j.c(), "UTF-8");
    }

    /**
     * A null client is ignored and the current one is kept. Each installed client is configured
     * here.
     */
    public static void setHttpClient(d_2 client) {
        if (client == null) {
            return;
        }
        httpClient = client;
        httpClient.a(40 * 1000);
        httpClient.a(t.b());
        httpClient.a(MbbAplication.getAppContext().getExecutor());
    }

    /**
     * Re-applies the stored token on every call, so a token saved after the client was created
     * reaches the next request.
     */
    public static d_2 getHttpClient() {
        if (httpClient == null) {
            setHttpClient(new d_2());
        }
        // Must follow the null check, because saveToken reads httpClient without checking it.
        saveToken();
        return httpClient;
    }

    /**
     * The WithCheck variants send nothing when offline. They show a toast instead, and the handler
     * is never called.
     */
    public static void postWithCheck(String url, Map map, f_2 responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            post(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    public static void putWithCheck(String url,Map map, f_2 responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            put(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    /**
     * The map is sent as a UTF-8 JSON body, and a null map sends no body. A null context only
     * changes the log prefix.
     */
    public static void post(Context context, String relativeUrl, Map map, f_2 responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "POST:" : context.getClass().getName() + ", POST: ") + buildUrl(relativeUrl) + " & " + map);
        }

        g_2 entity = null;
        if(map!=null){
            entity=new g_2(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().c(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }

    public static void put(Context context, String relativeUrl, Map map, f_2 responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "Put:" : context.getClass().getName() + ", Put: ") + buildUrl(relativeUrl) + " & " + map);
        }

        g_2 entity = null;
        if(map!=null){
            entity=new g_2(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().d(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }

    public static void getWithCheck(String url, x requestParams, f_2 responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            get(null, url, requestParams, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    public static void postParamsWithCheck(String s, x requestParams, f_2 responeHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            postParams(null, s, requestParams, responeHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    public static void get(Context context, String relativeUrl, x requestParams, f_2 responseHandler) {
        if (LogUtils.isDebugEnabled()) {
			LogUtils.logDebug((context == null ? "GET:" : context
					.getClass().getName() + ", GET: ")
					+ buildUrl(relativeUrl) + " & " + requestParams);
		}
        getHttpClient().a(context, buildUrl(relativeUrl), requestParams, responseHandler);
    }

    public static void getMapWithCheck(String url, Map map, f_2 responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            getMap(null, url, map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }
    public static void getMap(Context context, String relativeUrl, Map map, f_2 responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "GET:" : context
                    .getClass().getName() + ", GET: ")
                    + buildUrl(relativeUrl) + " & " + map);
        }

        g_2 entity = null;
        if(map!=null){
            entity=new g_2(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().b(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }



    /**
     * The backend's base address: the system property mall.api.base, else the production host.
     */
    public static String BASE_URL = System.getProperty("mall.api.base", "https://www.mall.example");

    /**
     * Plain concatenation, so the path must bring its own leading slash.
     */
    public static final String toAbsoluteUrl(String url) {
        return BASE_URL + url;
    }

    public static void postWithCheckMap(String url, Map map, f_2 responseHandler) {
        if (AppUtils.isNetworkConnected(MbbAplication.getAppContext())) {
            delete(null, buildUrl(url), map, responseHandler);
        } else {
            AppUtils.showToast(MbbAplication.getAppContext(), MbbAplication.getAppContext().getResources().getString(R.string.internet_faileror));
        }
    }

    public static void delete(Context context, String relativeUrl, Map map, f_2 responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "delete:" : context.getClass().getName() + ", POST: ") + buildUrl(relativeUrl) + " & " + map);
        }

        g_2 entity = null;
        if(map!=null){
            entity=new g_2(AppUtils.toJson2(map), "UTF-8");
        }
        getHttpClient().a(context, buildUrl(relativeUrl), entity, "application/json", responseHandler);
    }

    public static void postParams(Context context, String relativeUrl, x requestParams, f_2 responseHandler) {
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug((context == null ? "POST:" : context.getClass().getName() + ", POST: ") + buildUrl(relativeUrl) + " & " + requestParams);
        }
        getHttpClient().b(context, buildUrl(relativeUrl), requestParams, responseHandler);
    }


    /**
     * Blocking call that returns the body, so it must stay off the main thread. Returns null on
     * any status but 200 and on any exception, including a null map.
     */
    public static String postMultipartSync(String url,final Map<String,Object> parameters) {
        String result = null;
        try {
            e.a.a.a.b.c.g_2 httpPost = new k(buildUrl(url));
            e.a.a.a.g.a.k builder = e.a.a.a.g.a.k.c();
            Set<String> keysIterator = parameters.keySet();
            for (String key : keysIterator) {
                Object value = parameters.get(key);

                // Each list item becomes its own part under the same key, in list order.
                if (value instanceof java.util.List) {
                    for (Object itemValue : (java.util.List) value) {
                        addPart(builder, key, itemValue);
                    }
                } else {
                    addPart(builder, key, value);
                }
            }
            httpPost.a(builder.a());
            e.a.a.a.t httpResponse = getHttpClient().b().a(httpPost, getHttpClient().c());
            if (200 == httpResponse.getStatusLine().getStatusCode())
				result = e.a.a.a.o.f_2.a(httpResponse.getEntity(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on success and on failure alike.
        ProgressHelper.dismissAllDialogs();
        return result;
    }


    public static String buildUrl(String url) {
        return appendCommonParams(TextUtils.isEmpty(url) || url.startsWith("https://")
                ? url : toAbsoluteUrl(url));
    }

    /**
     * Only String, Long, Integer, File and InputStream values are sent. Any other type, or null,
     * is dropped silently.
     */
    private static void addPart(e.a.a.a.g.a.k builder, String key, Object value) {
        if (value instanceof String || value instanceof Long || value instanceof Integer) {
            builder.a(key, value.toString(), contentType);
        } else if (value instanceof File) {
            builder.a(key, (File) value);
        } else if (value instanceof InputStream) {
            builder.a(key, (InputStream) value);
        }
    }

    /**
     * Joins with "&" if the URL already has a query, else with "?". For example, "/a?x=1" becomes
     * "/a?x=1&" plus the params. Empty params leave the URL unchanged.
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
     * Expects httpClient to be set. A missing token is stored as "".
     */
    public static void saveToken() {
        httpClient.a("token", PrefsHelper.getString2("token", ""));
    }
}
