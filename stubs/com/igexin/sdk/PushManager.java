// Stand-in for the Getui push SDK: keeps a client id (stored in preferences) and the tags, and hands the client id to the app's intent service.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Tag[] tags = new Tag[0];

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
        getClientid(context);
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        Intent intent = new Intent(context, intentService);
        intent.putExtra("clientid", getClientid(context));
        context.startService(intent);
    }

    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("igexin", Context.MODE_PRIVATE);
        String cid = prefs.getString("clientid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", cid).apply();
        }
        return cid;
    }

    /** Keeps the tags; 0 means accepted. */
    public synchronized int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags == null ? new Tag[0] : tags.clone();
        return 0;
    }
}
