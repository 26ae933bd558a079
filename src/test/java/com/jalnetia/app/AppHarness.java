/*
 * Drives the app inside Robolectric against a MallServer started on a free local port. start()
 * points the static ApiClient.BASE_URL at that server and grants the app's runtime permissions, so
 * activities launched afterwards send their HTTP calls to it. Tests then launch activities and
 * poll with waitFor or advanceUntilStarted, both of which drain the main looper, and check the
 * server's recorded requests and JSON state. logIn goes through the app's own request path and
 * stores the result in the application, so later screens see a logged-in user. stop() shuts the
 * server down and belongs in a finally block or @After.
 */
package com.jalnetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;

import java.util.concurrent.atomic.AtomicReference;

import app.http.ApiClient;
import app.http.JsonResponseHandler;
import app.http.PlatformApi;
import mall.backend.MallServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as Android would under Robolectric, against the backend replacement on 127.0.0.1. */
public class AppHarness {
    public final MallServer server = new MallServer();

    public static AppHarness start() throws Exception {
        AppHarness harness = new AppHarness();
        // Port 0 lets the server pick a free port. The returned base URL is written into a static
        // field, so it must be set before any activity sends a request, and the last harness
        // started decides where all requests go.
        ApiClient.BASE_URL = harness.server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return harness;
    }

    public <T extends Activity> T launch(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when returned, but its network answers may still be pending.
        return Robolectric.buildActivity(type).setup().get();
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (and lets the HTTP threads answer) until the condition holds, 30 s at most (builds share the machine). */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, not looper time, because HTTP replies arrive on real
        // threads. Each round drains the looper, checks the condition, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            Thread.sleep(20);
        }
    }

    /** Moves the clock on, up to the given milliseconds, until the activity starts another one; returns its intent. */
    public Intent advanceUntilStarted(Activity activity, long millis) throws InterruptedException {
        // Each round checks for a started activity first, then sleeps 10 ms of real time for HTTP
        // threads and moves the looper clock by 100 ms. With millis 4000 that makes 41 checks, at
        // clock 0 through 4000, so tasks posted up to 4 s ahead get to run.
        for (long t = 0; t <= millis; t += 100) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("no activity started within " + millis + " ms");
    }

    /** Logs in through PlatformApi and the app's JsonResponseHandler, then stores the login as LoginActivity does. */
    public SuperRequest<LoginData> logIn(String cellphone, String password) throws InterruptedException {
        // If onSuccess is never called, the reference stays null and waitFor ends with its 30 s
        // AssertionError.
        AtomicReference<SuperRequest<LoginData>> answer = new AtomicReference<>();
        PlatformApi.loginWithCellphone(cellphone, password, new JsonResponseHandler<SuperRequest<LoginData>>() {
            @Override
            public void onSuccess(int statusCode, SuperRequest<LoginData> response) {
                answer.set(response);
            }
        });
        waitFor(() -> answer.get() != null);
        // Only an ok answer is saved, but every answer is returned, so a caller can also inspect a
        // refused login.
        if (answer.get().isOk()) {
            MbbAplication.getApp().saveLogin(answer.get().getData());
        }
        return answer.get();
    }

    /** The address of the backend's file host (its H5 pages and pictures). */
    public String files() {
        return server.state().get("fileHost").getAsString();
    }

    public long hits(String path) {
        // A request counts only if its recorded text ends with a space followed by the path. For
        // example, "POST /platform/chat" counts for "/platform/chat", but "GET
        // /platform/chatgroup/2210" does not.
        return server.requests().stream().filter(r -> r.endsWith(" " + path)).count();
    }

    /** The texts a person sees on the screen, one line. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The others are appended in brackets, in depth-first order of
        // the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public void stop() {
        server.stop();
    }
}
