/*
 * Publishes a document with two photos chosen in the image picker, then checks the upload and how
 * the document is shown. TwoPhotoMediaStore is registered under the media authority, so the
 * picker's query returns rows for two small files the test writes to the cache dir. The test
 * carries Intents and the picker's result between PublishActivity, ImageGridActivity and
 * NewCentralWordActivity by hand. The harness's hit counter and server state then confirm a single
 * upload and two stored pictures.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnetia.app.activity.MainActivity;
import com.jalnetia.app.moudle.found.PublishActivity;
import com.jalnetia.app.moudle.good.NewCentralWordActivity;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Publishing a document with pictures picked in the image picker: one multipart upload, and the pictures show on the document. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DiscoveryPicturesTest {
    /**
     * The same names are used both to write the files and to build the cursor rows, so each row's
     * path points at an existing file.
     */
    static final String[] PHOTOS = {"cups.jpg", "leaves.jpg"};

    /** The device's media store, holding two photos. */
    public static class TwoPhotoMediaStore extends ImagePickerTest.OnePhotoMediaStore {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns are taken from the caller's projection and each row's seven values are
            // placed by position, so they line up only if the picker asks for columns in the
            // matching order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : PHOTOS) {
                File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
                // photo.length() is 4 here, since each file is written with four bytes.
                cursor.addRow(new Object[]{name, photo.getPath(), photo.length(), 8, 8, "image/jpeg", 1L});
            }
            return cursor;
        }
    }

    @Test
    public void picturesPickedForADocumentShowOnItAmongMine() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            for (String name : PHOTOS) {
                try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), name))) {
                    // Writing four bytes makes the file exist with a nonzero size, which the
                    // cursor reports.
                    out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
                }
            }
            // The media authority is the one MediaStore queries go to, so the picker reads from
            // TwoPhotoMediaStore.
            Robolectric.setupContentProvider(TwoPhotoMediaStore.class, "media");
            MainActivity main = DiscoveryCopywritingTest.openDiscovery(harness, "13900000001", "agent123", "Gift ideas");
            main.findViewById(R.id.df_publish).performClick();
            main.findViewById(R.id.btn_publish).performClick();
            PublishActivity publish = harness.launch(PublishActivity.class, shadowOf(main).getNextStartedActivity());
            ViewGroup tags = publish.findViewById(R.id.flowlayout);
            harness.waitFor(() -> tags.getChildCount() == 2);

            // the add tile opens the picker; both photos are ticked and handed back
            RecyclerView images = publish.findViewById(R.id.recyclerView);
            images.getChildAt(0).performClick();
            // The for-result Intent is kept because receiveResult must be given the same request
            // Intent for the result to reach PublishActivity.
            Intent ask = shadowOf(publish).getNextStartedActivityForResult().intent;
            ImageGridActivity picker = harness.launch(ImageGridActivity.class, ask);
            // The picker's layout is reached by position: child 0 of the content root is its top
            // bar and child 1 is its grid.
            ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            GridView grid = (GridView) root.getChildAt(1);
            // The grid reaches three cells once both photos are loaded; positions 1 and 2 are
            // ticked and cell 0 is left alone.
            harness.waitFor(() -> grid.getAdapter().getCount() == 3);
            grid.performItemClick(null, 1, 1);
            grid.performItemClick(null, 2, 2);
            ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
            // The picker's result code and Intent are handed to PublishActivity by hand, because
            // Robolectric does not deliver results between activities.
            shadowOf(publish).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // The count of 3 is the two photos plus the add tile.
            assertEquals(3, images.getAdapter().getItemCount());

            ((EditText) publish.findViewById(R.id.et_title)).setText("Tea in pictures");
            ((EditText) publish.findViewById(R.id.et_description)).setText("Two photos of the new harvest.");
            tags.getChildAt(0).performClick();
            publish.findViewById(R.id.tv_publish).performClick();
            harness.waitFor(publish::isFinishing);
            // One hit on /platform/file means that both pictures went up in a single request.
            assertEquals(1, harness.hits("/platform/file"));
            JsonObject saved = null;
            for (JsonElement element : harness.server.state().getAsJsonArray("documents")) {
                if (element.getAsJsonObject().get("title").getAsString().equals("Tea in pictures")) {
                    saved = element.getAsJsonObject();
                }
            }
            assertEquals(2, saved.getAsJsonArray("pictures").size());
            // The stored picture addresses must lie under the harness's /files/ path, the place
            // the upload put them.
            assertTrue(saved.toString().contains(harness.files() + "/files/"));

            // my documents show it, with its two pictures
            main.findViewById(R.id.btn_my_publish).performClick();
            NewCentralWordActivity mine = harness.launch(NewCentralWordActivity.class, shadowOf(main).getNextStartedActivity());
            harness.waitFor(() -> DiscoveryCopywritingTest.row(mine.getWindow().getDecorView(), "Tea in pictures") != null);
            View row = DiscoveryCopywritingTest.row(mine.getWindow().getDecorView(), "Tea in pictures");
            // The nine-grid shows one child per picture, so two children means both pictures are
            // displayed.
            assertEquals(2, ((ViewGroup) row.findViewById(R.id.view_nine_grid)).getChildCount());
        } finally {
            harness.stop();
        }
    }
}
