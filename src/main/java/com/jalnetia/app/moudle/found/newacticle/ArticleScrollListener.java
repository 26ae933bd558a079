/*
 * Pauses Glide image requests while the list moves and resumes them when it comes to rest, using
 * the fragment's activity as the Glide context.
 */
package com.jalnetia.app.moudle.found.newacticle;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class ArticleScrollListener extends RecyclerView.OnScrollListener {
    final ArticleFragment fragment;


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            // 0 is RecyclerView.SCROLL_STATE_IDLE: scrolling has stopped, so queued images load
            // again.
            case 0:
                Glide.with(fragment.activity).resumeRequests();
                break;
            // 1 (dragging), 2 (settling) and any other state pause image loading.
            case 1:
            case 2:
            default:
                Glide.with(fragment.activity).pauseRequests();
        }

    }

    ArticleScrollListener(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
