package com.jalnetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the verification and invite tests share: screens started, the picker's and camera's answers, list rows, dialogs. */
final class VerifySteps {
    private VerifySteps() {
    }

    /** Waits until the activity starts another one (with or without asking a result) and returns its intent. */
    static Intent started(AppHarness harness, Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        harness.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen the activity started for a result, taken off both of its lists of started screens. */
    static Intent asked(Activity screen) {
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent plain = shadowOf(screen).peekNextStartedActivity();
        if (plain != null && plain.filterEquals(ask)) {
            shadowOf(screen).getNextStartedActivity();
        }
        return ask;
    }

    static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * The photo the image picker hands back (result code 1004) after the screen asked for it. No file stands behind
     * the path (nor behind the camera's below): Robolectric can't decode a picture for the screens' previews, which
     * then stay empty, and the upload goes without the file part.
     */
    static void pickPhoto(AppHarness harness, Activity screen, View button) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        button.performClick();
        harness.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent ask = asked(screen);
        File photo = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"));
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(ask, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /** Writes a small photo (a JPEG) to the file and returns the file. */
    static File photo(File file) throws java.io.IOException {
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The camera screen's answer for a content type (its photo saved as imagesDir + type + ".jpg"), after the button opened it. */
    static void takePhoto(AppHarness harness, Activity screen, View button, String type) throws Exception {
        button.performClick();
        harness.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent ask = asked(screen);
        // the camera leaves its photo where the screen reads it: the type's name in the images folder
        photo(new File(app.util.StoragePaths.getImagesDir() + type + ".jpg"));
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("contentType", type));
    }

    /** Lays the list out so its rows exist, and returns the row at the position. */
    static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(list.getHeaderViewsCount() + position);
    }

    /** The texts shown in a view (a list row), one line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    static String toast() {
        return text(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).trim();
    }

    /** Taps the "yes" button of the dialog showing last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_ys).performClick();
    }
}
