package com.jalnetia.app;

import android.app.Activity;
import android.content.Intent;

import com.jalnetia.app.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the backend replacement, launches WelcomeActivity as Android would with its
 * permissions granted, and prints what each screen shows as the app moves on. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            Activity screen = harness.launch(WelcomeActivity.class);
            System.out.println(AppHarness.screenText(screen));
            for (int step = 0; step < 5; step++) {
                harness.waitFor(() -> !harness.server.requests().isEmpty());
                Intent next;
                try {
                    next = harness.advanceUntilStarted(screen, 5000);
                } catch (AssertionError end) {
                    break;
                }
                if (next.getComponent().getClassName().equals(screen.getClass().getName())) {
                    break;
                }
                System.out.println("-> " + next.getComponent().getClassName());
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                System.out.println(AppHarness.screenText(screen));
            }
            System.out.println("backend requests: " + harness.server.requests());
        } finally {
            harness.stop();
        }
    }
}
