/*
 * Walks one agent through company verification on Robolectric, screen by screen. Each screen is
 * launched with the intent the previous one started, so data typed on the first screen, such as
 * the company name, travels forward to the bank screen. VerifySteps answers for the camera and the
 * branch search, and harness.waitFor covers the steps that finish in the background. The run ends
 * by reading the harness server's state to check the corporate KYC record and the PENDING status
 * stored for user 1700.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalnetia.app.model.wallet.OpenBeanItemData;
import com.jalnetia.app.moudle.verified.CompanyBankVerifiedAcitivity;
import com.jalnetia.app.moudle.verified.CompanyInfoUpdateVerifiedAcitivity;
import com.jalnetia.app.moudle.verified.CompanyInfoVerifiedActivity;
import com.jalnetia.app.moudle.verified.CompanyVerifiedResultActivity;
import com.jalnetia.app.moudle.verified.VerifiedUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A company is verified with its info, licence, legal person's ID card and bank account, and waits for review. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyCompanyTest {

    @Test
    public void companyVerificationIsSubmittedAndPending() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900001700", "verify123");
            CompanyInfoVerifiedActivity info = harness.launch(CompanyInfoVerifiedActivity.class);
            ((EditText) info.findViewById(R.id.tv_company_name)).setText("Verify Trading Co");
            ((EditText) info.findViewById(R.id.tv_certificate_code)).setText("91330100MA1700");
            ((EditText) info.findViewById(R.id.tv_legalperson_name)).setText("Verify Agent");
            ((EditText) info.findViewById(R.id.tv_identity_code)).setText("330106199001011700");
            info.findViewById(R.id.btn_next).performClick();
            // The click starts the licence screen at once, so its intent is already queued. It is
            // passed on rather than built here, which keeps the extras the info screen put in.
            Intent next = shadowOf(info).getNextStartedActivity();

            CompanyInfoUpdateVerifiedAcitivity licence = harness.launch(CompanyInfoUpdateVerifiedAcitivity.class, next);
            VerifySteps.takePhoto(harness, licence, licence.findViewById(R.id.btn_update_photo), "None");
            // The photo is handled after its result is delivered, so next is only tapped once the
            // screen's photo path is filled.
            harness.waitFor(() -> !CompanyInfoUpdateVerifiedAcitivity.getPhotoPath(licence).isEmpty());
            licence.findViewById(R.id.btn_next).performClick();
            next = shadowOf(licence).getNextStartedActivity();

            VerifiedUploadActivity legalPerson = harness.launch(VerifiedUploadActivity.class, next);
            VerifySteps.takePhoto(harness, legalPerson, legalPerson.findViewById(R.id.im_positive), "IDCardFront");
            VerifySteps.takePhoto(harness, legalPerson, legalPerson.findViewById(R.id.im_opposite), "IDCardBack");
            // Both sides of the ID card must be in place before submit, and each path stays null
            // until its photo is handled.
            harness.waitFor(() -> VerifiedUploadActivity.getOppositePath(legalPerson) != null && VerifiedUploadActivity.getPositivePath(legalPerson) != null);
            legalPerson.findViewById(R.id.tv_submit).performClick();
            next = shadowOf(legalPerson).getNextStartedActivity();

            CompanyBankVerifiedAcitivity bank = harness.launch(CompanyBankVerifiedAcitivity.class, next);
            // The name typed on the first screen must have reached this screen through the chain
            // of intents.
            assertEquals("Verify Trading Co", ((EditText) bank.findViewById(R.id.tv_company_name)).getText().toString());
            ((EditText) bank.findViewById(R.id.tv_bank_card)).setText("6222020200001706");
            bank.findViewById(R.id.tv_bank_card_name).performClick();
            // Tapping the branch field opens a search screen for a result. asked() takes that
            // request off both started lists, so the later started() call cannot return it.
            Intent search = VerifySteps.asked(bank);
            // The search screen's answer carries branch number 102331000011, which the server
            // record must later show as bankBranchNo.
            shadowOf(bank).receiveResult(search, Activity.RESULT_OK,
                    new Intent().putExtra("map", new OpenBeanItemData("102331000011", "中国工商银行 杭州西湖支行")));
            VerifySteps.takePhoto(harness, bank, bank.findViewById(R.id.iv_upload), "None");
            // The licence URL is filled in the background after the photo arrives, so next waits
            // for it.
            harness.waitFor(() -> !bank.getLicenseUrl().isEmpty());
            bank.findViewById(R.id.btn_next).performClick();
            // Unlike the earlier steps, this start comes later, so started() polls for it.
            Intent result = VerifySteps.started(harness, bank);
            assertEquals(CompanyVerifiedResultActivity.class.getName(), VerifySteps.name(result));

            CompanyVerifiedResultActivity pending = harness.launch(CompanyVerifiedResultActivity.class, result);
            assertTrue(AppHarness.screenText(pending).contains("提交成功，等待审核"));
            JsonObject account = null;
            // Finds the account of user 1700 among all backend accounts; with no match, account
            // stays null.
            for (com.google.gson.JsonElement a : harness.server.state().getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().getAsJsonObject("user").get("userId").getAsInt() == 1700) {
                    account = a.getAsJsonObject();
                }
            }
            JsonObject kyc = account.getAsJsonObject("corporateKyc");
            assertEquals("Verify Trading Co", kyc.get("corporateName").getAsString());
            assertEquals("102331000011", kyc.get("bankBranchNo").getAsString());
            // The stored back-photo URL points into the harness's file area under /idc and is
            // prefixed with the user id, so for user 1700 it starts with files + "/idc/1700-".
            assertTrue(kyc.get("legalPersonIdcardBackUrl").getAsString().startsWith(harness.files() + "/idc/1700-"));
            // the uploaded photo is served as it was sent
            try (java.io.InputStream in = new java.net.URL(kyc.get("legalPersonIdcardBackUrl").getAsString()).openStream()) {
                // The served bytes must equal the JPEG that takePhoto wrote as IDCardBack.jpg in
                // the images folder.
                assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(app.util.StoragePaths.getImagesDir() + "IDCardBack.jpg").toPath()),
                        in.readAllBytes());
            }
            // A company submission leaves the user waiting for review, while the personal flow
            // ends as CERTIFIED.
            assertEquals("PENDING", account.getAsJsonObject("user").getAsJsonObject("kycStatus").get("name").getAsString());
        } finally {
            harness.stop();
        }
    }
}
