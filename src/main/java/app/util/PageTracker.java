/*
 * Collects page-view and event analytics. trackPage and trackEvent queue a TrackActivityRunnable
 * or TrackPageRunnable on one background executor; the runnable resolves a page id and calls
 * sendPageEvent. sendPageEvent builds a map from fixed app fields, the current user, the app
 * version, and underscore-separated pairs read from resources named after the event and page ids.
 * It then hands the map to an EventReportHandler as message 0. reportEvent uploads only maps that
 * carry an eventId, through PlatformApi. getInstance shares one lazily created tracker.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import app.http.PlatformApi;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.user.User;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @Title PageTracker
 * @Description 监听页面
 */

public final class PageTracker {

    /**
     * Companion hands out the singleton that getInstance creates lazily.
     */
    public static final Companion companion = new Companion(null);
    private static PageTracker instance = null;
    /**
     * Maps an activity's simple class name to its page id. getPageId checks this table first, so a
     * listed name never reaches the intent-based cases below.
     */
    private static Map eventCodes = new HashMap();

    static {
        eventCodes.put("gooddetail", "1001");
        eventCodes.put("PayWayChooseActivity", "1002");
        eventCodes.put("OfflinePAySuccessActivity", "1003");
        eventCodes.put("ShippingActivity", "1009");
        eventCodes.put("ShippingResultActivity", "1010");
        eventCodes.put("ScanShipmentActivity", "1011");
        eventCodes.put("PublishActivity", "1017");
        eventCodes.put("DocumentFilterActivity", "1018");
        eventCodes.put("ChatActivity", "1019");
        eventCodes.put("ChatSelectGoodsActivity", "1019_03");
        eventCodes.put("StockBillFilterActivity", "1020");
    }

    /**
     * Receives each assembled map from sendPageEvent and holds a reference back to this tracker.
     */
    private Handler handler = new EventReportHandler(this);

