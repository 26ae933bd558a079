/*
 * Static helpers that build an explicit Intent for a target class, attach extras under fixed keys,
 * and start it from an Activity or Context; the second block of short-named methods only forwards
 * to the first. The keys are a contract with each target screen: "value", "map", "object", "type",
 * "amount", "position", "b", "boolean" and "isboolean" must match what the target reads. The same
 * key may hold a String, long, int or Serializable depending on which helper sent it. The dial and
 * file-open helpers catch the case where no app can handle the intent and show a toast instead.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.file.MimeTypeHelper;

import com.jalnetia.app.R;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

public class IntentHelper {

    /**
     * Starts clzz with no extras; the Intent names its class, so the target needs no intent
     * filter.
     */
    public static void startActivity(Activity activity, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        activity.startActivity(intent);
    }

    /**
     * 跳转并携带两个参数，String类型
     *
     * @param activity 当前Activity
     * @param value1   参数1
     * @param value2   参数2
     * @param clzz     跳转的目标页面
     */
    public static void startActivityWithTwoStrings(Activity activity, String value1, String value2, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // The target reads both Strings under "value1" and "value2"; startActivityWithTwoInts uses
        // the same keys for ints, so the target must use the getter that matches its caller.
        intent.putExtra("value1", value1);
        intent.putExtra("value2", value2);
        activity.startActivity(intent);
    }

    public static void startActivityWithStringAndLong(Activity activity, String getUrl, long id,  Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // The long id is stored under the key "intvalue"; read it with getLongExtra, because
        // getIntExtra on a long extra returns the default instead.
        intent.putExtra("strValue",getUrl);
        intent.putExtra("intvalue",id);
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity,  Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // Fixed request code 0xc9 (201 in decimal); the caller's onActivityResult must match on
        // it, and openForResult also comes through here.
        activity.startActivityForResult(intent, 0xc9);
    }

    /**
     * 跳转
     * @param activity 源界面
     * @param clzz     目标界面
     */
    public static void startActivityClearTop(Activity activity, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // FLAG_ACTIVITY_CLEAR_TOP: if clzz is already in the task, the activities above it are
        // finished and it is brought forward instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param value1   参数1
     */
    public static void startActivityWithString(Activity activity, String value1, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // "value" is shared with many helpers below that put a long or an int there, so the target
        // must call the getter for the type its caller actually sent.
        intent.putExtra("value", value1);
        activity.startActivity(intent);
    }

    public static void startActivityWithStringAndAmount(Activity activity, String value1, long amount, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", value1);
        intent.putExtra("amount", amount);
        // "boolean" is always true here; startActivityWithStringAndLongAmount sends the same two
        // extras without it, so getBooleanExtra("boolean", false) reads false for its callers.
        intent.putExtra("boolean", true);
        activity.startActivity(intent);
    }

    /**
     * 跳转
     * @param activity 源界面
     * @param clzz     目标界面
     */
    public static void startActivityAndFinish(Activity activity, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        activity.startActivity(intent);
        // finish() runs right after startActivity, so the source leaves the back stack and Back
        // from clzz does not return to it.
        activity.finish();
    }

    /**
     * 跳转
     * @param context 源界面
     * @param clzz     目标界面
     */
    public static void startActivityFromContextWithString(Context context, String message,  Class<?> clzz) {
        // Takes any Context rather than an Activity; the message goes under "value", as in
        // startActivityWithString.
        Intent intent = new Intent(context, clzz);
        intent.putExtra("value", message);
        context.startActivity(intent);
    }

    /**
     * 跳转
     * @param activity 源界面
     * @param clzz     目标界面
     * @param message  消息
     */
    public static void startActivityWithStringAndLongAmount(Activity activity, String message, long amount, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", message);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    /**
     * 跳转 新的应用栈
     * @param activity 源界面
     * @param clzz     目标界面
     */
    public static void startActivityNewTask(Activity activity, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // CLEAR_TASK together with NEW_TASK empties the existing task before clzz starts, so clzz
        // becomes its only activity and Back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param message  参数1
     */
    public static void startActivityWithLong(Activity activity, long message, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // The long goes under "value"; the id aliases in the second block (start, startWithId,
        // startActivityWithId) all come here.
        intent.putExtra("value", message);
        activity.startActivity(intent);
    }

    public static void dialUri(Activity activity, String uri) {
        // 跳转到拨号界面，同时传递电话号码
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // uri must already include its scheme, e.g. "tel:123"; dialPhone adds the "tel:"
            // prefix itself.
            dialIntent.setData(Uri.parse(uri));
            activity.startActivity(dialIntent);
        } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when no app handles the dial intent;
            // that case is caught and shown as a toast.
            AppUtils.showToast(activity, activity.getString(R.string.no_support));
        }
    }

    public static void startActivityWithType(Activity activity, int type, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // int extra under "type"; startActivityWithLongAndType and startActivityWithIntAndType put
        // a String under that same key.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void startActivityWithLongAndFlag(Activity activity, long id, boolean flag, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // The long id goes under "map" and the flag under "b". Those keys carry Serializable and
        // String values elsewhere, so the target must read "map" here with getLongExtra.
        intent.putExtra("map", id);
        intent.putExtra("b", flag);
        activity.startActivity(intent);
    }

    public static void startActivityWithBoolean(Activity activity, boolean b, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("boolean", b);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param map      HashMap
     */
    public static void startActivityWithMap(Activity activity, Map map, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // The cast throws ClassCastException, before any activity starts, if map does not
        // implement Serializable; HashMap does.
        intent.putExtra("map", (Serializable) map);
        activity.startActivity(intent);
    }
    public static void startActivityWithMapAndType(Activity activity,  Map map,int type, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("map", (Serializable) map);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param obj      Serializable
     */
    public static void startActivityWithObject(Activity activity, Object obj, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // Any Serializable object goes under the key "map", not only maps; a null obj passes the
        // cast and is sent as a null extra.
        intent.putExtra("map", (Serializable) obj);
        activity.startActivity(intent);
    }

    public static void startActivityFromContextWithObject(Context context, Object obj, Class<?> clzz) {
        Intent intent = new Intent(context, clzz);
        // Context form of startActivityWithObject, with the same "map" key.
        intent.putExtra("map", (Serializable) obj);
        context.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param object 携带的参数
     * @param value    int
     */
    public static void startActivityWithObjectAndPosition(Activity activity, Object object, int value, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // Unlike the "map" helpers, the object goes under "object" and the int under "position".
        intent.putExtra("object", (Serializable) object);
        intent.putExtra("position", value);
        activity.startActivity(intent);
    }

    public static void startActivityWithObjectPositionDescription(Activity activity, Object object, int value,
                                                                  String description, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("object", (Serializable) object);
        intent.putExtra("position", value);
        // Adds a String under "description" to the object and position pair;
        // startActivityWithPictures forwards here.
        intent.putExtra("description", description);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param obj      Serializable
     */
    public static void startActivityWithObjectAndValue(Activity activity, Object obj, String value, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("map", (Serializable) obj);
        intent.putExtra("value", value);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param obj      Serializable
     */
    public static void startActivityWithObjectValueFlag(Activity activity, Object obj, String value, boolean flag,  Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("map", (Serializable) obj);
        intent.putExtra("value", value);
        // The flag key is "isboolean", not the "boolean" used by startActivityWithBoolean; a
        // target that reads the other key gets its default.
        intent.putExtra("isboolean", flag);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param obj      Serializable
     */
    public static void startActivityWithObjectAndFlag(Activity activity, Object obj, boolean flag, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("map", (Serializable) obj);
        intent.putExtra("isboolean", flag);
        activity.startActivity(intent);
    }

    public static void startActivityWithObjectExtra(Activity activity, Class<?> clzz, Object object) {
        Intent intent = new Intent(activity, clzz);
        // The object goes under "object" with no other extras; here clzz comes before the object
        // in the parameter list, unlike the neighbouring helpers.
        intent.putExtra("object", (Serializable) object);
        activity.startActivity(intent);
    }

    /**
     * @param activity   源界面
     * @param phone_num  电话号码
     */
    public static void dialPhone(Activity activity, String phone_num) {
        // 跳转到拨号界面，同时传递电话号码
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            // The "tel:" scheme is added here; a null phone_num becomes the literal text
            // "tel:null" through string concatenation.
            dialIntent.setData(Uri.parse("tel:" + phone_num));
            activity.startActivity(dialIntent);
        } catch (Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.no_support));
        }
    }

    public static void startActivityWithLongAndType(Activity activity, long value1, String typeTitle, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", value1);
        // The long goes under "value" and the title String under "type";
        // startActivityWithIntAndType below uses the same keys with an int value.
        intent.putExtra("type", typeTitle);
        activity.startActivity(intent);
    }

    public static void startActivityWithIntAndType(Activity activity, int value1, String typeTitle, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", value1);
        intent.putExtra("type", typeTitle);
        activity.startActivity(intent);
    }

    public static void startActivityWithIntLongObject(Activity activity, int type, long value1, Object obj, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", type);
        intent.putExtra("type", value1);
        intent.putExtra("obj", (Serializable) obj);
        activity.startActivity(intent);
    }

    public static void startActivityWithIntLongString(Activity activity, int value1, long amount, String status, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", status);
        intent.putExtra("type", value1);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    /**
     * @param activity 源界面
     * @param clzz     目标界面
     * @param value1   参数1
     * @param value2   参数2
     */
    public static void startActivityWithTwoInts(Activity activity, int value1, int value2, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // Same keys as startActivityWithTwoStrings but with int values; reading them with
        // getStringExtra returns null.
        intent.putExtra("value1", value1);
        intent.putExtra("value2", value2);
        activity.startActivity(intent);
    }
    public static void startActivityWithStringPair(Activity activity, String value1, String b, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // The second String goes under "b" and the first under "value", the same layout
        // startWebActivity uses for the URL and title.
        intent.putExtra("b", b);
        intent.putExtra("value",value1);
        activity.startActivity(intent);
    }
    /**
     * 跳转到图片选择,是否为扫描身份证上传
     * @param activity
     * @param requestCode 回调标识
     * @param isIdCheck 是否为扫描身份证上传
     */
    public static void startImagePickerForResult(Activity activity, int requestCode, boolean... isIdCheck){
        Intent selectIntent = new Intent(activity, ImageGridActivity.class);
        if(isIdCheck != null && isIdCheck.length > 0){
            selectIntent.putExtra("isIdCheck", true);
        }
        // The picker's result comes back through the activity's onActivityResult under
        // requestCode.
        activity.startActivityForResult(selectIntent, requestCode);
    }

    /**
     * 打开文件
     *
     * @param f 文件
     */
    public static void openFile(File f,Context context) {
        Intent intent = new Intent();
        // NEW_TASK is needed because context may not be an Activity, and Android requires this
        // flag to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type limits the choice to apps for that kind of file, e.g. a PDF viewer for a
        // .pdf; MimeTypeHelper derives it from the file.
        String type = MimeTypeHelper.getMimeType(f);
        intent.setDataAndType(Uri.fromFile(f), type);
        // The catch covers ActivityNotFoundException, thrown when no installed app accepts this
        // type.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // 未找到相应应用程序打开
            AppUtils.showToast(context,"找不到打开此文件的应用!");
        }
    }

    public static void startActivityWithLongAndBoolean(Activity activity, long value, boolean b, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        // long under "value" and the flag under "boolean", the same flag key as
        // startActivityWithBoolean.
        intent.putExtra("value", value);
        intent.putExtra("boolean",b);
        activity.startActivity(intent);
    }

    // ---- Names used by callers for the helpers above ----

    public static void start(Activity activity, Class<?> clzz) {
        // From here on the methods only forward, so changing a key in a helper above changes it
        // for every alias that routes to that helper.
        startActivity(activity, clzz);
    }

    public static void open(Activity activity, Class<?> clzz) {
        startActivity(activity, clzz);
    }

    /**
     * The target reads its String from "value"; any other object goes under "map".
     */
    public static void startActivity(Activity activity, String value, Class<?> clzz) {
        // Overload resolution picks this method over the Object version for any argument whose
        // static type is String; a String held in an Object variable goes to the "map" version
        // instead.
        startActivityWithString(activity, value, clzz);
    }

    public static void startActivity(Activity activity, Object obj, Class<?> clzz) {
        startActivityWithObject(activity, obj, clzz);
    }

    public static void navigateTo(Activity activity, Object obj, Class<?> clzz) {
        startActivityWithObject(activity, obj, clzz);
    }

    public static void startActivity(Activity activity, Object object, int position, Class<?> clzz) {
        startActivityWithObjectAndPosition(activity, object, position, clzz);
    }

    public static void start(Activity activity, Object object, int position, Class<?> clzz) {
        startActivityWithObjectAndPosition(activity, object, position, clzz);
    }

    /**
     * The object goes under "object". A negative request code starts without waiting for a result.
     */
    public static void startActivityForResult(Activity activity, Object object, int requestCode, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("object", (Serializable) object);
        // Unlike the no-extra startActivityForResult, which uses the fixed 0xc9, the caller
        // chooses the request code here.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openForResult(Activity activity, Class<?> clzz) {
        // Uses the fixed request code 0xc9 from startActivityForResult.
        startActivityForResult(activity, clzz);
    }

    public static void start(Activity activity, long value, Class<?> clzz) {
        // An int argument widens to long and selects this overload, so a long is stored under
        // "value".
        startActivityWithLong(activity, value, clzz);
    }

    public static void startWithId(Activity activity, long id, Class<?> clzz) {
        startActivityWithLong(activity, id, clzz);
    }

    public static void startActivityWithId(Activity activity, long id, Class<?> clzz) {
        startActivityWithLong(activity, id, clzz);
    }

    public static void startWithIdAndFlag(Activity activity, long id, boolean flag, Class<?> clzz) {
        startActivityWithLongAndFlag(activity, id, flag, clzz);
    }

    public static void startWithString(Activity activity, String value, Class<?> clzz) {
        startActivityWithString(activity, value, clzz);
    }

    public static void open(Activity activity, String value, Class<?> clzz) {
        startActivityWithString(activity, value, clzz);
    }

    public static void openUrl(Activity activity, String url, Class<?> clzz) {
        // Only the URL goes under "value"; startWebActivity also passes a title.
        startActivityWithString(activity, url, clzz);
    }

    public static void startActivityWithUrl(Context context, String url, Class<?> clzz) {
        // Context form: the URL goes under "value" through startActivityFromContextWithString.
        startActivityFromContextWithString(context, url, clzz);
    }

    /**
     * The web screen reads the URL from "value" and its title from "b".
     */
    public static void startWebActivity(Activity activity, String url, String title, Class<?> clzz) {
        Intent intent = new Intent(activity, clzz);
        intent.putExtra("value", url);
        intent.putExtra("b", title);
        activity.startActivity(intent);
    }

    public static void openWithParams(Activity activity, Map map, Class<?> clzz) {
        startActivityWithMap(activity, map, clzz);
    }

    public static void startActivityFromContextWithMap(Context context, Map map, Class<?> clzz) {
        // Goes through the object helper, so the map lands under "map", as in
        // startActivityWithMap.
        startActivityFromContextWithObject(context, map, clzz);
    }

    /**
     * An int under "value" and a String under "type".
     */
    public static void startActivityWithExtras(Context context, int value, String type, Class<?> clzz) {
        Intent intent = new Intent(context, clzz);
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Pays an existing order: its id under "value" and the amount under "amount".
     */
    public static void startActivityWithOrder(Activity activity, String orderId, long amount, Class<?> clzz) {
        startActivityWithStringAndLongAmount(activity, orderId, amount, clzz);
    }

    public static void startActivityWithPictures(Activity activity, Object pictures, int position, String description,
                                                 Class<?> clzz) {
        startActivityWithObjectPositionDescription(activity, pictures, position, description, clzz);
    }

    public static void openDetail(Activity activity, Object obj, boolean flag, Class<?> clzz) {
        // Object under "map" and flag under "isboolean".
        startActivityWithObjectAndFlag(activity, obj, flag, clzz);
    }

    public static void switchToActivity(Activity activity, Class<?> clzz) {
        startActivity(activity, clzz);
    }

    public static void openImagePicker(Activity activity, int requestCode, boolean... isIdCheck) {
        // Passes the varargs array on unchanged, so the picker receives the same extras as a
        // direct startImagePickerForResult call.
        startImagePickerForResult(activity, requestCode, isIdCheck);
    }

    /**
     * Opens the picker with its "TAKE" flag (take a photo first); the result comes back as from
     * the picker.
     */
    public static void openCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        // The caller handles the result under the requestCode it passed, as with
        // startImagePickerForResult.
        activity.startActivityForResult(intent, requestCode);
    }
}
