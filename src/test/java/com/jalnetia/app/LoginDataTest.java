/*
 * Logs in through the harness and checks the parsed answer. It then clears the in-memory user and
 * reloads it to show that the login was saved, and finally logs out.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.login.LoginData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A login answer from the backend parses through JsonResponseHandler into LoginData, and saveLogin keeps it. */
@RunWith(RobolectricTestRunner.class)
public class LoginDataTest {

    @Test
    public void loginAnswerParsesAndIsStored() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            SuperRequest<LoginData> response = harness.logIn("13900000001", "agent123");
            assertTrue(response.isOk());
            LoginData data = response.getData();
            assertNotNull(data.getToken());
            assertEquals("agent1001", data.getUser().getAccount());
            assertEquals("CERTIFIED", data.getUser().getKycStatus().getName());

            // Clearing the current user first means loadUser must read the user back from what the
            // login saved, not from memory.
            MbbAplication.getApp().setCurrentUser(null);
            MbbAplication.getApp().loadUser();
            assertEquals(1001L, MbbAplication.getApp().getCurrentUser().getUserId());
            assertTrue(MbbAplication.getApp().getCurrentUser().isEnableAgent());

            // Logout leaves no current user.
            MbbAplication.getApp().logout();
            assertNull(MbbAplication.getApp().getCurrentUser());
        } finally {
            harness.stop();
        }
    }
}
