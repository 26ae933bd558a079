/*
 * Checks that the image loader is ready when the app starts, and that a password reset done on the
 * verification screen reaches a login screen that is already open. The second test opens the login
 * screen first, requests a code that the server records under the phone, types that code and
 * confirms. Once the verification screen finishes, the login fields must hold the phone and the
 * new password, and logging in with that password must succeed.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.activity.VerifyCodeActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The real libraries behind the rewritten names: the image loader set up at start, and one event bus. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWiringTest {

    @Test
    public void imageLoaderIsSetUpWhenTheAppStarts() {
        // No harness is started here: the application Robolectric creates for the test has already
        // initialised the singleton.
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void passwordResetEventReachesLoginScreen() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // Opened before the reset so that it is alive when the result arrives.
            LoginActivity login = harness.launch(LoginActivity.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("cellphone", "13900000001");
            params.put("newPassword", "fresh456");
            // This entry is the country calling code; the SMS code is typed later from server
            // state.
            params.put("code", "+86");
            VerifyCodeActivity verify = harness.launch(VerifyCodeActivity.class,
                    new Intent().putExtra("map", params));
            verify.findViewById(R.id.tv_verification).performClick();
            JsonObject state = harness.server.state();
            harness.waitFor(() -> state.has("phoneCodes") && state.getAsJsonObject("phoneCodes").has("13900000001"));
            ((EditText) verify.findViewById(R.id.et_verification))
                    .setText(state.getAsJsonObject("phoneCodes").get("13900000001").getAsString());
            verify.findViewById(R.id.bt_ok).performClick();
            harness.waitFor(verify::isFinishing);

            assertEquals("13900000001", ((EditText) login.findViewById(R.id.et_mobile)).getText().toString());
            assertEquals("fresh456", ((EditText) login.findViewById(R.id.et_passwd)).getText().toString());
            assertTrue(harness.logIn("13900000001", "fresh456").isOk());
        } finally {
            harness.stop();
        }
    }
}
