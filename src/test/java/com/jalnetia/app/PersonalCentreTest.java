/*
 * Checks the personal tab and holds helpers that other tests reuse. laidOut gives list rows their
 * views, toast reads the text of the app's custom toast, and personalTab opens the tab and waits
 * until its data is shown. Each test starts its own harness, logs in, launches MainActivity and
 * stops the harness in finally. The checks read the fragment's getters and the intents it starts
 * rather than following real navigation.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.personal.MyContractActivity;
import com.jalnetia.app.moudle.personal.PersonalFragment;
import com.jalnetia.app.moudle.webview.BaseWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal tab shows profile, badges and authorization from the backend; the questionnaire page; the contract entries. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /** Measures and lays out a view as a tall screen would, so its list rows exist; returns it. */
    static <V extends View> V laidOut(V view) {
        // EXACTLY specs of 1080 by 4000 fix the size whatever the layout params say. A ListView
        // then creates views for every row that fits, such as both contract rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The message of the app's latest toast (AppUtils.showToast shows it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null, rather than throwing, when no toast was shown or the toast has no custom
        // view.
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.common_toast_message);
        return message == null ? null : message.getText().toString();
    }

    /** Opens the personal tab of MainActivity once its three requests were answered. */
    static PersonalFragment personalTab(AppHarness harness, MainActivity main) throws Exception {
        ((ViewGroup) main.findViewById(R.id.tab_widget)).getChildAt(3).performClick();
        // The fourth tab's fragment is added under TAG3, so the test waits for it after the click.
        harness.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("TAG3") != null);
        PersonalFragment personal = (PersonalFragment) main.getSupportFragmentManager().findFragmentByTag("TAG3");
        // The request counts alone are not enough, because the texts are set only after the
        // answers are handled. The wait therefore also needs the Authorized label and a non-empty
        // badge count.
        harness.waitFor(() -> harness.hits("/platform/profile") > 0 && harness.hits("/platform/home/badge") > 0
                && harness.hits("/platform/authorizationLetter/parsedLetters") > 0
                && "Authorized".contentEquals(personal.getTv_authortag().getText())
                && personal.getTv_chat_num().getText().length() > 0);
        return personal;
    }

    @Test
    public void personalCentreShowsProfileBadgesAndAuthorization() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // The first account is renamed on the backend after login. The tab must then show the
            // name it fetches, not one kept from login.
            harness.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("user")
                    .addProperty("nickname", "Agent One Renamed");
            MainActivity main = harness.launch(MainActivity.class);
            PersonalFragment personal = personalTab(harness, main);
            harness.waitFor(() -> "Agent One Renamed".contentEquals(personal.getTv_personal_name().getText()));
            assertEquals("Gold agent", personal.getTv_agency_leval().getText().toString());
            // two unread order notices and one wallet notice
            assertEquals("3", personal.getTv_chat_num().getText().toString());
            // One contract awaits signing, and the tab's text says so.
            assertEquals("您有1份合同待您去签署", ((TextView) personal.getView().findViewById(R.id.text_waitSigncount_sign)).getText().toString());
            assertTrue(personal.isAuthPassed());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void questionnaireOpensAndLoadsItsPageWithTheToken() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // logIn returns the login response, whose token the questionnaire address must carry.
            String token = harness.logIn("13900000001", "agent123").getData().getToken();
            MainActivity main = harness.launch(MainActivity.class);
            PersonalFragment personal = personalTab(harness, main);
            personal.getLayout_questionnaire().performClick();
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(BaseWebview.class.getName(), page.getComponent().getClassName());
            // The value extra is the questionnaire address under harness.files(), with the token
            // as its query.
            assertEquals(harness.files() + "/h5/questionnaire?token=" + token, page.getStringExtra("value"));
            // WebPageTest.loaded gives the address the web view loaded, which must begin with that
            // same address.
            String loaded = WebPageTest.loaded(page);
            assertTrue(loaded, loaded.startsWith(harness.files() + "/h5/questionnaire?token=" + token));
        } finally {
            harness.stop();
        }
    }

    @Test
    public void contractEntriesOpenTheListsTheyName() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MainActivity main = harness.launch(MainActivity.class);
            PersonalFragment personal = personalTab(harness, main);
            personal.getBtn_contract_sign().performClick();
            Intent all = shadowOf(main).getNextStartedActivity();
            assertEquals(MyContractActivity.class.getName(), all.getComponent().getClassName());
            // btn_contract_sign passes an empty value, which lists every contract, while
            // layout_contract passes SIGNED.
            assertEquals("", all.getStringExtra("value"));
            personal.getLayout_contract().performClick();
            assertEquals("SIGNED", shadowOf(main).getNextStartedActivity().getStringExtra("value"));
        } finally {
            harness.stop();
        }
    }
}
