package com.jalnetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.activity.WelcomeActivity;
import com.jalnetia.app.moudle.gift.WstSelectSupplierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the backend replacement, launches WelcomeActivity as Android would with its
 * permissions granted, and prints what each screen shows as the app moves on. With -Dapp.login=cellphone:password it
 * goes on through the Login screen as a user would (fields filled, Login tapped; on the supplier picker the first
 * supplier), and on MainActivity opens each of its four tabs and prints it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppHarness harness = AppHarness.start();
        String login = System.getProperty("app.login");
        try {
            Activity screen = harness.launch(WelcomeActivity.class);
            System.out.println(AppHarness.screenText(screen));
            for (int step = 0; step < 5; step++) {
                if (screen instanceof MainActivity) {
                    ViewGroup tabs = screen.findViewById(R.id.tab_widget);
                    for (int tab = 0; tab < tabs.getChildCount(); tab++) {
                        tabs.getChildAt(tab).performClick();
                        long served = harness.server.requests().size();
                        Thread.sleep(1000);
                        harness.waitFor(() -> harness.server.requests().size() >= served);
                        System.out.println("tab " + tab + ": " + AppHarness.screenText(screen));
                    }
                    break;
                }
                final Activity current = screen;
                Intent next;
                if (screen instanceof LoginActivity || screen instanceof WstSelectSupplierActivity) {
                    // what earlier screens started is dropped (Welcome routes once per permission answer): the tap's screen is followed
                    shadowOf(screen).clearNextStartedActivities();
                }
                if (login != null && screen instanceof LoginActivity) {
                    ((EditText) screen.findViewById(R.id.et_mobile)).setText(login.substring(0, login.indexOf(':')));
                    ((EditText) screen.findViewById(R.id.et_passwd)).setText(login.substring(login.indexOf(':') + 1));
                    System.out.println("Login tapped as " + login.substring(0, login.indexOf(':')));
                    screen.findViewById(R.id.bt_login).performClick();
                    login = null;
                } else if (screen instanceof WstSelectSupplierActivity) {
                    System.out.println("Login tapped for the first supplier");
                    screen.findViewById(R.id.btn_login).performClick();
                } else if (screen instanceof LoginActivity) {
                    break;
                }
                if (screen instanceof WelcomeActivity) {
                    harness.waitFor(() -> !harness.server.requests().isEmpty());
                    try {
                        next = harness.advanceUntilStarted(screen, 5000);
                    } catch (AssertionError end) {
                        break;
                    }
                } else {
                    try {
                        harness.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
                    } catch (AssertionError end) {
                        break;
                    }
                    next = shadowOf(screen).getNextStartedActivity();
                }
                if (next.getComponent().getClassName().equals(screen.getClass().getName())) {
                    break;
                }
                System.out.println("-> " + next.getComponent().getClassName());
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                final Activity shown = screen;
                Thread.sleep(1000);
                harness.waitFor(() -> shown != null);
                System.out.println(AppHarness.screenText(screen));
            }
            System.out.println("backend requests: " + harness.server.requests());
        } finally {
            harness.stop();
        }
    }
}
