/*
 * Static helpers used across the app: they format times and money amounts, read the logged-in
 * user's feature flags, load, scale and compress images, send WeChat share and mini program
 * requests, and build dialogs, toasts and notifications. Most user lookups share one pattern: when
 * MbbAplication holds no current user, it is reloaded from ObjectFileStore and the flag is then
 * read from it or its system config. Shared static state includes the date formats, the cached
 * version and device id, the reused toast, the last alert time, a lazily built Gson, the last
 * image options and a daemon timer for delayed notification cancels. The block at the end adds
 * alternate names that only delegate to the primary helpers.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.agent.AgentLevel;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.user.SystemCofig;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.model.wallet.BankCardBean;
import com.jalnetia.app.view.InviteCodeProvider;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.CommonToast;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.dialog.IosDialog;
import com.obratra.baselib.view.dialog.ShareDialog;
import com.obratra.baselib.view.permission.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.callback.IntCallback;
import app.http.PlatformApi;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import lombok.SneakyThrows;

/**
 * Every member is static, so the cached fields here are shared by all callers in the process.
 */
public class AppUtils {


    public static String formatDateTime(long time) {

        // 0 is taken as "no time" and gives an empty string; the other format methods have no such
        // guard and render 0 as the epoch start in the device's time zone.
        if (time == 0) return "";
        return dateTimeFormat.format(new Date(time));
    }
    public static String  formatDateMinute(long time) {

        return dateMinuteFormat.format(new Date(time));
    }

    public static String formatDate(long time) {

        return dateFormat.format(new Date(time));
    }

    public static String formatDotDate(long time) {

        return dotDateFormat.format(new Date(time));
    }


    public static String formatTime(long time) {

        return timeFormat.format(new Date(time));

    }


    public static String formatDateTimeColon(long time) {

        return dateTimeColonFormat.format(new Date(time));

    }

    /**
     * Scales the stored amount down by 10000 and always prints two decimals with at least one
     * integer digit.
     */
    public static String formatYuan(long fen) {

        try {
            DecimalFormat df = new DecimalFormat("######0.00");

            // fen / 100 is long integer division, so the last two digits are dropped before the
            // double step: 123456 gives 1234, then 12.34, then "12.34"; 123499 also prints
            // "12.34", and 50 prints "0.00".
            double d = fen / 100;
            double value = d / 100;
            return df.format(value) + "";
        } catch (Exception e) {
        }
        return "0.00";
    }

    /**
     * Same conversion as formatYuan, but 0 and any formatting failure give "0" instead of "0.00";
     * a nonzero amount below 100 still prints "0.00" because of the integer division.
     */
    public static String formatYuanOrZero(long fen) {

        if (fen == 0) {
            return "0";
        }

        try {
            DecimalFormat df = new DecimalFormat("######0.00");

            double d = fen / 100;
            double value = d / 100;
            return df.format(value) + "";
        } catch (Exception e) {
        }
        return "0";
    }

