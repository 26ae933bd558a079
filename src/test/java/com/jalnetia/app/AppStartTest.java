package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The real start: the launcher loads its promo from the backend replacement and, with no stored user, routes to login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void welcomeShowsThePromoPictureThenRoutesToLogin() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            WelcomeActivity welcome = harness.launch(WelcomeActivity.class);
            TextView skip = welcome.findViewById(R.id.tv_time);
            harness.waitFor(() -> skip.getText().toString().startsWith("跳过"));
            assertTrue(harness.hits("/platform/promotion/appstartup") >= 1);
            // the promo picture, from the backend's file host, is in the app's image loader once shown
            String promo = harness.files() + "/promo/startup.png";
            harness.waitFor(() -> com.nostra13.universalimageloader.core.ImageLoader.getInstance().getMemoryCache().keys().stream()
                    .anyMatch(key -> key.startsWith(promo)));
            Intent next = harness.advanceUntilStarted(welcome, 4000);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(welcome.isFinishing());
        } finally {
            harness.stop();
        }
    }
}