    private PageTracker() {

    }


    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Static, so Java can call PageTracker.Companion.getInstance() as well as
         * PageTracker.companion.getInstance().
         */
        public static PageTracker getInstance() {
            return PageTracker.getInstance();
        }
    }

    /**
     * Ignores the marker and delegates to the private constructor.
     */
    public PageTracker(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Created on first use; the second null check runs under the class lock so two threads
     * cannot both create one.
     */
    public static final PageTracker getInstance() {
        if (instance == null) {
            synchronized (PageTracker.class) {
                if (instance == null) {
                    instance = new PageTracker(null);
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared instance. Passing null makes the next getInstance call create a new one.
     */
    public static final void setInstance(PageTracker inst) {
        instance = inst;
    }

    /**
     * Tasks queued here run one at a time, in submission order.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

      private static ExecutorService getExecutor()
   {

      return executor;
   }

   private static void setExecutor( ExecutorService service)
   {
      executor = service;
   }
    //将信息记录到子线程执行
    public final void trackPage(Activity context, String... key) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A shut-down executor would reject execute, so a new single-thread executor is installed
        // before queuing.
        if (getExecutor().isShutdown() || getExecutor().isTerminated()) {
           ExecutorService service = Executors.newSingleThreadExecutor();
           Intrinsics.checkExpressionValueIsNotNull(service, "Executors.newSingleThreadExecutor()");
            setExecutor(service);
        }
        // Returns at once. The page id is resolved and the report assembled on the worker thread.
        getExecutor().execute( new TrackActivityRunnable( this, key, context));
    }
    //记录事件
    public final void trackEvent(final Activity context, final String eventId, final String... key) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // While debug logging is on, events are not queued at all, whereas trackPage always
        // queues.
        if (LogUtils.isDebugEnabled()) {
            return;
        }
        //使用子线程记录
        if (getExecutor().isShutdown() || getExecutor().isTerminated()) {
           ExecutorService service = Executors.newSingleThreadExecutor();
            Intrinsics.checkExpressionValueIsNotNull(service, "Executors.newSingleThreadExecutor()");
            setExecutor(service);
        }
        getExecutor().execute( new TrackPageRunnable( this, key, context, eventId));
    }
    /**
     * track and onEvent both forward unchanged to trackEvent.
     */
    public final void track(Activity context, String eventId, String... key) {
        trackEvent(context, eventId, key);
    }

    public final void onEvent(Activity context, String eventId, String... key) {
        trackEvent(context, eventId, key);
    }

    //获取页面id
    public final String getPageId(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "name");
        // The lookup uses the simple class name, so activities with the same name in different
        // packages share an entry.
        String pageId = (String) eventCodes.get(activity.getClass().getSimpleName());
        if (pageId == null) {
            String simpleName = activity.getClass().getSimpleName();
            if (simpleName != null) {
                switch (simpleName) {
                    // The check is case-sensitive. Example: a value extra of lowerList gives
                    // 1019_02, any other non-empty value gives 1019_01, and a missing or empty
                    // extra leaves pageId null.
                    case "ChatSelectOrderActivity": {
                        //订单选择页面，根据传入的value计算pageId
                        String content = activity.getIntent().getStringExtra("value");
                        if (content != null && content.length() != 0) {
                            if (StringsKt.contains(content, "lower", false)) {
                                pageId = "1019_02";
                            } else {
                                pageId = "1019_01";
                            }
                        }
                        break;
                    }
                    case "OrderListActivity": {
                        boolean flag = true;
                        // A missing extra defaults to true here, so 1005 is returned unless the
                        // intent sets boolean to false, which gives 1007.
                        flag = activity.getIntent().getBooleanExtra("boolean", flag);
                        if (flag) {
                            return "1005";
                        }

                        return "1007";
                    }
                    case "OrderFilterActivity": {
                        boolean flag = false;
                        // Here the default is false, so 1008 is returned unless the intent sets
                        // boolean to true, which gives 1006.
                        flag = activity.getIntent().getBooleanExtra("boolean", flag);
                        if (flag) {
                            return "1006";
                        }

                        return "1008";
                    }
                    case "OrderDetailActivity": {
                        int isMy = -1;
                        // isMy 1 gives 1012 and 2 gives 1013. Any other value, including the
                        // missing-extra default of -1, returns null, and the runnables then skip
                        // the page.
                        isMy = activity.getIntent().getIntExtra("isMy", isMy);
                        if (isMy == 1) {
                            return "1012";
                        }

                        if (isMy != 2) {
                            return pageId;
                        }

                        return "1013";
                    }
                    default:
                        break;
                }
            }

            return pageId;
        } else {
            return pageId;
        }
    }

    /**
     * Static bridge used by TrackActivityRunnable. When mask has the 4 bit set, the eventId
     * argument is replaced by null before delegating, so a page view is sent with no event.
     */
    public static void sendPageEvent(PageTracker tracker, Context context, String pageKey, String eventId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            eventId = null;
        }
        tracker.sendPageEvent(context, pageKey, eventId);
    }

    public final void sendPageEvent(Context context, final String pageKey, String eventId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(pageKey, "pageKey");
        if (LogUtils.isDebugEnabled()) {
            LogUtils.logDebug("============>组装数据");
        }
        //组装数据
        final Map map = new HashMap();

        // Every map carries these fixed fields. The timestamp is taken when the map is assembled,
        // not when tracking was requested.
        map.put("timestamp", System.currentTimeMillis());
        map.put("application", "销售APP_android");
        map.put("app", "销售APP");
        map.put("terminal", "android");
        map.put("pageId", pageKey);

        MbbAplication app = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");

        // userId is added only when a user is logged in. Otherwise the key is simply absent.
        if (app.getCurrentUser() != null) {
            app = MbbAplication.getAppContext();
            Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
            User user = app.getCurrentUser();
            Intrinsics.checkExpressionValueIsNotNull(user, "MbbAplication.getAppContext().user");
            user.getUserId();

            app = MbbAplication.getAppContext();
            Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
            User currentUser = app.getCurrentUser();
            Intrinsics.checkExpressionValueIsNotNull(currentUser, "MbbAplication.getAppContext().user");
            map.put("userId", currentUser.getUserId());
        }

        app = MbbAplication.getAppContext();
        Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
        // supplierId follows the same rule as userId.
        if (app.getCurrentUser() != null) {

            app = MbbAplication.getAppContext();
            Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
            User user = app.getCurrentUser();
            Intrinsics.checkExpressionValueIsNotNull(user, "MbbAplication.getAppContext().user");
            user.getSupplierId();

            app = MbbAplication.getAppContext();
            Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
            User currentUser = app.getCurrentUser();
            Intrinsics.checkExpressionValueIsNotNull(currentUser, "MbbAplication.getAppContext().user");
            map.put("supplierId", currentUser.getSupplierId());
        }

        // The version is added only when non-empty.
        String version = AppUtils.getAppVersion(context);
        if (version != null && version.length() != 0) {
            map.put("version", AppUtils.getAppVersion(context));
        }

        // For an event, the string resource named e plus the id must exist and be non-empty; for
        // id 42 that is e42. If it does not, the method returns and nothing is reported.
        if (eventId != null) {
            //按照事件id获取事件资源
            map.put("eventId", eventId);
            String eventCode = getStringResource(context, "e" + eventId);
            if (eventCode == null || eventCode.length() == 0) {
                return;
            }

            // The resource text is split on underscores, and the first two pieces become one key
            // and its value. For example, source_home adds source mapped to home.
            List eventcodes = splitPair(eventCode);

            if (eventcodes != null) {
                map.put(eventcodes.get(0), eventcodes.get(1));
            }
        }

        //根据页面资源
        String[] arrays = getStringArrayResource(context, "p" + pageKey);
        if (arrays != null && arrays.length != 0) {
            //完善map
            for (String pair : arrays) {
                //分割
                List pairlist = splitPair(pair);

                if (pairlist != null) {
                    map.put(pairlist.get(0), pairlist.get(1));
                }
            }

            if (LogUtils.isDebugEnabled()) {
                for (Object item : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;

                    LogUtils.logDebug("map=>key:" + entry.getKey() + ",value:" + entry.getValue());
                }
            }

            if (LogUtils.isDebugEnabled()) {
                LogUtils.logDebug("============>数据组装结束");
            }

            //将数据交给handler上报
            Handler reportHandler = this.handler;
            // The map travels as the obj of a message whose what is 0.
            reportHandler.sendMessage(reportHandler.obtainMessage(0, map));
        }
    }

    private void reportEvent(Map<String, Object> params) {

        // Maps with no eventId, such as plain page views, are not uploaded.
        if ((params != null ? params.get("eventId") : null) == null) {
            return;
        }
        PlatformApi.uploadHistoryRecord(params, new EventLogCallback(params));
    }

    /**
     * Static bridge that gives other classes access to the private reportEvent.
     */
    public static final void reportEvent(PageTracker tracker, Map map) {
        tracker.reportEvent(map);
    }

    private List<String> splitPair(String pairString) {
        // Splits on every underscore with no limit, so a_b_c yields three pieces, of which callers
        // read only the first two.
        return (List) StringsKt.split((CharSequence) pairString, new String[]{"_"}, false, 0);
    }

    private String getStringResource(Context context, String key) {
        String value = null;

        try {
            // getIdentifier returns 0 for an unknown name, getString(0) then throws, and the catch
            // turns that into null.
            int identifier = context.getResources().getIdentifier(key, "string", context.getPackageName());
            return context.getResources().getString(identifier);
        } catch (Exception e) {
            return value;
        }
    }

    private String[] getStringArrayResource(Context context, String key) {
        String[] values = null;

        try {
            // Same lookup for an array resource. Any failure yields null.
            int identifier = context.getResources().getIdentifier(key, "array", context.getPackageName());
            return context.getResources().getStringArray(identifier);
        } catch (Exception e) {
            return values;
        }
    }

}
