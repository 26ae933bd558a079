/*
 * Feeds a picked image back to the profile screen and the QR code screen, then checks that it
 * shows at once and is saved to the account. Native graphics mode gives the bitmaps written and
 * decoded here real pixels and sizes. picked writes a solid PNG to the cache directory and wraps
 * its path as the picker's result. Each test answers the screen's picker request with it, using
 * request code 1004. shown then reads the displayed bitmap's size, which proves the view shows
 * that very file. Last, the backend is polled for the profile update and the stored address is
 * checked.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.moudle.personal.MyQrCodeActivity;
import com.jalnetia.app.moudle.personal.NewUserInfoActivity;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A picked avatar or WeChat QR code shows at once from its file, is uploaded and saved to the profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalAvatarTest {
    /**
     * Started and logged in before each test, stopped after it.
     */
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

    /** A picture of the given size on the device, as the picker hands it back. */
    static Intent picked(String name, int width, int height) throws Exception {
        // The file goes in the app's cache directory under the given name, so a later call with
        // the same name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the file keeps the exact width and
            // height asked for.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // extra_result_items carries a list of ImageItem, here a single one holding only the file
        // path.
        return new Intent().putExtra("extra_result_items", items);
    }

    /** The size of the picture the view shows. */
    static String shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        assertNotNull(drawable);
        // The cast expects a BitmapDrawable, so a view showing any other kind of drawable fails
        // the test with ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // For the avatar picked below this gives "40x30".
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    @Test
    public void aPickedAvatarShowsAndBecomesTheProfilePhoto() throws Exception {
        NewUserInfoActivity info = harness.launch(NewUserInfoActivity.class);
        info.findViewById(R.id.iv_head_photo).performClick();
        // Clicking the head photo starts the picker for a result. The test takes that intent and
        // answers it itself.
        Intent ask = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(ask, 1004, picked("avatar.png", 40, 30));
        // A shown size of 40x30 proves the view decoded the picked file.
        assertEquals("40x30", shown((ImageView) info.findViewById(R.id.iv_head_photo)));

        harness.waitFor(() -> harness.hits("/platform/profile/myInfo") == 1);
        // After exactly one profile update, account 1001's photo holds an address under
        // harness.files().
        assertEquals(harness.files() + "/files/170500.jpg", OrderScreens.account(harness, 1001).get("photo").getAsString());
    }

    @Test
    public void aPickedQrCodeShowsThenIsSaved() throws Exception {
        MyQrCodeActivity qr = harness.launch(MyQrCodeActivity.class);
        // The save button reads 保存 before anything is picked.
        assertEquals("保存", ((TextView) qr.findViewById(R.id.tv_save)).getText().toString());
        qr.findViewById(R.id.im_qrcode).performClick();
        Intent ask = shadowOf(qr).getNextStartedActivityForResult().intent;
        shadowOf(qr).receiveResult(ask, 1004, picked("qr.png", 50, 50));
        // Waits for one upload and for the screen to hold the returned QR code before checking
        // what the view shows.
        harness.waitFor(() -> harness.hits("/platform/file") == 1 && qr.getQrCode() != null);
        assertEquals("50x50", shown((ImageView) qr.findViewById(R.id.im_qrcode)));

        qr.findViewById(R.id.tv_save).performClick();
        // Saving sends one profile update, which stores the uploaded address in the account's
        // qrCode field.
        harness.waitFor(() -> harness.hits("/platform/profile/myInfo") == 1);
        assertEquals(harness.files() + "/files/170500.jpg", OrderScreens.account(harness, 1001).get("qrCode").getAsString());
    }
}
