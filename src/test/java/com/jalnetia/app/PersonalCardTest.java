/*
 * Checks the business card screen against the backend's seeded profile, and the certificate it
 * opens. Each test starts its own harness and stops it in finally. The first test waits for both
 * tags and for the certificate entry's click listener, then reads the screen text. It then follows
 * the certificate intent, whose serialized AuthorizationData carries the background and
 * attributes. The second test routes parsedLetters to an empty array, and the certificate entry is
 * then hidden.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.moudle.authorization.AuthorizationActivity;
import com.jalnetia.app.moudle.personal.MyCardInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My business card: profile, intro and tags from the backend; the authorization certificate opened from it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCardTest {

    @Test
    public void cardShowsPersonalityAndOpensTheCertificate() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MyCardInfoActivity card = harness.launch(MyCardInfoActivity.class);
            // The tags and the certificate's listener are both set after loading, so the wait
            // needs both before the text is read.
            harness.waitFor(() -> ((ViewGroup) card.findViewById(R.id.layout_tag)).getChildCount() == 2
                    && card.findViewById(R.id.user_author_book).hasOnClickListeners());
            String shown = AppHarness.screenText(card);
            assertTrue(shown, shown.contains("[Agent One]") && shown.contains("[微信号：agent_one_wx]") && shown.contains("[手机号13900000001]"));
            assertTrue(shown, shown.contains("[Ten years selling tea.]"));
            // Each tag shows its name, two spaces and its count, in backend order.
            assertTrue(shown, shown.contains("[Honest  +3] [Fast delivery  +5]"));

            card.findViewById(R.id.user_author_book).performClick();
            Intent open = shadowOf(card).getNextStartedActivity();
            assertEquals(AuthorizationActivity.class.getName(), open.getComponent().getClassName());
            // The map extra holds the AuthorizationData. Its background is a letter image under
            // harness.files(), and its attributes name AUTH-170001.
            AuthorizationData letter = (AuthorizationData) open.getSerializableExtra("map");
            assertEquals(harness.files() + "/letters/170001.png", letter.getBackground());
            assertTrue(letter.getAttributes().contains("AUTH-170001"));
            // Launching the certificate with that very intent checks that it starts with this
            // data.
            harness.launch(AuthorizationActivity.class, open);
        } finally {
            harness.stop();
        }
    }

    @Test
    public void withNoLettersTheCertificateIsHidden() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // Replaces the letters answer with an empty array for this harness after login, before
            // the card is opened.
            harness.server.route("GET", "/platform/authorizationLetter/parsedLetters", (state, query, body, me) -> new com.google.gson.JsonArray());
            MyCardInfoActivity card = harness.launch(MyCardInfoActivity.class);
            // The listener being set shows the load has finished, even though the entry ends up
            // hidden.
            harness.waitFor(() -> card.findViewById(R.id.user_author_book).hasOnClickListeners());
            assertEquals(View.GONE, card.findViewById(R.id.user_author_book).getVisibility());
        } finally {
            harness.stop();
        }
    }
}
