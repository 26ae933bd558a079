/*
 * Exercises the screens a registrant uses after logging in, with one AppHarness per test started
 * in setUp and stopped in tearDown. Two tests take the invited registrant from its status screen
 * to the voucher upload. One hands picked images straight back as the picker's result. The other
 * runs the real image grid with a camera app registered and writes a small JPEG through the
 * content URI the picker hands out. The third moves the gift applicant's server status to ORDER
 * before logging in, then checks the packages offered and the purchase URL. layOut gives views a
 * fixed size so list rows are created and can be read.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jalnetia.app.moudle.gift.WstAuditActivity;
import com.jalnetia.app.moudle.verified.CheckVoucherActivity;
import com.jalnetia.app.moudle.verified.UploadVoucherActivity;
import com.jalnetia.app.moudle.verified.UserInfoAuthActivity;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The directly-invited registrant uploads and views its transfer voucher; the gift-package applicant buys the entry package. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegistrantTest {
    private AppHarness harness;

    @Before
    public void setUp() throws Exception {
        harness = AppHarness.start();
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * Measures and lays out at a fixed 480 by 4000 pixels so adapter-backed lists create their
     * child rows; before a layout pass getChildAt and the screen text may not include them.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    @Test
    public void theInvitedRegistrantUploadsTheVoucherAndViewsIt() throws Exception {
        UserInfoAuthActivity invited = AccountLoginTest.open(AccountLoginTest.next(harness,
                AccountLoginTest.tapLogin(harness, "13900001104", "invited123")), UserInfoAuthActivity.class);
        harness.waitFor(() -> AppHarness.screenText(invited).contains("上传凭证"));
        invited.findViewById(R.id.btn_operation).performClick();
        // The operation button leads to the upload screen, which shows the registrant's WeChat id.
        UploadVoucherActivity upload = OrderScreens.follow(invited);
        assertTrue(AppHarness.screenText(upload).contains("invited_wx"));
        // a voucher with no picture is refused; the screen stays
        upload.findViewById(R.id.linearRightView).performClick();
        // The empty submit still reaches paymentProof once, and the screen must still be open
        // after it.
        harness.waitFor(() -> harness.hits("/platform/v3/agentworkflow/paymentProof") == 1);
        assertFalse(upload.isFinishing());

        // A tiny file in the cache directory gives the picked items a real path to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Tapping the grid at position -1 makes the screen start the picker for a result; that
        // intent is kept so the result can be returned against it.
        upload.onItemClick(new View(upload), -1);
        Intent ask = shadowOf(upload).getNextStartedActivityForResult().intent;
        // Also takes the next entry off the plain started-activity list, so a later read of that
        // list does not return the picker start.
        shadowOf(upload).getNextStartedActivity();
        ArrayList<ImageItem> picked = new ArrayList<>();
        // The same photo is picked twice, so two uploads are expected below.
        for (int i = 0; i < 2; i++) {
            ImageItem item = new ImageItem();
            item.path = photo.getPath();
            picked.add(item);
        }
        // Delivers the two items as the picker's answer, with result code 1004 and the list under
        // the key extra_result_items.
        shadowOf(upload).receiveResult(ask, 1004, new Intent().putExtra("extra_result_items", picked));
        ((EditText) upload.findViewById(R.id.ev_description)).setText("Transferred 99 yuan");
        upload.findViewById(R.id.linearRightView).performClick();
        harness.waitFor(upload::isFinishing);
        assertEquals("上传成功", OrderScreens.toast());
        // Each picked image is uploaded once, and the stored proof must hold both the description
        // and the second uploaded path.
        assertEquals(2, harness.server.state().getAsJsonArray("uploads").size());
        JsonObject invitation = AccountMainTest.account(harness, 1104).getAsJsonObject("invitation");
        String proofs = invitation.get("directPaymentProofs").toString();
        assertTrue(proofs, proofs.contains("Transferred 99 yuan") && proofs.contains(harness.server.state().getAsJsonArray("uploads").get(1).getAsString()));

        ((SmartRefreshLayout) invited.findViewById(R.id.smartrefresh)).autoRefresh();
        // Refreshing the status screen in place reloads it, and its button must now offer to view
        // the voucher.
        harness.waitFor(() -> AppHarness.screenText(invited).contains("查看凭证"));
        invited.findViewById(R.id.btn_operation).performClick();
        CheckVoucherActivity check = OrderScreens.follow(invited);
        // The voucher list needs a layout pass before its rows' text is on the screen.
        layOut(check.findViewById(R.id.list_voucher));
        assertTrue(AppHarness.screenText(check), AppHarness.screenText(check).contains("Transferred 99 yuan"));
    }

    @Test
    public void aPhotoTakenInThePickerIsUploadedAsTheVoucher() throws Exception {
        UserInfoAuthActivity invited = AccountLoginTest.open(AccountLoginTest.next(harness,
                AccountLoginTest.tapLogin(harness, "13900001104", "invited123")), UserInfoAuthActivity.class);
        harness.waitFor(() -> AppHarness.screenText(invited).contains("上传凭证"));
        invited.findViewById(R.id.btn_operation).performClick();
        UploadVoucherActivity upload = OrderScreens.follow(invited);
        upload.onItemClick(new View(upload), -1);
        Intent ask = shadowOf(upload).getNextStartedActivityForResult().intent;
        // This time the picker itself is launched with the upload screen's request, so its own
        // camera path runs.
        ImageGridActivity picker = harness.launch(ImageGridActivity.class, ask);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so the picker finds an app to take
        // the photo.
        shadowOf(picker.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Taps grid item 0; the capture request read next shows this slot starts the camera.
        ImagePickerTest.find(picker.getWindow().getDecorView()).performItemClick(null, 0, 0);
        Intent take = shadowOf(picker).getNextStartedActivityForResult().intent;
        // the camera app gets a content link to write the photo to; a file link may not leave the app
        Uri output = take.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            // A 4x4 RGB image encoded by ImageIO, so a readable JPEG sits at the content URI.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        shadowOf(picker).receiveResult(take, Activity.RESULT_OK, null);
        // The picker's own result and code are handed on to the upload screen as the answer to its
        // request, so one photo is uploaded.
        shadowOf(upload).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) upload.findViewById(R.id.ev_description)).setText("Transferred 99 yuan");
        upload.findViewById(R.id.linearRightView).performClick();
        harness.waitFor(upload::isFinishing);
        assertEquals(1, harness.server.state().getAsJsonArray("uploads").size());
    }

    @Test
    public void theApprovedApplicantOpensTheEntryPackageToBuy() throws Exception {
        // Sets the applicant's stored status to ORDER on the server before login, so the audit
        // screen shows the approved state and the packages to buy.
        AccountMainTest.account(harness, 1105).getAsJsonObject("wstRegisterStatus").addProperty("status", "ORDER");
        WstAuditActivity gift = AccountLoginTest.open(AccountLoginTest.next(harness,
                AccountLoginTest.tapLogin(harness, "13900001105", "gift123")), WstAuditActivity.class);
        harness.waitFor(() -> AppHarness.screenText(gift).contains("您的审核已通过，请购买以下礼包商品"));
        RecyclerView packages = gift.findViewById(R.id.recyclerView);
        // The wait is on the adapter count, since the rows only appear after layOut.
        harness.waitFor(() -> packages.getAdapter().getItemCount() == 2);
        layOut(packages);
        String shown = AppHarness.screenText(gift);
        assertTrue(shown, shown.contains("Bundle invites") && shown.contains("Appointed invites") && shown.contains("Green tea tin"));

        // The first package's buy button starts a screen whose URL travels as the extra named
        // value.
        packages.getChildAt(0).findViewById(R.id.btn_buy).performClick();
        Intent buy = shadowOf(gift).getNextStartedActivity();
        String url = buy.getStringExtra("value");
        // The URL must carry the package and rule ids, the applicant's share token, and the app's
        // current token last.
        assertTrue(url, url.startsWith(harness.files() + "/h5/wst/buy?packageId=160401&ruleId=160412&shareToken=") && url.endsWith("&token=" + app.util.AppUtils.getToken()));
        assertTrue(url, url.contains("&shareToken=ST1105&"));
    }
}
