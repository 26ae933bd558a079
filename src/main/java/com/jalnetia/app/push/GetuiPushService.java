package com.jalnetia.app.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's own service, handed to PushManager.initialize; the app adds nothing to it and
 * nothing binds to it.
 */
public class GetuiPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
