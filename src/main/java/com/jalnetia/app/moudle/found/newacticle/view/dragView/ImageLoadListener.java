/*
 * Glide callbacks for one grid cell. They hide or show its progress bar and record in the
 * adapter's imageLoaded flag whether a load is still outstanding.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<String, GlideDrawable> {
    final ProgressBar progressBar;
    final ImageGridAdapter adapter;

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        progressBar.setVisibility(View.GONE);
        adapter.imageLoaded = true;
        // Returning false lets Glide put the image into the view itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        progressBar.setVisibility(View.VISIBLE);
        adapter.imageLoaded = false;
        // Once the request has stopped, the failure is final: the bar is hidden again and the flag
        // reset, and returning false lets Glide show the error drawable.
        if (!target.getRequest().isRunning()) {
            progressBar.setVisibility(View.GONE);
            adapter.imageLoaded = true;
        }
        return false;
    }

    ImageLoadListener(ImageGridAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }
}
