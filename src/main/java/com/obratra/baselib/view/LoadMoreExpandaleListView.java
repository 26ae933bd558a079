/*
 * Fires a load-more callback when a scroll comes to rest with the last flat position on screen.
 * The view registers itself as its own scroll listener, so a caller's setOnScrollListener replaces
 * it and stops this. While loading is true no further request is sent, and finishLoading clears
 * it.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

public class LoadMoreExpandaleListView extends ExpandableListView implements AbsListView.OnScrollListener{

    private boolean loading = false;
    private OnLoadMoreListener loadMoreListener;
    private boolean canLoad = false;

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public LoadMoreExpandaleListView(Context context) {
        super(context);
        initScrollListener();
    }

    private void initScrollListener() {
        setOnScrollListener(this);
    }

    public boolean isLoading() {
        return loading;
    }

    public void finishLoading() {
        this.loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With 30 positions, stopping with position 29 visible triggers a request, but only after
        // setCanload(true) has been called.
        if (canLoad && view.getLastVisiblePosition() == view.getCount() - 1 &&
                scrollState == SCROLL_STATE_IDLE && !this.loading) {
            if (loadMoreListener != null) {
                loadMoreListener.loadMore();
                // Set after loadMore returns, so a finishLoading call made inside loadMore is
                // overwritten.
                this.loading = true;
            }
        }
    }
    public void setCanload(boolean canload) {
        this.canLoad = canload;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public LoadMoreExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public LoadMoreExpandaleListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }
}
