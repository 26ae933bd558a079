// Stand-in for the Easemob chat SDK: SDK start-up; keeps the app context and the app key (meta-data EASEMOB_APPKEY).
package com.easemob.chat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class EMChat {
    private static final EMChat INSTANCE = new EMChat();
    Context appContext;
    String appKey = "";

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null && meta.getString("EASEMOB_APPKEY") != null) {
                // "org#app": the app's broadcasts carry the part after '#'
                String key = meta.getString("EASEMOB_APPKEY");
                appKey = key.substring(key.indexOf('#') + 1);
            }
        } catch (PackageManager.NameNotFoundException e) {
            appKey = "";
        }
    }
}
