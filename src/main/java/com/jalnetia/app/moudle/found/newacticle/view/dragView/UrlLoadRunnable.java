/*
 * Background step of previewImages. It resolves the adapter's paths through ImageCache, drops the
 * empty add placeholder and, if any paths remain, posts PreviewStartRunnable to the UI thread.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.app.Activity;

import com.jalnetia.app.moudle.found.newacticle.ImageCache;

import java.util.ArrayList;

class UrlLoadRunnable implements Runnable {
    final ArrayList list;
    final ImageGridAdapter adapter;
    final int index;
    final String memo;

    @Override
    public void run() {
        ArrayList urls = (ArrayList) ImageCache.Companion.resolveLocalPaths(this.list);
        // remove(Object) drops only the first empty string; since the placeholder is last, the
        // start index still points at the same image.
        urls.remove("");
        if (urls.size() != 0) {
            ((Activity) this.adapter.context).runOnUiThread(new PreviewStartRunnable(this, urls));
        }

    }

    UrlLoadRunnable(ImageGridAdapter adapter, ArrayList list, int index, String memo) {
        this.adapter = adapter;
        this.list = list;
        this.index = index;
        this.memo = memo;
    }
}
