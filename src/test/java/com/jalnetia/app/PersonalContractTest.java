/*
 * Checks the contract list, opening a contract's PDF through a signed address, and signing it with
 * a phone code, all against the harness backend. The signing test moves from MyContractActivity to
 * PdfProActivity to CheckContractActivity. It launches each one with the intent the previous one
 * started. The contract helper finds a contract by id in the backend state, so the signed status
 * can be read back afterwards.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalnetia.app.model.personal.CheckContractActivity;
import com.jalnetia.app.moudle.personal.MyContractActivity;
import com.jalnetia.app.moudle.personal.PdfProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My contracts: the list, a contract's PDF opened by its signed address, signing it with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PersonalContractTest {

    /**
     * Scans the contracts array in order and returns the first object with that id. It returns
     * null when none matches, so a wrong id makes the later get throw NullPointerException.
     */
    private static JsonObject contract(AppHarness harness, int id) {
        for (com.google.gson.JsonElement element : harness.server.state().getAsJsonArray("contracts")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void unsignedContractIsOpenedAndSignedWithTheSmsCode() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            // An empty value lists every contract, two here.
            MyContractActivity contracts = harness.launch(MyContractActivity.class, new Intent().putExtra("value", ""));
            harness.waitFor(() -> contracts.getContracts().size() == 2);
            // The list is laid out so its rows exist and can be inspected and clicked.
            ListView list = PersonalCentreTest.laidOut((ListView) contracts.findViewById(R.id.lv_product));
            String shown = AppHarness.screenText(contracts);
            assertTrue(shown, shown.contains("[《Agency contract 2026》] [《Distribution agreement》]"));
            // pic_mark is visible on the first, unsigned contract and gone on the second, signed
            // one.
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.pic_mark).getVisibility());
            assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.pic_mark).getVisibility());

            list.getChildAt(0).performClick();
            // The PDF viewer starts only after the signedUrl request is answered, so the test
            // waits for both the hit and the started activity.
            harness.waitFor(() -> harness.hits("/platform/file/signedUrl") > 0 && shadowOf(contracts).peekNextStartedActivity() != null);
            Intent pdf = shadowOf(contracts).getNextStartedActivity();
            // fileUrl is the stored path followed by a signature query, for example one beginning
            // contracts/170901.pdf?signature=.
            assertTrue(pdf.getStringExtra("fileUrl").startsWith("contracts/170901.pdf?signature="));
            PdfProActivity viewer = harness.launch(PdfProActivity.class, pdf);
            viewer.findViewById(R.id.btn_sign).performClick();
            CheckContractActivity sign = harness.launch(CheckContractActivity.class, shadowOf(viewer).getNextStartedActivity());

            ((EditText) sign.findViewById(R.id.et_cellphone)).setText("13900000001");
            sign.findViewById(R.id.btn_verification_code).performClick();
            // Once the code request is handled, the backend stores the code under the phone
            // number. The test reads it from there, since no SMS is sent.
            harness.waitFor(() -> harness.server.state().has("phoneCodes")
                    && harness.server.state().getAsJsonObject("phoneCodes").has("13900000001"));
            sign.findViewById(R.id.btn_sign).performClick();
            // Signing without a code is refused with a toast, and no sign request reaches the
            // backend.
            assertEquals("验证码不能为空", PersonalCentreTest.toast());
            assertEquals(0, harness.hits("/platform/contract/sign"));

            String code = harness.server.state().getAsJsonObject("phoneCodes").get("13900000001").getAsString();
            ((EditText) sign.findViewById(R.id.et_verification_code)).setText(code);
            sign.findViewById(R.id.btn_sign).performClick();
            // The sign screen finishing marks success; contract 170901 on the backend then has
            // signmentStatus SIGNED.
            harness.waitFor(sign::isFinishing);
            assertEquals("签署成功", PersonalCentreTest.toast());
            assertEquals("SIGNED", contract(harness, 170901).get("signmentStatus").getAsString());
        } finally {
            harness.stop();
        }
    }

    @Test
    public void signedFilterListsOnlySignedContracts() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            MyContractActivity contracts = harness.launch(MyContractActivity.class, new Intent().putExtra("value", "SIGNED"));
            // The wait needs the list request as well as a single contract, so the result comes
            // from the SIGNED filter.
            harness.waitFor(() -> harness.hits("/platform/contract/list") > 0 && contracts.getContracts().size() == 1);
            assertEquals("Distribution agreement", contracts.getContracts().get(0).getTitle());
        } finally {
            harness.stop();
        }
    }
}