    /**
     * The inverse scale of formatYuan: the decimal text is multiplied by 10000 and cut toward zero
     * by the long cast, so "1.5" gives 15000. Empty text gives 0; null or non-numeric text throws
     * inside the try, the trace is printed and 0 is returned as well.
     */
    public static Long parseAmount(String amount) {
        long value = 0L;
        try {
            if (!amount.isEmpty()) {
                value = (long) (Double.valueOf(amount) * 10000.0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @SneakyThrows
    public static Long parseDateToMillis(String dateStr, boolean isDateTime) {

        Date date = null;
        if (isDateTime) {
            date = dateMinuteFormat.parse(dateStr);
        } else {
            date = dateFormat.parse(dateStr);
        }
        return date.getTime();
    }

    public static String formatRelativeTime(long time) {

        try {
            // The "yesterday" bound is exactly 24 hours before now, not the start of yesterday, so
            // the 昨天 label covers only the span from now minus 24 hours up to midnight today. At
            // 10:00, a time of 15:00 yesterday shows "昨天 15:00", while 09:00 yesterday falls
            // through to the MM-dd HH:mm form.
            Date yesterday = new Date(new Date().getTime() - 86400000L);
            Date today = AppUtils.startOfDay(new Date());

            Date date = new Date(time);
            // A time exactly at midnight today is neither after nor before today and falls through
            // to MM-dd HH:mm; times later than now still count as today and show only HH:mm.
            if (date.after(yesterday) && date.before(today)) {
                return "昨天 " + timeShortFormat.format(date);
            } else if (date.after(today)) {


                return timeShortFormat.format(date);
            }
            return shortDateTimeFormat.format(date);
        } catch (Exception e) {

        }
        // Reached only when formatting throws, so callers must accept null here.
        return null;

    }

    /**
     * Truncates to 00:00:00.000 in the default time zone using a fresh Calendar; the passed Date
     * object itself is left unchanged.
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Long.parseLong reports null, empty or non-numeric text with NumberFormatException, which is
     * not among the caught types and therefore reaches the caller.
     */
    public static Long parseLongSafe(String str) {

        try {
            return Long.parseLong(str);
        } catch (ClassCastException e) {

        }
        return 0L;
    }

    /**
     * SimpleDateFormat instances shared by the format and parse methods above; each is built with
     * the default locale and formats in the default time zone.
     */
    static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static SimpleDateFormat dateTimeColonFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    static SimpleDateFormat secondsFormat = new SimpleDateFormat("s");
    static SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    static SimpleDateFormat timeShortFormat = new SimpleDateFormat("HH:mm");
    static SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    static SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Used as WeChat request transaction ids; two calls with the same prefix in the same
     * millisecond return the same key, and a null prefix yields the bare millisecond count.
     */
    public static String makeUniqueKey(String prefix) {

        if (prefix == null)
            return String.valueOf(System.currentTimeMillis());
        return prefix + System.currentTimeMillis();
    }

    public static String getDeviceId2(Context context) {
        // Caches the telephony id in the static deviceId; while the cached value is null or empty
        // the lookup runs again on every call, so a failure such as a SecurityException without
        // the phone-state permission stores "" and is retried next time.
        if (TextUtils.isEmpty(deviceId)) {
            try {
                TelephonyManager telephonyManager = null;
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = telephonyManager.getDeviceId();
            } catch (Exception ex) {
                deviceId = "";
            }
        }
        return deviceId;
    }

    /**
     * Keeps only the first and last character around a fixed run of 16 asterisks, whatever the
     * length: "abcdef" becomes "a****************f" and a single "x" becomes "x****************x".
     * Blank input, including the text "null", gives "".
     */
    public static String maskString(String str) {
        if (isNotBlank(str)) {
            char first = str.charAt(0);
            char end = str.charAt(str.length() - 1);
            return first + "****************" + end;


        }
        return "";
    }

    public static String getUmengChannel(Context context) {
        String channelId = "";
        try {

            ApplicationInfo appInfo = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // Because of string concatenation, a missing UMENG_CHANNEL key appends the text
            // "null", and a numeric meta-data value is appended as its decimal text.
            channelId += appInfo.metaData.get("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelId;

    }


    /**
     * Cache for getVersionCode: 0 means not yet read, so a package whose real version code is 0 is
     * looked up again on every call.
     */
    public static int versionCode = 0;
    /**
     * Cache for getVersionName; null or empty means not yet read, so a failed lookup is retried on
     * the next call.
     */
    public static String versionName;


    public static int getVersionCode(Context context) {
        if (versionCode == 0) {

            PackageManager pm = context.getPackageManager();

            try {
                PackageInfo info = pm.getPackageInfo(
                        context.getPackageName(), 0);

                versionCode = info.versionCode;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        return versionCode;
    }


    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName)) {

            PackageManager pm = context.getPackageManager();

            try {
                PackageInfo info = pm.getPackageInfo(
                        context.getPackageName(), 0);

                versionName = info.versionName;
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        return versionName;
    }


    /**
     * Toast last created by showToast and reused only when CommonToast.toastKind is 2.
     */
    public static CommonToast toast;
    /**
     * Time of the last alert played by playAlertSound; set back to 0 whenever an alert is skipped.
     */
    public static long lastRingMillis;
    /**
     * Options from the latest buildDisplayOptions call; every call overwrites it.
     */
    public static DisplayImageOptions displayOptions;
    public static String deviceId;
    private static DecimalFormat decimalFormat = new DecimalFormat("##.##");

    /**
     * An existing toast is cancelled first on API levels below 14, and it is replaced by a new one
     * unless CommonToast.toastKind is 2. The toast is shown and only then given the text through
     * setMessage, so a reused toast ends up showing the new message.
     */
    public static void showToast(Context context, String txt) {
        if (toast != null) {
            if (Build.VERSION.SDK_INT < 14) {
                toast.cancel();
            }
            if (CommonToast.toastKind != 2) {
                toast = CommonToast.makeCommonToast(context, txt);
            }

        } else {
            toast = CommonToast.makeCommonToast(context, txt);
        }
        toast.show();
        toast.setMessage(txt);

    }

    /**
     * A network that is still connecting counts as connected; no active network, so null info,
     * gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Looks only at the top task: true when its top activity belongs to another package. An empty
     * task list gives false, so the app is then treated as being in the foreground.
     */
    public static boolean isRunningInBackground(Context context) {
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        return !runningTasks.isEmpty()
                && !runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }



    public static boolean isBlank(String s) {
        // Null, empty, whitespace-only and the literal text "null" in any case all count as blank;
        // isNotBlank, maskString, hasText and isJson build on this.
        return (TextUtils.isEmpty(s) || s.trim().length() == 0 || s.equalsIgnoreCase("null"));
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Loads the stored user into MbbAplication when memory holds none, then reads from it; a user
     * must exist in memory or in ObjectFileStore for the final read.
     */
    public static boolean isAreaPartner2() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().isAreaPartner();

    }


    /**
     * Tolerates every missing piece: no user, no common address or no address detail all give
     * false.
     */
    public static boolean hasCommonAddress() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        if (MbbAplication.getApp().getCurrentUser() == null) {
            return false;
        }
        if (MbbAplication.getApp().getCurrentUser().getCommonAddress() == null) {
            return false;
        }
        return MbbAplication.getApp().getCurrentUser().getCommonAddress().getAddressDetail() != null;

    }

    /**
     * True once saveCloseTime has stored a time under "closeTime"; nothing in this class removes
     * that key.
     */
    public static boolean hasCloseTime() {
        return PrefsHelper.get("closeTime", 0L) != 0L;

    }

    public static void saveCloseTime() {
        PrefsHelper.put("closeTime", System.currentTimeMillis());

    }

    /**
     * Empty or null text leaves the clipboard untouched; other text is stored trimmed, and no
     * toast is shown.
     */
    public static void copyToClipboard(String txt, Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (!TextUtils.isEmpty(txt)) {
            cmb.setText(txt.trim());

        }
    }

    /**
     * Unlike copyToClipboard, copies the text as given, with no empty check or trimming, and
     * always confirms with a toast.
     */
    public static void copyText(Activity activity, String txt) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(txt);
        showToast(activity, "复制成功");
    }

    /**
     * Limits alerts to one per 6 seconds, but a skipped call resets lastRingMillis to 0, so the
     * call after a skipped one always plays. Calls at 0 s, 3 s and 4 s therefore play, skip and
     * play.
     */
    @SuppressLint("MissingPermission")
    public static void playAlertSound(Context context) {
        //	1.使用Android集成的播放器播放，系统默认的通知提示音
        if (System.currentTimeMillis() - lastRingMillis > 6000) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
            mRingtone.play();

            //2.使用震动
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern alternates off and on times in milliseconds: wait 100, vibrate 400,
            // pause 100, vibrate 400; repeat index -1 plays it once.
            vibrator.vibrate(new long[]{100, 400, 100, 400}, -1);
            lastRingMillis = System.currentTimeMillis();
        } else {
            lastRingMillis = 0;
        }

    }

    /**
     * Does nothing when no activity is tracked or the top one is already LoginActivity, compared
     * by simple class name. Otherwise it clears the session first, then starts login as a new task
     * from the top activity and shows the expiry toast through it.
     */
    public static void checkLoginExpired() {


        if (isNotEmpty(ActivityStackManager.getInstance().getStack())) {

            if (!ActivityStackManager.getInstance().getTopActivity().getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())) {
                MbbAplication.getApp().logout();
                IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
                AppUtils.showToast(ActivityStackManager.getInstance().getTopActivity(), "当前身份过期，请重新登录");

            }

        }

    }


    /**
     * Can return null when neither memory nor ObjectFileStore holds a user; the reload also puts
     * whatever the store returns into the in-memory slot.
     */
    public static User getCurrentUser() {
        if (MbbAplication.getApp().getCurrentUser() == null) {

            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser();
    }

    public static String getShareToken2() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getShareToken();
    }

    public static String getCellphone2() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getCellphone();
    }

    public static String getAccount2() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getAccount();
    }

    public static boolean canExchangeLowerInventory() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isExchangeLowerInventoryToUpper();

    }
    public static boolean showsSupplierPoints() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isSupplierMyProfileShowPoints();

    }

    public static boolean canSendRedPacket() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isRedPacketAllowed();


    }
    public static boolean canSupplierSettle() {
        // Reloads from ObjectFileStore when the user is missing or has no system config, so the
        // flag is then read from the stored copy's config.
        if (MbbAplication.getApp().getCurrentUser() == null|| MbbAplication.getApp().getCurrentUser().getSystemConfig()==null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isSupplierSettlement();


    }

    public static boolean needsAgreementSign() {
        if (MbbAplication.getApp().getCurrentUser() == null|| MbbAplication.getApp().getCurrentUser().getSystemConfig()==null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }

         // True only when the supplier requires an agreement and this user has not yet agreed to
         // it.
         return MbbAplication.getApp().getCurrentUser().isSupplierAgreement()&&!MbbAplication.getApp().getCurrentUser().isAgreement();

    }

    public static boolean canOfflinePay() {
        if (MbbAplication.getApp().getCurrentUser() == null || MbbAplication.getApp().getCurrentUser().getSystemConfig() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }

        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isOfflinePayment();


    }
    public static boolean canRechargeBySelf() {
        if (MbbAplication.getApp().getCurrentUser() == null || MbbAplication.getApp().getCurrentUser().getSystemConfig() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }

        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isRechargeBySelf();


    }


   public static String getToken() {
       // Session token kept under the PrefsHelper key "token"; "" when none has been stored.
       String token= PrefsHelper.get("token", "");
        return token;
    }

    /**
     * Chooses the separator from the existing query: "a" gives "a?token=T", "a?" gives "a?token=T"
     * and "a?b=1" gives "a?b=1&token=T". The token is inserted as stored, with no URL encoding,
     * and a null url throws.
     */
    public static String appendToken(String url) {
        String tokenParam = "token=" + PrefsHelper.get("token", "");
        if (url.contains("?")) {
            return url.endsWith("?") ? url + tokenParam : url + "&" + tokenParam;
        }
        return url + "?" + tokenParam;
    }


    public static String buildSaleProductUrl(String productId) {

        // Query pairs are appended straight onto the configured sale product URL, so that URL must
        // already end with "?" or "&". The user is read from memory without the ObjectFileStore
        // fallback for every part except the red packet flag, which goes through canSendRedPacket;
        // both flags are sent as 1 or 0.
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().getSaleProductUrl()
                + "productId=" + productId + "&sourceUserId=" + MbbAplication.getApp().getCurrentUser().getUserId() + "&shareToken=" +
                MbbAplication.getApp().getCurrentUser().getShareToken() + "&token=" + getToken() + "&instant=true" +
                "&unitedInventoryNeeded=" + (MbbAplication.getApp().getCurrentUser().getSystemConfig().isUnitedInventoryNeeded() ? 1 : 0)
                + "&redPacketAllowed=" + (AppUtils.canSendRedPacket() ? 1 : 0);

    }

    public static String getSupplierNickname() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        // A user without a supplier gives an empty nickname instead of failing.
        if (MbbAplication.getApp().getCurrentUser().getSupplier() == null) {
            return "";
        }
        return MbbAplication.getApp().getCurrentUser().getSupplier().getNickname();

    }

    public static String getSupplierServicePhone() {
        if (MbbAplication.getApp().getCurrentUser() == null || MbbAplication.getApp().getCurrentUser().getSystemConfig() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        // If the config is still missing after the reload, an empty phone number is returned.
        if (MbbAplication.getApp().getCurrentUser().getSystemConfig() == null) {
            return "";
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().getSupplierCustomerServicePhone();


    }

    public static boolean needsUnitedInventory() {
        if (MbbAplication.getApp().getCurrentUser() == null || MbbAplication.getApp().getCurrentUser().getSystemConfig() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }

        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isUnitedInventoryNeeded();

    }

    /**
     * Null or recycled bitmaps give null. PNG is lossless, so the quality value 100 has no effect.
     * With recycle true the bitmap is released after encoding and must not be drawn afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = out.toByteArray();
        try {
            out.close();
        } catch (Exception e) {

        }
        return result;

    }

    // 先缩放到 750x600，再按面积比例缩小，直到 PNG 大小不超过 maxKb
    public static byte[] bitmapToLimitedBytes(Bitmap bitmap, double maxKb) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        // The first pass resizes to exactly 750×600, whatever the source aspect ratio, through the
        // float overload of scaleBitmap.
        Bitmap scaled = scaleBitmap(bitmap, 750.0F, 600.0F);
        byte[] bytes = bitmapToPngBytes(scaled, false);
        // Integer division counts whole kilobytes only, so 32.9 KB is treated as 32.
        int sizeKb = bytes.length / 1024;
        while (sizeKb > maxKb) {
            // Each pass divides both sides by the square root of size over limit, which shrinks
            // the area by that ratio. With maxKb 32 and a 128 KB PNG the ratio is 4, so 750×600
            // becomes 375×300; the loop repeats because PNG size does not follow area exactly.
            double ratio = sizeKb / maxKb;
            scaled = scaleBitmap(scaled, scaled.getWidth() / Math.sqrt(ratio), scaled.getHeight() / Math.sqrt(ratio));
            bytes = bitmapToPngBytes(scaled, false);
            sizeKb = bytes.length / 1024;
        }
        return bytes;
    }

    /**
     * Scale factors are target over source on each axis, so the output takes the target's aspect
     * ratio: 1500×1200 scaled to 750×600 uses 0.5 both ways. This overload has no null or recycled
     * checks, unlike the double overload.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Returns null for a null or recycled bitmap or a target side of zero or less; otherwise it
     * scales with the same filtered matrix as the float overload.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        if (bitmap == null) {
            return null;
        }
        if (bitmap.isRecycled()) {
            return null;
        }
        if (newWidth <= 0.0 || newHeight <= 0.0) {
            return null;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * Blocks on the network, so it has to run off the main thread. Malformed URLs and I/O errors
     * give null, HttpURLConnection throws from getInputStream for error status codes, and
     * decodeStream itself returns null for data it cannot decode.
     */
    public static Bitmap loadBitmapFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            connection.disconnect();
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap decodeScaledBitmap(Uri uri, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        double ratio;
        // When density is above 1 the target is the screen size in dp rather than pixels: a
        // 1080×1920 screen at density 3 asks for 360×640. Densities of 1 or less keep the pixel
        // size.
        if (density > 1.0F) {
            ratio = 1.0F / density;
        } else {
            ratio = 1.0;
        }
        int width = (int) (displayMetrics.widthPixels * ratio);
        int height = (int) (displayMetrics.heightPixels * ratio);
        // The bitmap field of BitmapUtils.decodeSampled's result goes to
        // BitmapUtils.rotateIfNeeded together with the uri, and that result's bitmap field is
        // returned.
        return BitmapUtils.rotateIfNeeded(context, BitmapUtils.decodeSampled(context, uri, width, height).bitmap, uri).bitmap;
    }


    /**
     * Referer value that buildHeaderUrl attaches to Glide requests for URLs starting with "http".
     */
    private static final String REFERER = "www.mall-app.example";

    public static String toJson2(Object obj) {
        return getGson().toJson(obj);
    }

    /**
     * Any parse or mapping failure gives null, and the message is logged only when LogUtils debug
     * output is on, so callers have to check for null.
     */
    public static <T> T fromJson2(String json, Type cls) {
        try {
            return getGson().fromJson(json, cls);
        } catch (Exception e) {
            if (LogUtils.isDebugEnabled()) {
                LogUtils.logDebug(e.getMessage() + "");
            }
        }
        return null;
    }


    private static Gson gson = null;

    /**
     * Lazily builds a single default Gson that toJson2 and fromJson2 reuse for every later call.
     */
    private static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }


    public static <T> T parseJson(String json, Class<T> clz) {
        return fromJson2(json, (Type) clz);
    }

    public static boolean isMultiUserEnabled() {

        // The flag is stored per phone number under "isMultiUser_" plus the cellphone, as written
        // by setMultiUser, and getCurrentUser must return a user here.
        boolean b = PrefsHelper.get("isMultiUser_" + getCurrentUser().getCellphone(), false);

        return b;
    }

    public static void setMultiUser(boolean b, String cellphone) {


        PrefsHelper.put("isMultiUser_" + cellphone, b);

    }

    public static boolean canAgentRechargeForLower() {
        if (MbbAplication.getApp().getCurrentUser() == null || MbbAplication.getApp().getCurrentUser().getSystemConfig() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isAgentRechargeForLower();


    }

    public static boolean canUseBusinessSchool() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isAgentBusinessSchool();


    }

    public static boolean canInviteAgentByMiniapp() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getSystemConfig().isInviteAgentByMiniapp();


    }


    public static void loadImage(Context context, String url, ImageView imageView) {


        // All three branches use the same 480×800 size limit, no animation, SOURCE disk caching
        // and the default person placeholder.
        if (!TextUtils.isEmpty(url)) {


            // The test also matches "https", so every web URL goes through buildHeaderUrl to carry
            // the Referer header, while other non-empty strings such as paths load as they are.
            if (url.startsWith("http")) {

                Glide.with(context).load(buildHeaderUrl(url))
                        .placeholder(R.drawable.default_icon_person)
                        .override(480,800)

                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
            } else {


                Glide.with(context).load(url).placeholder(R.drawable.default_icon_person)
                        .override(480,800)

                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);

            }
        } else {
            // Null or empty URLs load "" with the same placeholder options.
            Glide.with(context).load("").placeholder(R.drawable.default_icon_person)

                    .override(480,800)
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        }


    }

    /**
     * The caller picks the placeholder; no Referer header is added, even for web URLs.
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder)
                .override(480,800)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void loadAppIcon(String url, ImageView imageView) {


        // Glide is bound to the application rather than an activity, so the request is not tied to
        // a screen's lifecycle.
        Glide.with(MbbAplication.getApp()).load(url).placeholder(R.drawable.default_app)
                .override(480,800)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    /**
     * Wraps the url in a GlideUrl whose LazyHeaders carry only the Referer header.
     */
    private static GlideUrl buildHeaderUrl(String url) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        builder.addHeader("Referer", REFERER);
        LazyHeaders cookies = builder.build();
        GlideUrl glideUrl = new GlideUrl(url, cookies);
        return glideUrl;
    }

    /**
     * Loads the product image as a 200×200 center-cropped bitmap for WeChatShareTarget, with
     * default_app on error, and shows no loading dialog, unlike loadProductImage, which asks for
     * 150×150 without cropping.
     */
    public static void loadProductThumbnail(Activity activity, Product product) {
        Glide.with(MbbAplication.getApp()).load(product.getProductImage()).asBitmap()
                .centerCrop()
                .override(200, 200)
                .error(R.drawable.default_app)
                .into(new WeChatShareTarget(product));
    }

    public static void setImageByName(Context context, String name, ImageView imageView) {
        try {
            // The drawable is resolved by name at run time; getIdentifier returns 0 for unknown
            // names, and that 0 is what setImageResource then receives.
            imageView.setImageResource(context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setPayChannelIcon(Context context, String channel, ImageView imageView) {
        // Looks for a drawable named icon_ plus the lower-cased channel, so "WX_APP" looks up
        // icon_wx_app. When none exists, a channel containing "wx" falls back to icon_wx_pub and
        // any other to icon_other_pay.
        int identifier = context.getResources()
                .getIdentifier("icon_" + channel.toLowerCase(), "drawable", context.getPackageName());
        if (identifier == 0) {
            if (channel.toLowerCase().indexOf("wx") >= 0) {
                imageView.setImageResource(R.drawable.icon_wx_pub);
            } else {
                imageView.setImageResource(R.drawable.icon_other_pay);
            }
        } else {
            imageView.setImageResource(identifier);
        }
    }

    /**
     * URLs on the app's own image host get the suffix "750x0" appended directly, OSS URLs get the
     * x-oss-process resize query for width 750, and any other URL, including null, is returned
     * unchanged. The own-host check runs first, so a URL matching both gets only the suffix.
     */
    public static String resizeImageUrl(String url) {
        if (url != null) {
            if (url.contains("www.mall-app.example")) {
                return url + "750x0";
            }
            if (url.contains("aliyuncs.com")) {
                url = url + "?x-oss-process=image/resize,w_750";
            }
        }
        return url;
    }

    /**
     * Same rules with a caller-chosen width: 300 appends "300x0" on the own host, or a resize
     * query ending in w_300 on OSS.
     */
    public static String resizeImageUrl(String url, int width) {
        if (url != null) {
            if (url.contains("www.mall-app.example")) {
                return url + width + "x0";
            }
            if (url.contains("aliyuncs.com")) {
                url = url + "?x-oss-process=image/resize,w_" + width;
            }
        }
        return url;
    }


    public static void loadImage(String url, ImageView imageView, int targetWidth) {

        // The int goes to buildDisplayOptions, which uses it as the drawable shown while loading,
        // for an empty URI and on failure, not as a width.
        ImageLoader.getInstance().displayImage(url, imageView, buildDisplayOptions(targetWidth));

    }

    /**
     * The banner fills the screen minus 15 dp on each side at a height of 0.423 of its width. On a
     * 1080 px screen at density 3 the margins are 45 px, so the width is 990 and the height 418;
     * the top margin is 20 dp.
     */
    public static RelativeLayout.LayoutParams createBannerLayoutParams(Activity activity) {
        // DensityUtils is filled from the activity on first use, since a screen width of 0 means
        // it has not been set up yet.
        if (DensityUtils.screenWidth == 0) {
            DensityUtils.init(activity);
        }
        int start = DensityUtils.dip2px(activity, 15);

        int width = DensityUtils.screenWidth - start * 2;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (0.423 * width));

        params.setMargins(start, DensityUtils.dip2px(activity, 20), start, 0);
        return params;
    }


    /**
     * RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888 and has no transparency. The
     * Referer map reaches the image downloader through extraForDownloader, and memory and disk
     * caching are both on. Every call also replaces the static displayOptions.
     */
    public static DisplayImageOptions buildDisplayOptions(int targetWidth) {
        Map<String, String> map = new HashMap<>();
        map.put("Referer", "https://www.mall-app.example");

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.resetViewBeforeLoading(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.imageScaleType(ImageScaleType.EXACTLY);


        // The targetWidth value is used as the drawable resource id for the loading, empty and
        // failure states alike.
        builder.showImageOnLoading(targetWidth);
        builder.showImageForEmptyUri(targetWidth);
        builder.showImageOnFail(targetWidth);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.extraForDownloader(map);
        displayOptions = builder.build();
        return displayOptions;
    }

    // 先存 PNG，超出 maxBytes 时逐步降低 JPEG 质量
    public static byte[] compressBitmapToBytes(Bitmap bitmap, int maxBytes) {


        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // The first attempt is lossless PNG; every later attempt is JPEG, which drops
        // transparency.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        int op = 100;
        while (bos.toByteArray().length > maxBytes) {
            // Qualities run 100, 90 and so on down to 20; once op reaches 10 the loop stops, so
            // the result can still exceed maxBytes. If only quality 30 fits, JPEG is encoded eight
            // times, from 100 down to 30.
            if (op != 10) {


                bos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, op, bos);
                op -= 10;

            } else {
                break;
            }
        }
        return bos.toByteArray();

    }

    /**
     * Same scaling by 10000 as formatYuan, round-tripped through its two-decimal text into a
     * float, so 123456 gives 12.34f; any failure gives 0.0f.
     */
    public static float toYuanFloat(long fen) {

        try {
            DecimalFormat df = new DecimalFormat("######0.00");

            double d = fen / 100;
            double value = d / 100;

            return Float.valueOf(df.format(value) + "");
        } catch (Exception e) {
        }
        return 0.0f;
    }

    /**
     * The full image is sent by file path, and only a 150×150 thumbnail, stretched to a square, is
     * embedded and compressed toward 32 KB by compressBitmapToBytes. The decoded original is
     * recycled right after the thumbnail is made from it. A path that cannot be decoded makes
     * decodeFile return null, and createScaledBitmap then throws.
     */
    public static void shareImageToWeChatMoments(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(path);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        message.thumbData = compressBitmapToBytes(thumb, 32 * 1024);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeUniqueKey("img");
        req.message = message;
        // 1：朋友圈
        req.scene = 1;
        MbbAplication.wxApi.sendReq(req);
    }

    /**
     * The card takes the share URL, product name and promotion word; its thumbnail is the bundled
     * icon_share_buy drawable, not the product image, and is recycled once it has been encoded.
     */
    public static void shareProductWebpage(Activity activity, Product product) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = product.getShareURL();
        WXMediaMessage message = new WXMediaMessage(webpageObject);
        message.title = product.getProductName();
        message.description = product.getPromotionWord();
        message.thumbData = bitmapToPngBytes(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_share_buy), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeUniqueKey("webpage");
        req.message = message;
        // 0：会话
        req.scene = 0;
        MbbAplication.wxApi.sendReq(req);
    }

    /**
     * Sets WeChat's image share activity as an explicit component and passes a file Uri; the
     * chooser titled 分享图片 wraps that single target.
     */
    public static void shareImageToWeChat(Activity activity, String path) {
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        LogUtils.logDebug("url:" + uri.getPath().toString());
        intent.setType("image/*");
        activity.startActivity(Intent.createChooser(intent, "分享图片"));
    }

    public static void shareProductImage(Activity activity, Product product, String text) {
        // Shows the loading dialog, then loads the full-size product image;
        // WechatMiniProgramTarget receives the text and the product once the bitmap is ready.
        DialogUtil.show(activity);
        Glide.with(MbbAplication.getApp()).load(product.getProductImage()).asBitmap().into(new WechatMiniProgramTarget(text, product));
    }

    /**
     * Type 1 to 4 picks which of the four texts goes with the single image; any other type does
     * nothing.
     */
    public static void shareToPlatform(Activity activity, int type, String image, String firstText, String secondText,
                                       String thirdText, String fourthText) {
        if (type == 1) {
            SharePlatformHelper.Holder.getInstance().share(activity, firstText, new String[]{image});
        } else if (type == 2) {
            SharePlatformHelper.Holder.getInstance().share(activity, secondText, new String[]{image});
        } else if (type == 3) {
            SharePlatformHelper.Holder.getInstance().share(activity, thirdText, new String[]{image});
        } else if (type == 4) {
            SharePlatformHelper.Holder.getInstance().share(activity, fourthText, new String[]{image});
        }
    }

    public static void showShareDialog(Activity activity, Product product, Map<String, String> params, int requestCode) {
        String shareUrl = product == null ? "" : product.getShareURL();
        boolean isMiniProgram;
        // Mini program mode needs a share URL starting with "pages" plus a "scene" entry; params
        // is read only when the URL test passes, and a null product gives an empty URL and the
        // ordinary dialog.
        if (shareUrl.startsWith("pages") && params.get("scene") != null) {
            isMiniProgram = true;
        } else {
            isMiniProgram = false;
        }
        ShareDialog dialog;
        if (isMiniProgram) {
            dialog = new ShareDialog(activity, ShareDialog.MINI_PROGRAM_TYPE);
        } else {
            dialog = new ShareDialog(activity);
        }
        // The dialog is shown before its listener is attached; ShareHandler receives everything it
        // needs to carry out the chosen action.
        dialog.show();
        dialog.setShareListener(new ShareHandler(activity, shareUrl, params, requestCode, product, isMiniProgram));
    }

    /**
     * Same as the overload above, with the callback also passed on to ShareHandler.
     */
    public static void showShareDialog(Activity activity, Product product, Map<String, String> params, int requestCode,
                                       IntCallback callback) {
        String shareUrl = product == null ? "" : product.getShareURL();
        boolean isMiniProgram;
        if (shareUrl.startsWith("pages") && params.get("scene") != null) {
            isMiniProgram = true;
        } else {
            isMiniProgram = false;
        }
        ShareDialog dialog;
        if (isMiniProgram) {
            dialog = new ShareDialog(activity, ShareDialog.MINI_PROGRAM_TYPE);
        } else {
            dialog = new ShareDialog(activity);
        }
        dialog.show();
        dialog.setShareListener(new ShareHandler(activity, shareUrl, params, requestCode, product,
                isMiniProgram, callback));
    }

    /**
     * The share URL comes from params under "share_url" and the code shown in the dialog from
     * "ruleId"; the product is only passed on to RuleShareListener.
     */
    public static void showRuleShareDialog(Activity activity, Product product, Map<String, String> params) {
        String shareUrl = params.get("share_url");
        InviteCodeProvider dialog = new InviteCodeProvider(activity);
        dialog.setInviteCode(params.get("ruleId"));
        dialog.show();
        dialog.setListener(new RuleShareListener(dialog, params, product, shareUrl, activity));
    }

    public static void showMiniProgramShareDialog(Activity activity, Product product, String text) {
        ShareDialog dialog = new ShareDialog(activity, ShareDialog.MINI_PROGRAM_TYPE);
        dialog.show();
        dialog.setShareListener(new MiniProgramShareListener(activity, product, text));
    }

    public static void showInviteShareDialog(Activity activity, Product product) {
        // Without a product, one is built from the current user: the invite URL serves as both
        // share and detail URL, the nickname goes into the title, and there is no image.
        if (product == null) {
            product = new Product();
            product.setPromotionWord("让自己的行为改变命运，成就一番完美的事业");
            product.setProductName("我是" + MbbAplication.getApp().getCurrentUser().getNickname() + ",邀请你成为会员");
            product.setProductImage(null);
            product.setShareURL(MbbAplication.getApp().getCurrentUser().getInviteURL());
            product.setProductDetailURL(MbbAplication.getApp().getCurrentUser().getInviteURL());
        }
        ShareDialog dialog = new ShareDialog(activity);
        dialog.show();
        dialog.setShareListener(new ShareMenuListener(activity, product));
    }

    public static void launchMiniProgramPay(String path, String payChannel) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_placeholder";
        // The added parameters begin with "&", so path must already contain a query string.
        req.path = path + "&shareType=share-pay&payChannel=" + payChannel;
        // Type 0 asks for the mini program's release build.
        req.miniprogramType = 0;
        MbbAplication.wxApi.sendReq(req);
    }

    /**
     * Builds a full-width bottom sheet: gravity 80 is Gravity.BOTTOM, and the height wraps the
     * content. The layout's camera_btn is relabelled with the number and becomes the call button.
     */
    public static void showCallPhoneDialog(Activity activity, String phone) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_call_phone, null);
        Dialog dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = 80;
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button callButton = (Button) view.findViewById(R.id.camera_btn);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_btn);
        callButton.setText(phone);
        callButton.setOnClickListener(new DismissAndOpenUrlListener(dialog, activity, phone));
        cancelButton.setOnClickListener(new DismissClickListener(dialog));
    }

    /**
     * Reuses the layout's btn_wxfriend and btn_copy as the original and thumbnail buttons; both
     * listeners get the handler and the dialog, and the cancel text only dismisses.
     */
    public static void showSaveImageDialog(Activity activity, Handler handler) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_document_layout, null);
        Dialog dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = 80;
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button originalButton = (Button) view.findViewById(R.id.btn_wxfriend);
        Button thumbnailButton = (Button) view.findViewById(R.id.btn_copy);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        originalButton.setText("保存原图");
        thumbnailButton.setText("保存缩略图");
        originalButton.setOnClickListener(new DismissOnClickListener(handler, dialog));
        thumbnailButton.setOnClickListener(new SendDismissClickListener(handler, dialog));
        cancelView.setOnClickListener(new DialogDismissClickListener(dialog));
    }

    public static void showInfoDialog(Context context, String title, String message) {
        IosDialog dialog = new IosDialog(context);
        // Touching outside does not close it; only the 我知道了 button does, through
        // DismissDialogListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setSingleButton("我知道了", new DismissDialogListener());
        dialog.show();
    }

    public static void showCertificationDialog(Activity activity) {
        IosDialog dialog = new IosDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("若要使用此功能，请先完成个人页面的信息审核流程，认证后即可进入!");
        // 返回 only dismisses, while 去认证 goes through OpenMainTabListener with the activity and the
        // dialog.
        dialog.setButtons("返回", new DialogDismissListener(dialog), "去认证",
                new OpenMainTabListener(activity, dialog));
        dialog.show();
    }

    /**
     * A single daemon Timer thread runs all delayed cancels; as a daemon it does not keep the
     * process alive.
     */
    private static final Timer clearNotificationTimer = new Timer(true);

    public static void showChatNotification(String title, String content, Intent intent, boolean show, int notifyId) {
        // Nothing is posted when show is false. The channel is created on every call, and
        // recreating an existing channel id leaves the settings the user chose for it alone.
        if (show) {
            Bitmap bitmap = BitmapFactory.decodeResource(MbbAplication.getApp().getResources(), R.drawable.app_logo);
            long currentTimeMillis = System.currentTimeMillis();
            NotificationManager manager = (NotificationManager) MbbAplication.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("mbbChat", "shopChat_name",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                manager.createNotificationChannel(channel);
                builder = new Notification.Builder(MbbAplication.getApp(), "mbbChat");
            } else {
                builder = new Notification.Builder(MbbAplication.getApp());
            }
            if (intent != null) {
                builder.setContentIntent(PendingIntent.getActivity(MbbAplication.getApp(), 0, intent, 0));
            }
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setSmallIcon(R.drawable.notifacation_icon);
            builder.setAutoCancel(true);
            builder.setWhen(currentTimeMillis);
            builder.setTicker(title);
            builder.setLargeIcon(bitmap);
            manager.notify(notifyId, builder.getNotification());
            // 应用在前台时，1.5 秒后自动取消通知
            if (!isRunningInBackground(MbbAplication.getApp())) {
                clearNotificationTimer.schedule(new ClearNotificationTask(manager, notifyId), 1500L);
            }
        }
    }

    public static void showPushNotification(Context context, int notifyId, String content, Intent intent) {
        // The alert sound and vibration, limited by playAlertSound's 6 second rule, play before
        // the notification is posted.
        playAlertSound(MbbAplication.getApp());
        Bitmap bitmap = BitmapFactory.decodeResource(MbbAplication.getApp().getResources(), R.drawable.icon_noti_logo);
        long currentTimeMillis = System.currentTimeMillis();
        NotificationManager manager = (NotificationManager) MbbAplication.getApp()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("mbbGeTui", "shopGeTui_name",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(MbbAplication.getApp(), "mbbGeTui");
        } else {
            builder = new Notification.Builder(MbbAplication.getApp());
        }
        if (intent != null) {
            // FLAG_UPDATE_CURRENT makes a matching pending intent that already exists take the new
            // intent's extras.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // The title is fixed for every push, and the content doubles as the ticker text.
        builder.setContentTitle("小店助手");
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.notification_system_icon);
        builder.setAutoCancel(true);
        builder.setWhen(currentTimeMillis);
        builder.setTicker(content);
        builder.setLargeIcon(bitmap);
        manager.notify(notifyId, builder.getNotification());
    }

    public static void downloadQrImage(String url, Handler handler, String... flags) {
        // Any non-empty flags array picks qr_share.jpg, otherwise qr_pay.jpg, both in
        // StoragePaths.getImageDir(); LogoSaveTask then runs with the url, path and handler.
        String path = flags != null && flags.length != 0 ? StoragePaths.getImageDir() + File.separator + "qr_share.jpg"
                : StoragePaths.getImageDir() + File.separator + "qr_pay.jpg";
        new LogoSaveTask(url, path, handler).execute(new Void[0]);
    }

    /**
     * "6222020012345678" gives "5678". A null number or one shorter than four characters makes
     * substring throw, and "0000" is kept; a null bean gives "0000" directly.
     */
    public static String getCardLastFour(BankCardBean bean) {
        String lastFour = "0000";
        if (bean != null) {
            try {
                lastFour = bean.getBankAccountNumber()
                        .substring(bean.getBankAccountNumber().length() - 4, bean.getBankAccountNumber().length());
            } catch (Exception e) {
            }
        }
        return lastFour;
    }

    /**
     * Copies first, then second, into a new array of the combined length, leaving both inputs
     * untouched: {"a"} and {"b","c"} give {"a","b","c"}.
     */
    public static String[] concatArrays(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        int index = 0;
        for (String item : first) {
            result[index] = item;
            index++;
        }
        for (String item : second) {
            result[index] = item;
            index++;
        }
        return result;
    }

    // 通过序列化深拷贝列表
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> list) {
        // Serializes the whole list in memory and reads it back, so the list and each element must
        // be Serializable; otherwise NotSerializableException, an IOException, is caught and null
        // is returned.
        List<T> copy = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new ObjectOutputStream(out).writeObject(list);
            ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
            copy = (List<T>) new ObjectInputStream(in).readObject();
        } catch (IOException | ClassNotFoundException e) {
        }
        return copy;
    }


    public static void requestPermissions(final Activity activity, final Handler handler, final int what, String... permissions) {

        final RxPermissions rxPermissions = new RxPermissions(activity);

        // All listed permissions are requested together, and the handler, message code what,
        // RxPermissions instance, activity and permission names go to PermissionAction.
        rxPermissions.request(permissions).subscribe(new PermissionAction(handler, what, rxPermissions, activity, permissions));


    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets a non-activity context start the screen, and the package URI opens this
        // app's details page in system settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 1001 gives 10, 1002 gives 12, 1004 gives 16 and 1005 gives 20; every other value, 1003
     * included, gives 14.
     */
    public static int textSizeFor(int size) {
        int s = 14;
        switch (size) {

            case 1001:
                s = 10;
                break;
            case 1002:
                s = 12;
                break;
            case 1004:
                s = 16;
                break;
            case 1005:
                s = 20;
                break;
            default:
                s = 14;
                break;
        }
        return s;
    }

    public static boolean hasNextPage(int curPage, int perPage, int totalCount) {

        // Rounds the page count up: 25 items at 10 per page make 3 pages, so page 2 has a next
        // page and page 3 does not. A totalCount of 0 gives false, and perPage must not be 0 or
        // the division throws.
        int totalPage = ((totalCount % perPage) == 0) ? (totalCount / perPage) : ((totalCount / perPage) + 1);


        if (curPage < totalPage) {

            return true;
        }
        return false;

    }

    public static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    public static boolean isMoreThanFiveMinutes(long start, long end) {
        // 300000 ms is five minutes; a gap of exactly five minutes returns false.
        return end - start > 300000L;
    }

    public static int getAppColor(int id) {
        return ContextCompat.getColor(MbbAplication.getApp(), id);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection != null && collection.size() > 0;

    }

    /**
     * Every RuntimeException from getMetaData becomes defaultValue: a missing key, an unknown
     * package or a value without "#".
     */
    public static String getMetaDataOrDefault(Context context, String key, String defaultValue) {
        String metaData;
        try {
            metaData = getMetaData(context, key);
        } catch (RuntimeException e) {
            return defaultValue;
        }
        return metaData == null ? defaultValue : metaData;
    }

    public static String getMetaData(Context context, String key) {
        PackageManager packageManager = context.getPackageManager();
        Object value;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null || applicationInfo.metaData == null) {
                value = null;
            } else {
                value = applicationInfo.metaData.get(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not read the name in the manifest file.", e);
        }
        if (value == null) {
            throw new RuntimeException("The name '" + key + "' is not defined in the manifest file's meta data.");
        }
        // Returns the part after the first "#": "abc#123" gives "123" and "a#b#c" gives "b". A
        // value without "#" has no second part and throws ArrayIndexOutOfBoundsException.
        return value.toString().split("#")[1];
    }

    public static void sendMessageByType(long id, int position) {

        String type = "";
        if (position == 1) {
            type = "DOCUMENT";
        } else if (position == 2) {
            type = "SYSTEM_MESSAGE";
        } else if (position == 3) {
            type = "AGENT_APP_RECOMMEND";
        } else if (position == 4) {
            type = "MERCHANTS_RECRUIT";
        }

        // Positions 1 to 4 map to the four share types; any other position sends an empty type.
        PlatformApi.favoriteShare(id, type, new StatusLogCallback());


    }

    public static void setLevelBackground(View view) {
        // bg_level must inflate to a GradientDrawable shape or the cast below fails; its fill is
        // then set to the theme color.
        view.setBackgroundResource(R.drawable.bg_level);

        ((GradientDrawable) view.getBackground()).setColor(MbbAplication.getApp().getResources().getColor(R.color.app_theme_color));

    }

    public static void setLevelColor(TextView tview, int level) {

        // The level modulo 3 picks the fill, so levels 0, 3 and 6 share the first color and level
        // 4 takes the second; a negative level gives a negative index and throws.
        String[] colors = {"#4DA1F4", "#F78912", "#24C57F"};
        tview.setBackgroundResource(R.drawable.bg_level);


        ((GradientDrawable) tview.getBackground()).setColor(Color.parseColor(colors[level % 3]));

    }


    public static void setStrikeThrough(TextView textView) {
        // setFlags replaces the paint's whole flag set rather than adding to it, so strike-through
        // is left as the only flag.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static AgentLevel getAgentLevel2() {
        if (MbbAplication.getApp().getCurrentUser() == null) {
            MbbAplication.getApp().setCurrentUser(ObjectFileStore.loadObject(User.class));
        }
        return MbbAplication.getApp().getCurrentUser().getAgentLevel();
    }

    public static SystemCofig getSystemConfig2() {
        // Goes through getCurrentUser, so the stored user is loaded if needed; the returned config
        // can still be null.
        return getCurrentUser().getSystemConfig();

    }

    public static int getItemWidth(Activity activity) {
        if (DensityUtils.screenWidth == 0) {
            DensityUtils.init(activity);
        }

        // Leaves room for eight 15 dp gaps across six items: a 1080 px screen at density 3 loses
        // 360 px, so each item is 120 px.
        return (DensityUtils.screenWidth - DensityUtils.dip2px(activity, 15) * 8) / 6;
    }

    // ---- Names used by callers for the helpers above ----

    public static User getUser() {
        return getCurrentUser();
    }

    public static SystemCofig getSystemConfig() {
        return getSystemConfig2();
    }

    public static SystemCofig getUserSystemConfig() {
        return getSystemConfig2();
    }

    public static String getShareToken() {
        return getShareToken2();
    }

    public static AgentLevel getAgentLevel() {
        return getAgentLevel2();
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getCardTail(BankCardBean bean) {
        return getCardLastFour(bean);
    }

    public static int getColor(int id) {
        return getAppColor(id);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected() {
        // Uses the application context, so it can be called without an activity.
        return isNetworkConnected(MbbAplication.getApp());
    }

    public static boolean isEmpty(String s) {
        // Unlike isBlank, whitespace and the text "null" count as non-empty here.
        return TextUtils.isEmpty(s);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return !isNotEmpty(collection);
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean hasItems(Collection<?> collection) {
        return isNotEmpty(collection);
    }

    public static boolean hasText(String s) {
        return isNotBlank(s);
    }

    /**
     * Mainland mobile numbers: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * True for a JSON object or array; null, blank and malformed text give false.
     */
    public static boolean isJson(String text) {
        // Blank text, including "null", is rejected before parsing.
        if (isBlank(text)) {
            return false;
        }
        try {
            // parseString reads in lenient mode, so {a:1} with an unquoted key also counts, while
            // a bare number or string parses but is neither an object nor an array and gives
            // false.
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (Exception e) {
            return false;
        }
    }

    public static String toJson(Object obj) {
        return toJson2(obj);
    }

    public static <T> T fromJson(String json, Class<T> clz) {
        return fromJson2(json, clz);
    }

    /**
     * For a Type (e.g. a TypeToken's) the caller casts the result.
     */
    public static Object fromJson(String json, Type type) {
        return fromJson2(json, type);
    }

    public static String formatPrice(long fen) {
        // formatPrice, formatAmount, formatBalance and formatmMoney all share formatYuan's scaling
        // by 10000.
        return formatYuan(fen);
    }

    public static String formatAmount(long fen) {
        return formatYuan(fen);
    }

    public static String formatBalance(long fen) {
        return formatYuan(fen);
    }

    public static String formatmMoney(long fen) {
        return formatYuan(fen);
    }

    /**
     * Yuan text to fen, as parseAmount.
     */
    public static Long formatmMoney(String yuan) {
        return parseAmount(yuan);
    }

    public static Long parseYuanToFen(String yuan) {
        return parseAmount(yuan);
    }

    public static boolean hasMorePages(int curPage, int perPage, int totalCount) {
        return hasNextPage(curPage, perPage, totalCount);
    }

    /**
     * More to load while fewer than totalCount items are shown.
     */
    public static boolean hasNextPage(int loadedCount, int totalCount) {
        return loadedCount < totalCount;
    }

    public static boolean canLoadMore(int loadedCount, int totalCount) {
        return loadedCount < totalCount;
    }

    public static boolean lessThan(int value, int limit) {
        return isLessThan(value, limit);
    }

    public static boolean isTimeGapExceeded(long start, long end) {
        return isMoreThanFiveMinutes(start, end);
    }

    public static boolean isChangeEnabled() {
        return canExchangeLowerInventory();
    }

    public static boolean isRedPackageEnabled() {
        return canSendRedPacket();
    }

    /**
     * True while the cached user has no system config, so whether red packets are allowed must
     * first be fetched (PlatformApi.checkRedPacketStatus).
     */
    public static boolean needRedPacketCheck() {
        // Reads memory only, with no ObjectFileStore fallback, so a user not yet loaded also
        // counts as needing the check.
        User user = MbbAplication.getApp().getCurrentUser();
        return user == null || user.getSystemConfig() == null;
    }

    public static boolean isIntegralEnabled() {
        return showsSupplierPoints();
    }

    public static boolean showsCityLevel() {
        return isAreaPartner2();
    }

    public static boolean hasMultipleSuppliers() {
        return isMultiUserEnabled();
    }

    /**
     * Group buy is off where the mini mall replaces it (as on the home page).
     */
    public static boolean isGroupBuyDisabled() {
        return getSystemConfig2().isMiniMallEnabled();
    }

    /**
     * An account not enabled as an agent gets no wallet, auth, group buy or red packet entries.
     */
    public static boolean isLimitedUser() {
        return !getCurrentUser().isEnableAgent();
    }

    public static String appendImageWidth(String url, int width) {
        return resizeImageUrl(url, width);
    }

    public static String appendTokenParam(String url) {
        // Null passes through here instead of throwing inside appendToken.
        return url == null ? null : appendToken(url);
    }

    public static DisplayImageOptions getImageOptions(int placeholder) {
        // The int is the placeholder resource, as buildDisplayOptions uses it, and each call also
        // replaces the static displayOptions.
        return buildDisplayOptions(placeholder);
    }

    public static DisplayImageOptions getDisplayOptions(int placeholder) {
        return buildDisplayOptions(placeholder);
    }

    public static DisplayImageOptions createImageOptions(int placeholder) {
        return buildDisplayOptions(placeholder);
    }

    public static void loadImageWithOptions(String url, ImageView imageView, int placeholder) {
        ImageLoader.getInstance().displayImage(url, imageView, buildDisplayOptions(placeholder));
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView, int placeholder) {
        loadImageWithPlaceholder(MbbAplication.getApp(), url, imageView, placeholder);
    }

    public static void setImageByResName(Context context, String name, ImageView imageView) {
        setImageByName(context, name, imageView);
    }

    public static void setPayIcon(Context context, String channel, ImageView imageView) {
        setPayChannelIcon(context, channel, imageView);
    }

    public static Bitmap downloadBitmap(String url) {
        return loadBitmapFromUrl(url);
    }

    public static Bitmap loadUriBitmap(Uri uri, Context context) {
        return decodeScaledBitmap(uri, context);
    }

    public static byte[] compressBitmapToKb(Bitmap bitmap, int maxKb) {
        return bitmapToLimitedBytes(bitmap, maxKb);
    }

    public static void styleSalePrice(TextView textView) {
        setStrikeThrough(textView);
    }

    public static void styleLevelTag(View view) {
        setLevelBackground(view);
    }

    public static void countShare(long id, int position) {
        sendMessageByType(id, position);
    }

    public static void callPhone(Activity activity, String phone) {
        IntentHelper.dialPhone(activity, phone);
    }

    /**
     * Encodes url as a QR image in qr_pay.jpg; the handler gets 1 (with the path) on success, 2 on failure.
     */
    public static void createQrCode(String url, Handler handler) {
        downloadQrImage(url, handler);
    }

    public static void saveQrCode(String url, Handler handler, String... flags) {
        downloadQrImage(url, handler, flags);
    }

    /**
     * Shares the product as a WeChat web page card; the loading dialog closes when the image is in.
     */
    public static void loadProductImage(Activity activity, Product product) {
        DialogUtil.show(activity);
        Glide.with(MbbAplication.getApp()).load(product.getProductImage()).asBitmap().override(150, 150)
                .into(new WeChatShareTarget(product));
    }

    /**
     * Shares the product as a mini program card of the given mini program.
     */
    public static void loadShareImage(Activity activity, Product product, String miniProgramId) {
        DialogUtil.show(activity);
        Glide.with(MbbAplication.getApp()).load(product.getProductImage()).asBitmap()
                .into(new WechatMiniProgramTarget(miniProgramId, product));
    }

    public static void shareWebpage(Activity activity, Product product) {
        shareProductWebpage(activity, product);
    }

    public static void shareImage(Activity activity, String path) {
        shareImageToWeChat(activity, path);
    }

    public static void shareImageToWechat(Activity activity, String path) {
        shareImageToWeChat(activity, path);
    }

    public static void shareImageToWx(String path) {
        shareImageToWeChatMoments(path);
    }

    public static void share(Activity activity, Product product, Map<String, String> params, int requestCode) {
        showShareDialog(activity, product, params, requestCode);
    }

    public static void shareProduct(Activity activity, Product product) {
        showInviteShareDialog(activity, product);
    }

    public static void showShareDialogWithCallback(Activity activity, Product product, Map<String, String> params,
                                                   int requestCode, IntCallback callback) {
        showShareDialog(activity, product, params, requestCode, callback);
    }

    public static void showRuleDialog(Activity activity, Product product, Map<String, String> params) {
        showRuleShareDialog(activity, product, params);
    }

    public static void showQrShareDialog(Activity activity, Product product, String text) {
        showMiniProgramShareDialog(activity, product, text);
    }

    public static void launchMiniProgram(String path, String payChannel) {
        launchMiniProgramPay(path, payChannel);
    }

    /**
     * Records which share channel (1 to 4) was picked: channel n sends the n-th event id.
     */
    public static void openByType(Activity activity, int type, String pageKey, String... eventIds) {
        // The bounds check keeps type within the ids given: with three ids, type 2 sends the
        // second and type 4 sends nothing.
        if (type >= 1 && type <= eventIds.length) {
            PageTracker.getInstance().trackEvent(activity, eventIds[type - 1], pageKey);
        }
    }

    public static void showMessageDialog(Context context, String title, String message) {
        showInfoDialog(context, title, message);
    }

    /**
     * Shown when KYC or the pay password is missing; the confirm button opens the Me tab.
     */
    public static void showRealNameDialog(Activity activity) {
        IosDialog dialog = new IosDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setMessage("请先在“我的”页面完成实名认证并设置支付密码后再使用此功能");
        dialog.setButtons("取消", new DialogDismissListener(dialog), "去认证", new OpenMainTabListener(activity, dialog));
        dialog.show();
    }

    public static void showNotification(String title, String content, Intent intent, boolean show, int notifyId) {
        showChatNotification(title, content, intent, show, notifyId);
    }

    public static void showNotification(Context context, int notifyId, String content, Intent intent) {
        showPushNotification(context, notifyId, content, intent);
    }

    public static void alertNewMessage(Context context) {
        playAlertSound(context);
    }

    /**
     * Removes every notification this app has posted, chat and push alike.
     */
    public static void clearNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /**
     * Server-side logout (push command): same as an expired login, without the toast.
     */
    public static void logout() {
        // The session is cleared before the stack is checked, so logout happens even with no open
        // activity; instanceof also matches subclasses of LoginActivity, unlike the simple-name
        // check in checkLoginExpired.
        MbbAplication.getApp().logout();
        if (isNotEmpty(ActivityStackManager.getInstance().getStack())
                && !(ActivityStackManager.getInstance().getTopActivity() instanceof LoginActivity)) {
            IntentHelper.startActivityNewTask(ActivityStackManager.getInstance().getTopActivity(), LoginActivity.class);
        }
    }

    /**
     * Receives the outcome of checkRWPermission; each request calls exactly one of the two
     * methods.
     */
    public interface PermissonCallback {
        void authoSuccess();

        void authoFailed();
    }

    public static void checkRWPermission(Activity activity, final PermissonCallback callback, String... permissions) {
        // RxPermissions.request emits one Boolean that is true only when every listed permission
        // is granted, so a partial grant calls authoFailed.
        new RxPermissions(activity).request(permissions).subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    callback.authoSuccess();
                } else {
                    callback.authoFailed();
                }
            }
        });
    }
}
