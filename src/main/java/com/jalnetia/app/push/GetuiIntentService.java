/*
 * Handles Getui push SDK callbacks. When a client id arrives it is stored and registered with the
 * platform; for a logged-in user, the user's tags are sent to Getui when they differ from the
 * stored tags and at least an hour has passed. Transmitted payloads are UTF-8 JSON PushMessages.
 * CMD messages can log the user out, and NOTI messages carry a PushData whose notiType picks the
 * screen the notification opens. The remaining callbacks do nothing.
 */
package com.jalnetia.app.push;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jalnetia.app.activity.WrapperActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.push.PushData;
import com.jalnetia.app.model.push.PushMessage;
import com.jalnetia.app.model.user.User;
import com.jalnetia.app.moudle.found.FoundFragment;
import com.jalnetia.app.moudle.index.GoodRecommendDetailsActivity;
import com.jalnetia.app.moudle.order.DeliverydetailActivity;
import com.jalnetia.app.moudle.order.OrderDetailActivity;
import com.jalnetia.app.moudle.personal.OfflineAuditorDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.http.PlatformApi;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import java.util.Arrays;

public final class GetuiIntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int i) {
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        LogUtils.log("push", "clientId:" + s);
        // The client id is saved under "clientId" before registration is sent;
        // BaseResponseCallback ignores the result.
        PrefsHelper.put("clientId", s);
        PlatformApi.registerPushClient(new BaseResponseCallback());
        // The whole tag update runs inside this try, so any exception, including the explicit
        // throws below, ends it without a trace.
        try {
            MbbAplication app = MbbAplication.getAppContext();
            Intrinsics.checkExpressionValueIsNotNull(app, "MbbAplication.getAppContext()");
            // With no logged-in user there are no tags to send, so nothing further happens.
            if (app.getCurrentUser() == null) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The saved time defaults to 0, so the first update always passes the one-hour check.
            Long oldTime = PrefsHelper.get("pushTagTime", 0L);
            String[] oldTags = PrefsHelper.getStringArray("tagArray");
            MbbAplication currentApp = MbbAplication.getAppContext();
            Intrinsics.checkExpressionValueIsNotNull(currentApp, "MbbAplication.getAppContext()");
            User user = currentApp.getCurrentUser();
            if (user == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // `tags` stays null when the user has no tag array or an empty one.
            String[] tags = null;
            if (user.getTags() != null) {
                MbbAplication tagCheckApp = MbbAplication.getAppContext();
                Intrinsics.checkExpressionValueIsNotNull(tagCheckApp, "MbbAplication.getAppContext()");
                User tagCheckUser = tagCheckApp.getCurrentUser();
                if (tagCheckUser == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (tagCheckUser.getTags().length > 0) {
                    MbbAplication tagSourceApp = MbbAplication.getAppContext();
                    Intrinsics.checkExpressionValueIsNotNull(tagSourceApp, "MbbAplication.getAppContext()");
                    User tagSourceUser = tagSourceApp.getCurrentUser();
                    if (tagSourceUser != null) {
                        tags = tagSourceUser.getTags();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
            // The update proceeds when nothing is stored yet or the stored tags differ: stored
            // ["a"] against current ["a","b"] differ, so it goes ahead.
            if ((oldTags == null || oldTags.length <= 0) ? true : !Arrays.equals(oldTags, tags)) {
                Intrinsics.checkExpressionValueIsNotNull(oldTime, "oldtime");
                // 3600000 ms is one hour; if the last update was 1800000 ms ago the tags are not
                // sent.
                if (currentTimeMillis - oldTime.longValue() >= ((long) 3600000)) {
                    // The stored tags and time are written before setTag runs, so the next attempt
                    // waits an hour whatever setTag returns.
                    PrefsHelper.putStringArray("tagArray", tags);
                    PrefsHelper.put("pushTagTime", Long.valueOf(currentTimeMillis));
                    if (tags != null) {
                        Tag[] t = new Tag[tags.length];
                        int length = tags.length;
                        for (int i = 0; i < length; i++) {
                            Tag tag = new Tag();
                            tag.setName(tags[i]);
                            t[i] = tag;
                        }
                        // The third argument to setTag is the current time in milliseconds as a
                        // string, so each call gets a different value.
                        StringBuilder sb = new StringBuilder();
                        sb.append("");
                        sb.append(System.currentTimeMillis());
                        // The result code is only logged in debug builds and does not change the
                        // stored state.
                        int result = PushManager.getInstance().setTag(MbbAplication.getAppContext(), t, sb.toString());
                        if (LogUtils.isDebug()) {
                            LogUtils.debug("-------result:---------" + result);
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appId = gtTransmitMessage.getAppid();
        String taskId = gtTransmitMessage.getTaskId();
        String messageId = gtTransmitMessage.getMessageId();
        byte[] payload = gtTransmitMessage.getPayload();
        gtTransmitMessage.getPkgName();
        gtTransmitMessage.getClientId();
        LogUtils.log("push", "appid:" + appId + "taskid:" + taskId + "messageid:" + messageId);
        // A message without a payload is logged and dropped.
        if (payload == null) {
            LogUtils.log("push", "receiver payload = null");
            return;
        }
        String data = new String(payload, Charsets.UTF_8);
        LogUtils.log("push", "push_data:" + data);
        PushMessage message = AppUtils.fromJson(data, PushMessage.class);
        // For CMD, "LOGOUT" logs the user out; "RELOAD_PROFILE" and any other data do nothing.
        if (message != null && Intrinsics.areEqual(message.getType(), "CMD")) {
            if (Intrinsics.areEqual(message.getData(), "LOGOUT")) {
                AppUtils.logout();
            } else if (Intrinsics.areEqual(message.getData(), "RELOAD_PROFILE")) {
            }
        }
        // Only CMD and NOTI types are acted on; any other type is ignored.
        if (message != null && Intrinsics.areEqual(message.getType(), "NOTI")) {
            PushData pushData = AppUtils.fromJson(message.getData(), PushData.class);
            // Without a try in this method, a NOTI whose data does not parse into PushData fails
            // here with an exception.
            Intrinsics.checkExpressionValueIsNotNull(pushData, "pushData");
            // notiType is compared ignoring case, so "paid_order" also matches.
            if (StringsKt.equals(pushData.getNotiType(), "PAID_ORDER", true)) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("value", pushData.getValue());
                // The id adds a random offset from 0 to 99 to the message id: id 500 with
                // Math.random() of 0.237 gives 500 + 23 = 523. The same number is passed to the
                // notification and stored in the intent.
                int id = message.getId() + ((int) (Math.random() * ((double) 100)));
                intent.putExtra("id", id);
                AppUtils.showPushNotification(context, id, message.getTitle(), intent);
            } else if (StringsKt.equals(pushData.getNotiType(), "OFFLINE_AGENT_REGISTER", true)) {
                Intent auditIntent = new Intent(context, OfflineAuditorDetailActivity.class);
                auditIntent.putExtra("strValue", pushData.getAuditType());
                int auditMessageId = message.getId();
                // This branch passes auditType as "strValue" and workflowId as "intvalue", and
                // puts no "id" extra in the intent.
                double random = Math.random();
                auditIntent.putExtra("intvalue", pushData.getWorkflowId());
                AppUtils.showPushNotification(context, auditMessageId + ((int) (random * ((double) 100))), message.getTitle(), auditIntent);
            } else if (StringsKt.equals(pushData.getNotiType(), "LADING_BILL", true)) {
                Intent ladingBillIntent = new Intent(context, DeliverydetailActivity.class);
                ladingBillIntent.putExtra("value", pushData.getValue());
                int ladingNotificationId = message.getId() + ((int) (Math.random() * ((double) 100)));
                ladingBillIntent.putExtra("id", ladingNotificationId);
                AppUtils.showPushNotification(context, ladingNotificationId, message.getTitle(), ladingBillIntent);
            } else if (StringsKt.equals(pushData.getNotiType(), "PRODUCT_DOCUMENT_AUDIT_APPROVED", true)) {
                // The approval notice opens WrapperActivity, which is given FoundFragment's class
                // name and a title through extras.
                Intent foundIntent = new Intent(context, WrapperActivity.class);
                int foundNotificationId = message.getId() + ((int) (Math.random() * ((double) 100)));
                foundIntent.putExtra("id", foundNotificationId);
                foundIntent.putExtra("className", FoundFragment.class.getName());
                foundIntent.putExtra("title", "中央文案");
                AppUtils.showPushNotification(context, foundNotificationId, message.getTitle(), foundIntent);
            } else if (StringsKt.equals(pushData.getNotiType(), "ARTICLE_AGENT_APP_RECOMMAND", true)) {
                // Like the two branches after it, this one adds only "value" and no "id" extra.
                Intent articleIntent = new Intent(context, GoodRecommendDetailsActivity.class);
                articleIntent.putExtra("value", pushData.getValue());
                AppUtils.showPushNotification(context, message.getId() + ((int) (Math.random() * ((double) 100))), message.getTitle(), articleIntent);
            } else if (StringsKt.equals(pushData.getNotiType(), "ORDER_AUTO_FORWARD_DAYS_DELAYED", true)) {
                Intent delayedOrderIntent = new Intent(context, OrderDetailActivity.class);
                delayedOrderIntent.putExtra("value", pushData.getValue());
                AppUtils.showPushNotification(context, message.getId() + ((int) (Math.random() * ((double) 100))), message.getTitle(), delayedOrderIntent);
            } else if (StringsKt.equals(pushData.getNotiType(), "PRODUCT_ORDER_DETAIL", true)) {
                Intent orderDetailIntent = new Intent(context, OrderDetailActivity.class);
                orderDetailIntent.putExtra("value", pushData.getValue());
                AppUtils.showPushNotification(context, message.getId() + ((int) (Math.random() * ((double) 100))), message.getTitle(), orderDetailIntent);
            } else {
                // An unrecognised notiType still shows a notification, but with a null intent.
                AppUtils.showPushNotification(context, message.getId() + ((int) (Math.random() * ((double) 100))), message.getTitle(), null);
            }
        }
    }

    /**
     * Online state, command results and notification arrival and clicks are received but not
     * handled.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }
}
