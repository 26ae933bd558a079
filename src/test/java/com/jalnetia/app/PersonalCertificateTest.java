package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.jalnetia.app.moudle.authorization.AuthorizationActivity;
import com.jalnetia.app.moudle.personal.MyCardInfoActivity;

import java.io.File;

import mall.backend.MallServer;

import app.util.StoragePaths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The authorization certificate, drawn over its background, is saved on the device, or saved and sent as the card's certificate image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCertificateTest {
    private AppHarness harness;

    @Before
    public void logIn() throws Exception {
        harness = AppHarness.start();
        harness.logIn("13900000001", "agent123");
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** The certificate as the card opens it, once its background has loaded. */
    private AuthorizationActivity certificate() throws Exception {
        MyCardInfoActivity card = harness.launch(MyCardInfoActivity.class);
        harness.waitFor(() -> card.findViewById(R.id.user_author_book).hasOnClickListeners());
        card.findViewById(R.id.user_author_book).performClick();
        Intent open = shadowOf(card).getNextStartedActivity();
        AuthorizationActivity certificate = harness.launch(AuthorizationActivity.class, open);
        // the copy to save joins the sticker view and background of the layout once the background has loaded
        harness.waitFor(() -> ((android.view.ViewGroup) certificate.findViewById(R.id.save_view)).getChildCount() == 3);
        return certificate;
    }

    @Test
    public void theCertificateIsSavedInTheAppsFiles() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "auhorization.jpg");
        saved.delete();
        AuthorizationActivity certificate = certificate();
        certificate.findViewById(R.id.tv_save).performClick();
        harness.waitFor(() -> "保存成功".equals(OrderScreens.toast()));
        // the copy has the size of the background the file host serves
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        assertEquals(120, size.outWidth);
        assertEquals(120, size.outHeight);
    }

    @Test
    public void theCertificateIsSavedAndSentAsTheCardsImage() throws Exception {
        AuthorizationActivity certificate = certificate();
        certificate.findViewById(R.id.tv_save_person_info).performClick();
        harness.waitFor(() -> "保存成功".equals(OrderScreens.toast()));
        assertEquals(1, harness.hits("/platform/authorizationLetter/image/update"));
        assertTrue(new File(StoragePaths.getImagesDir() + "auhorization.jpg").length() > 0);
        String url = harness.server.state().getAsJsonArray("uploads").get(0).getAsString();
        assertTrue(harness.server.state().getAsJsonArray("personalities").toString().contains("\"authorizationImageUrl\":\"" + url + "\""));
    }

    /** Saves the certificate as the card's image while the server refuses the path; the save must say it failed. */
    private void saveAsTheCardsImageWhileRefused(String path) throws Exception {
        AuthorizationActivity certificate = certificate();
        harness.server.route("POST", path, (state, query, body, me) -> {
            throw new MallServer.ApiError("500", "系统繁忙");
        });
        certificate.findViewById(R.id.tv_save_person_info).performClick();
        harness.waitFor(() -> "保存失败".equals(OrderScreens.toast()));
    }

    @Test
    public void aRefusedUploadSaysTheSaveFailed() throws Exception {
        saveAsTheCardsImageWhileRefused("/platform/file");
        assertEquals(0, harness.hits("/platform/authorizationLetter/image/update"));
    }

    @Test
    public void aRefusedImageUpdateSaysTheSaveFailed() throws Exception {
        saveAsTheCardsImageWhileRefused("/platform/authorizationLetter/image/update");
    }
}
