/*
 * Drives a chat screen through picking a photo. A stub content provider registered under the
 * "media" authority answers every query with one row that points at a small file written to the
 * cache directory. The chat's photo button starts the picker for a result, the test clicks the
 * last grid item, and then hands the picker's result back to the chat itself. The static photo
 * field is the only way the test passes the file to the provider, so it must be set before the
 * picker queries. The test then checks that the chat's newest message is an image message whose
 * content is that file's path.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.jalnetia.app.model.circle.ChatBean;
import com.jalnetia.app.model.circle.CircleFriendBean;
import com.jalnetia.app.moudle.chat.NewChatActivity;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image picker lists the device's images and hands the picked one back to the chat screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /**
     * Static because Robolectric creates the provider instance itself, so the provider cannot be
     * handed the file any other way. It is null until the test assigns it.
     */
    static File photo;

    /** The device's media store, holding one photo. */
    public static class OnePhotoMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the URI, selection and sort order, and builds the row against whatever
         * projection the caller passes. MatrixCursor rejects a row whose length differs from the
         * column count, so the picker's projection must have exactly seven columns, and the values
         * only mean anything if the columns come in this order.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The file length is read on each query, so it reflects the bytes written before the
            // picker opened.
            cursor.addRow(new Object[]{"photo.jpg", photo.getPath(), photo.length(), 8, 8, "image/jpeg", 1L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedImageReturnsToTheChat() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            // The file must exist before the picker runs, because the reported row carries its
            // path and length.
            photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            }
            // MediaStore content URIs use the "media" authority, so the picker's image queries
            // reach this stub and not a real store.
            Robolectric.setupContentProvider(OnePhotoMediaStore.class, "media");
            harness.logIn("13900000001", "agent123");
            CircleFriendBean friend = new CircleFriendBean();
            friend.setCellphone("13900000002");
            NewChatActivity chat = harness.launch(NewChatActivity.class, new Intent().putExtra("object", friend));

            chat.findViewById(R.id.tv_photograf).performClick();
            // The intent that the chat started for a result is used twice: to launch the picker,
            // and later as the request passed to receiveResult, so the chat can match the result
            // to its own request.
            Intent ask = shadowOf(chat).getNextStartedActivityForResult().intent;
            ImageGridActivity picker = harness.launch(ImageGridActivity.class, ask);
            GridView grid = find(picker.getWindow().getDecorView());
            // Images load asynchronously, so the test waits until the adapter has rows and its
            // last row is populated. The photo is expected at that last position.
            harness.waitFor(() -> grid.getAdapter().getCount() > 0 && grid.getAdapter().getItem(grid.getAdapter().getCount() - 1) != null);
            int photoAt = grid.getAdapter().getCount() - 1;
            grid.performItemClick(null, photoAt, photoAt);

            // Each activity was launched separately, so the picker's result code and data are
            // delivered to the chat explicitly.
            shadowOf(chat).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // If no message was added, this index is -1 and get throws, which fails the test
            // before the assertions run.
            ChatBean last = chat.adapter.getMessages().get(chat.adapter.getMessages().size() - 1);
            assertEquals("IMG", last.getMsgType());
            assertEquals(photo.getPath(), last.getMsgContent());
        } finally {
            harness.stop();
        }
    }

    /**
     * Depth-first search of the view tree that returns the first GridView it meets, or null if
     * there is none. The loop condition repeats the instanceof check, so a leaf view simply ends
     * the loop and no cast is attempted.
     */
    static GridView find(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
