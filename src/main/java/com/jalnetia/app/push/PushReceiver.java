/*
 * Handles broadcasts from the igexin push SDK; the integer "action" extra selects what happens.
 * For a payload action, the bytes are parsed as a JSON PushMessage. A "CMD" message with data
 * "LOGOUT" logs the user out, while a "NOTI" message decodes an inner PushData and shows a
 * notification whose tap opens the screen matching its notiType. For a client-id action, the id is
 * stored and uploaded, and the logged-in user's push tags are re-registered when they changed and
 * at least an hour has passed since the last sync.
 */
package com.jalnetia.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import com.jalnetia.app.activity.WrapperActivity;
import com.jalnetia.app.app.MbbAplication;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import com.jalnetia.app.model.login.BaseResponse;
import com.jalnetia.app.model.push.PushData;
import com.jalnetia.app.model.push.PushMessage;
import com.jalnetia.app.moudle.found.FoundFragment;
import com.jalnetia.app.moudle.index.GoodRecommendDetailsActivity;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.personal.OfflineAuditorDetailActivity;

import java.util.Arrays;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Values of the "action" extra that onReceive switches on; other values fall to the default
     * case and are ignored.
     */
    public static final int SYS_ACTION_INT = 0X2711;
    public static final int CLIENT_ACTION_INT = 0X2712;

    @Override
    public void onReceive(Context context, Intent intent) {
        // the intent argument must include Extras
        Bundle data = intent.getExtras();
        if (LogUtils.isEnabled()) LogUtils.log("onReceive() action=" + data.getInt("action"));
        switch (data.getInt("action")) {
            // 系统操作
            case SYS_ACTION_INT:
                // Any exception from parsing, missing fields or showing the notification is caught
                // here, and that push is dropped.
                try {
                    // The bytes are turned into a string with the platform's default charset
                    // before JSON parsing.
                    byte[] payload = data.getByteArray("payload");
                    if (payload != null) {
                        String body = new String(payload);
                        if (LogUtils.isEnabled()) LogUtils.log("系统操作：" + body);
                        // Parsing can yield null, which is why both type checks below test the
                        // message first.
                        PushMessage message = AppUtils.fromJson(body, PushMessage.class);
                        //收到退出登录push
                        if (message != null && message.getType().equals("CMD")) {
                            if (message.getData().equals("LOGOUT")) {
                                AppUtils.logout();
                            }else if (message.getData().equals("RELOAD_PROFILE")){

                            }
                        }
                        if (message != null && message.getType().equals("NOTI")) {
                            // The NOTI data field is itself a JSON string, decoded into a second
                            // object.
                            PushData pushData = AppUtils.fromJson(message.getData(), PushData.class);
                            // notiType is matched case-insensitively, and each match sets the
                            // extras its target screen reads.
                            if(pushData.getNotiType().equalsIgnoreCase("PAID_ORDER")){
                                Intent intents = new Intent(context, OrderDetailActivity.class);
                                intents.putExtra("value",pushData.getValue());
                                // A random 0–99 is added to the push id, so id 500 becomes 500 to
                                // 599, and repeated pushes with the same id usually show as
                                // separate notifications. The same number is also put into the
                                // intent.
                                int id=message.getId() + (int)(Math.random() * 100);
                                intents.putExtra("id",id);
                                AppUtils.showNotification(context,id ,
                                        message.getTitle(), intents);
                            }else if(pushData.getNotiType().equalsIgnoreCase("OFFLINE_AGENT_REGISTER")){
                                Intent intents = new Intent(context, OfflineAuditorDetailActivity.class);
                                // This screen reads "strValue" and "intvalue" instead of "value".
                                intents.putExtra("strValue",pushData.getAuditType());
                                int id=message.getId() + (int)(Math.random() * 100);
                                intents.putExtra("intvalue",pushData.getWorkflowId());
                                AppUtils.showNotification(context,id ,
                                        message.getTitle(), intents);
                            }else if(pushData.getNotiType().equalsIgnoreCase("LADING_BILL")){
                                Intent intents = new Intent(context, DeliverydetailActivity.class);
                                intents.putExtra("value",pushData.getValue());
                                int id=message.getId() + (int)(Math.random() * 100);
                                intents.putExtra("id",id);
                                AppUtils.showNotification(context,id ,
                                        message.getTitle(), intents);
                            }else if(pushData.getNotiType().equalsIgnoreCase("PRODUCT_DOCUMENT_AUDIT_APPROVED")){
                                // WrapperActivity is given the fragment class name and a title to
                                // show, rather than a value.
                                Intent intents = new Intent(context, WrapperActivity.class);
                                int id=message.getId() + (int)(Math.random() * 100);
                                intents.putExtra("id",id);
                                intents.putExtra("className",FoundFragment.class.getName());
                                intents.putExtra("title","中央文案");
                                AppUtils.showNotification(context,id , message.getTitle(), intents);
                            }else if(pushData.getNotiType().equalsIgnoreCase("ARTICLE_AGENT_APP_RECOMMAND")){
                                Intent intents = new Intent(context, GoodRecommendDetailsActivity.class);
                                intents.putExtra("value",pushData.getValue());
                                AppUtils.showNotification(context,message.getId() + (int)(Math.random() * 100) ,
                                        message.getTitle(), intents);
                            }else if(pushData.getNotiType().equalsIgnoreCase("ORDER_AUTO_FORWARD_DAYS_DELAYED")){
                                Intent intents = new Intent(context, OrderDetailActivity.class);
                                intents.putExtra("value",pushData.getValue());
                                AppUtils.showNotification(context,message.getId() + (int)(Math.random() * 100) ,
                                    message.getTitle(), intents);
                            }
                            else{
                                // Unmatched notiTypes still get a notification, but with no tap
                                // intent.
                                AppUtils.showNotification(context, message.getId() + (int) (Math.random() * 100),
                                        message.getTitle(), null);
                            }
                        }
                    }
                } catch (Exception e) {

                }
                break;
            // 客户端操作
            case CLIENT_ACTION_INT:
                final String cid = data.getString("clientid");
                // The id is saved before the upload request is made; the upload's result is
                // ignored.
                PrefsHelper.put("clientId", cid);
                //上传cid
                PlatformApi.updateClientId(new JsonResponseHandler<BaseResponse>() {
                    @Override
                    public void onSuccess(int statusCode, BaseResponse baseResponse) {
                    }
                });
                try {
                    // Tags are synced only while a user is logged in.
                    if (MbbAplication.getInstance().getCurrentUser() != null) {
                        long now = System.currentTimeMillis();
                        // Defaults to 0, so the first sync always passes the one-hour check.
                        long timeLast = PrefsHelper.get("pushTagTime", (long) 0);
                        //本地储存的tag数组
                        String[] tags = PrefsHelper.getStringArray("tagArray");
                        // An empty array stands in for a user without tags, so a cleared tag list
                        // can still be compared and registered.
                        String[] newTag = new String[0];
                        if (MbbAplication.getInstance().getCurrentUser().getTags() != null && MbbAplication.getInstance().getCurrentUser().getTags().length > 0) {
                            newTag = MbbAplication.getInstance().getCurrentUser().getTags();
                        }
                        // Registers tags when nothing is stored, or when the stored array differs
                        // from the user's, and 3600000 ms (one hour) have passed since the last
                        // sync. A change made thirty minutes after a sync waits for a later
                        // client-id broadcast.
                        if ((tags != null && tags.length > 0 ? !Arrays.equals(tags, newTag) : true) && now-timeLast>= 3600000) {
                            // The new tags and time are stored before setTag is called, whatever
                            // its result.
                            PrefsHelper.put("tagArray", newTag);
                            PrefsHelper.put("pushTagTime", now);
                            Tag[] groups = new Tag[newTag.length];
                            for (int i = 0; i < newTag.length; i++) {
                                Tag t = new Tag();
                                t.setName(newTag[i]);
                                groups[i] = t;
                            }
                            // The current time in milliseconds, as a string, is the third
                            // argument; the result is only logged.
                            int result = PushManager.getInstance().setTag(MbbAplication.getInstance(), groups, System.currentTimeMillis() + "");
                            if (LogUtils.isEnabled())
                                LogUtils.log("-------result:---------" + result);
                        }
                    }
                }catch (Exception e){

                }
                if (LogUtils.isEnabled())
                    LogUtils.log("-------clientId:---------" + cid);
                break;

            default:
                break;
        }
    }
}
