/*
 * Relays a tap on a pager photo to the adapter's item callback, passing the picture at the stored
 * position, the image view id and that position.
 */
package com.jalnetia.app.moudle.good;

import android.view.View;

import com.jalnetia.app.R;

import uk.co.senab.photoview.PhotoViewAttacher;

class PagerPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final PicturePagerAdapter adapter;
    final int position;

    PagerPhotoTapListener(PicturePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // Callback and list are read at tap time, so a callback set after the page was built is
        // still used.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(adapter.pictures.get(position), R.id.image, position);
        }
    }
}
