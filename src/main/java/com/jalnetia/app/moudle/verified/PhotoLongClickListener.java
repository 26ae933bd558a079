/*
 * Passes a long press on a photo page, with that page's path, to the adapter's tap listener. This
 * happens only when a listener is set and isCanClick is true.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

class PhotoLongClickListener implements View.OnLongClickListener {
    final PhotoViewPageAdapter adapter;
    final String path;

    PhotoLongClickListener(PhotoViewPageAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.adapter.onPhotoTapListener != null && this.adapter.isCanClick) {
            this.adapter.onPhotoTapListener.onPhotoLongClick(this.path);
        }

        // Returns false, so the long press is not consumed.
        return false;
    }
}
