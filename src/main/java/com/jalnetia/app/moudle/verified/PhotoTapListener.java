/*
 * Passes a photo tap on to the adapter's own onPhotoTapListener only when that listener is set and
 * the adapter's isCanClick is true; the tap coordinates are ignored.
 */
package com.jalnetia.app.moudle.verified;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener {
   final PhotoViewPageAdapter adapter;

   PhotoTapListener(final PhotoViewPageAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onPhotoTap(View view, float x, float y) {
      if(this.adapter.onPhotoTapListener != null && this.adapter.isCanClick) {
         this.adapter.onPhotoTapListener.onPhotoTap();
      }

   }
}
