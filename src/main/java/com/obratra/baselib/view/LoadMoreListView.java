/*
 * ListView that reports whether it is scrolling and asks for more data when a scroll stops with
 * the last row visible. It registers itself as its own scroll listener, so a caller's
 * setOnScrollListener replaces it. The loading flag blocks repeat requests until finishLoading is
 * called.
 */
package com.obratra.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener{

    private boolean loading = false;
    private OnLoadMoreListener loadMoreListener;
    private OnScrollStateChangeListener scrollStateListener;
    private boolean canLoad = false;

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public interface OnScrollStateChangeListener{
        void onScrolling(boolean scrolling);
    }

    public LoadMoreListView(Context context) {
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
        // Any non-idle state, touch scroll or fling, reports true; the report goes out on every
        // state change, before the load check.
        if(scrollState == SCROLL_STATE_IDLE){
            if(scrollStateListener!=null){
                scrollStateListener.onScrolling(false);
            }
        }else{
            if(scrollStateListener!=null){
                scrollStateListener.onScrolling(true);
            }
        }
        // getCount includes header and footer rows, so the last visible position must be the final
        // one of those: with 20 in all, position 19.
        if (canLoad && view.getLastVisiblePosition() == view.getCount() - 1 &&
                scrollState == SCROLL_STATE_IDLE && !this.loading) {
            if (loadMoreListener != null) {
                loadMoreListener.loadMore();
                // Set after loadMore returns, so finishLoading must be called later, not from
                // inside loadMore.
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

    public void setOnScrollStateChange(OnScrollStateChangeListener listener){
        this.scrollStateListener = listener;
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }
}
