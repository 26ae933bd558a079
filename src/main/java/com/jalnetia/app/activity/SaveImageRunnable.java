/*
 * Runs on a background thread and saves the image at the listener's URL to the gallery, then posts
 * the true or false outcome back to the UI thread.
 */
package com.jalnetia.app.activity;

import com.jalnetia.app.moudle.found.newacticle.ImageCache;
import kotlin.jvm.internal.Ref;

final class SaveImageRunnable implements Runnable {
    final SaveImageItemListener owner;

    @Override
    public final void run() {
        Ref.BooleanRef resultHolder = new Ref.BooleanRef();
        resultHolder.element = ImageCache.Companion.saveImageToGallery(
                owner.parent.activity,
                owner.imageUrl != null ? owner.imageUrl : ""
        );
        // The toast must run on the UI thread, so the result holder is handed to a runnable posted
        // through runOnUiThread.
        owner.parent.activity.runOnUiThread(new SaveResultRunnable(this, resultHolder));
    }

    SaveImageRunnable(SaveImageItemListener owner) {
        this.owner = owner;
    }
}
