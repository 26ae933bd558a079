/*
 * Drives the personal-data screen against the harness's fake backend and checks both the views and
 * the server's stored state. After login it waits for the two loaded tags and the intro. It then
 * adds a tag through the add dialog, first with blank input and then with text, and deletes the
 * first tag. Last, it writes a voice recording and saves the edited intro. The two tagNames
 * overloads turn either the flow layout's children or the server's personalityTags array into
 * text, so what is displayed and what is stored can each be compared to an expected string.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.personal.PersonalDataActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Personal data: the intro and tags from the backend; a tag added and one deleted; the intro and a voice intro saved. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    /**
     * Reads the first entry of the server's personalities array fresh on every call, so each
     * assertion sees what the server holds after the preceding action.
     */
    private static JsonObject personality(AppHarness harness) {
        return harness.server.state().getAsJsonArray("personalities").get(0).getAsJsonObject();
    }

    /**
     * Appends each chip's tv_tag_name text followed by ';', so two chips give "Honest;Fast
     * delivery;" and an empty layout gives the empty string; the trailing separator makes both
     * order and count part of the comparison.
     */
    private static String tagNames(ViewGroup flow) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < flow.getChildCount(); i++) {
            names.append(((TextView) flow.getChildAt(i).findViewById(R.id.tv_tag_name)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void tagsAreAddedAndDeletedAndTheIntroSaved() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            PersonalDataActivity data = harness.launch(PersonalDataActivity.class);
            ViewGroup flow = data.findViewById(R.id.flowlayout);
            // Tags arrive asynchronously, so the test polls until both chips exist before reading
            // their names.
            harness.waitFor(() -> flow.getChildCount() == 2);
            assertEquals("Honest;Fast delivery;", tagNames(flow));
            assertEquals("Ten years selling tea.", ((EditText) data.findViewById(R.id.et_about)).getText().toString());

            data.findViewById(R.id.btn_add).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Confirming with nothing typed must be refused with a toast and add no chip, so the
            // count is still 2 when the second dialog opens.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            harness.waitFor(() -> "不能添加空白标签".equals(PersonalCentreTest.toast()));
            data.findViewById(R.id.btn_add).performClick();
            AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
            // The second dialog's custom view is the EditText itself, so text set here becomes the
            // new tag's name.
            EditText input = (EditText) shadowOf(again).getView();
            input.setText("Kind");
            again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            harness.waitFor(() -> flow.getChildCount() == 3);
            assertEquals("Honest;Fast delivery;Kind;", tagNames(flow));

            // Deleting the first chip ("Honest") must reach the server: the stored array then
            // holds only the two remaining names, in display order.
            flow.getChildAt(0).findViewById(R.id.iv_delete).performClick();
            harness.waitFor(() -> flow.getChildCount() == 2);
            JsonArray tags = personality(harness).getAsJsonArray("personalityTags");
            assertEquals("[\"Fast delivery\",\"Kind\"]", tagNames(tags));

            data.findViewById(R.id.icon_voice).performClick();
            // The five seconds idled here are what the voiceRecordLength of 5, asserted after
            // saving, is checked against.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_record).performClick();
            // Writes audio bytes to the path the activity exposes, so the save has a recording
            // file to upload.
            try (FileOutputStream out = new FileOutputStream(data.getVoiceUrl())) {
                out.write(new byte[]{'#', '!', 'A', 'M', 'R', '\n'}); // what the microphone recorded
            }
            ((EditText) data.findViewById(R.id.et_about)).setText("Twenty years selling tea.");
            // The checks that follow read server state and rely on the save having completed once
            // the activity is finishing.
            data.findViewById(R.id.btn_save).performClick();
            harness.waitFor(data::isFinishing);
            assertEquals("保存成功", PersonalCentreTest.toast());
            assertEquals("Twenty years selling tea.", personality(harness).get("intro").getAsString());
            // The stored voice URL must lie under the harness's files area in /files/, showing the
            // uploaded file's location was saved.
            assertTrue(personality(harness).get("voiceRecordUrl").getAsString().startsWith(harness.files() + "/files/"));
            assertEquals(5, personality(harness).get("voiceRecordLength").getAsInt());
        } finally {
            harness.stop();
        }
    }

    /**
     * Maps each stored tag object to its tagName and serialises the result, so server state
     * compares as JSON text such as ["Fast delivery","Kind"].
     */
    private static String tagNames(JsonArray tags) {
        JsonArray names = new JsonArray();
        tags.forEach(tag -> names.add(tag.getAsJsonObject().get("tagName")));
        return names.toString();
    }
}
