package lib.common.core.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.os.Vibrator;

import com.jalnetia.app.app.MbbAplication;

/**
 * Alerts a new message with the notification sound (and a vibration), then stays quiet for the
 * given time so a burst of messages alerts once.
 */
public class AlertTimer {
    private static AlertTimer instance;
    private long quietUntil;

    public static synchronized AlertTimer getInstance() {
        if (instance == null) {
            instance = new AlertTimer();
        }
        return instance;
    }

    public void vibrate(long quietMillis, boolean vibrate) {
        start(quietMillis, vibrate);
    }

    public synchronized void start(long quietMillis, boolean vibrate) {
        long now = SystemClock.elapsedRealtime();
        if (now < quietUntil) {
            return;
        }
        quietUntil = now + quietMillis;
        Context context = MbbAplication.getApp();
        try {
            Ringtone ringtone = RingtoneManager.getRingtone(context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
            if (vibrate) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(300);
                }
            }
        } catch (RuntimeException ignored) {
            // no ringtone or vibrator on this device
        }
    }
}
