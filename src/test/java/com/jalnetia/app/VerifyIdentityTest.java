/*
 * Checks the personal path of verification on Robolectric. The first test logs an uncertified
 * agent in through the login screen and follows the start to the verification-type screen, trying
 * both the personal and the company choice. The second fills the identity screen and supplies one
 * picked photo and two camera photos through VerifySteps. It then submits and reads the harness
 * server's state through user() to confirm the user became CERTIFIED with that ID number.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.LoginActivity;
import com.jalnetia.app.moudle.verified.AccountVerifiedActivity;
import com.jalnetia.app.moudle.verified.BankVerifiedActivity;
import com.jalnetia.app.moudle.verified.CompanyInfoVerifiedActivity;
import com.jalnetia.app.moudle.verified.VerifiedTypeActivity;
import com.jalnetia.app.moudle.verified.VerifiedUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** An uncertified agent is sent from login to choose a verification type, then verifies the identity with ID card photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyIdentityTest {

    /** The backend's user of that id. */
    static JsonObject user(AppHarness harness, String userId) {
        // Scans every backend account and returns the user object of the first whose userId, read
        // as a string, equals the argument. For "1700" that is the agent logged in below; the
        // result is null when no account matches.
        for (JsonElement account : harness.server.state().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().getAsJsonObject("user").get("userId").getAsString().equals(userId)) {
                return account.getAsJsonObject().getAsJsonObject("user");
            }
        }
        return null;
    }

    @Test
    public void loginOfAnUncertifiedAgentLeadsToPersonalOrCompanyVerification() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            LoginActivity login = harness.launch(LoginActivity.class);
            ((EditText) login.findViewById(R.id.et_mobile)).setText("13900001700");
            ((EditText) login.findViewById(R.id.et_passwd)).setText("verify123");
            login.findViewById(R.id.bt_login).performClick();
            // The next screen is started only after login completes, so started() polls for it.
            Intent next = VerifySteps.started(harness, login);
            assertEquals(VerifiedTypeActivity.class.getName(), VerifySteps.name(next));

            VerifiedTypeActivity type = harness.launch(VerifiedTypeActivity.class, next);
            type.findViewById(R.id.iv_personage_verified).performClick();
            assertEquals(AccountVerifiedActivity.class.getName(), VerifySteps.name(shadowOf(type).getNextStartedActivity()));
            // Choosing personal verification also closes the type screen.
            assertTrue(type.isFinishing());
            // The first type screen is finishing, so a fresh one is launched from the same intent
            // to try the company choice.
            VerifiedTypeActivity again = harness.launch(VerifiedTypeActivity.class, next);
            again.findViewById(R.id.iv_company_verified).performClick();
            assertEquals(CompanyInfoVerifiedActivity.class.getName(), VerifySteps.name(shadowOf(again).getNextStartedActivity()));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void identityIsCheckedUploadedAndCertified() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001700", "verify123");
            AccountVerifiedActivity account = harness.launch(AccountVerifiedActivity.class);
            account.findViewById(R.id.tv_next).performClick();
            // An empty name is refused with a toast and no screen is started. toast() wraps each
            // visible text in brackets, so the message ends with "[姓名不能为空]".
            assertTrue(VerifySteps.toast().endsWith("[姓名不能为空]"));
            assertNull(shadowOf(account).getNextStartedActivity());

            ((EditText) account.findViewById(R.id.et_name)).setText("Verify Agent");
            ((EditText) account.findViewById(R.id.et_id)).setText("330106199001011700");
            VerifySteps.pickPhoto(harness, account, account.findViewById(R.id.sc_imageUrl));
            // The picked photo is handled in the background, so next is only tapped once
            // getImagePath is set.
            harness.waitFor(() -> account.getImagePath() != null);
            account.findViewById(R.id.tv_next).performClick();
            Intent next = VerifySteps.started(harness, account);
            // The ID number typed here is handed to the upload screen in extra "b".
            assertEquals("330106199001011700", next.getStringExtra("b"));

            VerifiedUploadActivity upload = harness.launch(VerifiedUploadActivity.class, next);
            VerifySteps.takePhoto(harness, upload, upload.findViewById(R.id.im_positive), "IDCardFront");
            VerifySteps.takePhoto(harness, upload, upload.findViewById(R.id.im_opposite), "IDCardBack");
            harness.waitFor(() -> VerifiedUploadActivity.getPositivePath(upload) != null && VerifiedUploadActivity.getOppositePath(upload) != null);
            upload.findViewById(R.id.tv_submit).performClick();
            // Once both sides are submitted, the bank step is started.
            assertEquals(BankVerifiedActivity.class.getName(), VerifySteps.name(VerifySteps.started(harness, upload)));

            JsonObject user = user(harness, "1700");
            assertEquals("CERTIFIED", user.getAsJsonObject("kycStatus").get("name").getAsString());
            assertEquals("330106199001011700", user.get("idNumber").getAsString());
            // Three requests to the ID-card file path are expected, as many as the photos supplied
            // above: one picked and two taken.
            assertEquals(3, harness.hits("/platform/file/idc"));

            // the identity step's back arrow leaves it
            AccountVerifiedActivity again = harness.launch(AccountVerifiedActivity.class);
            // The title's left view acts as back and finishes the screen.
            again.findViewById(R.id.titleLeftView).performClick();
            assertTrue(again.isFinishing());
        } finally {
            harness.stop();
        }
    }
}
