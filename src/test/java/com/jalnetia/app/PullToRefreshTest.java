/*
 * Checks paging on the recommended-goods list. The first page has twenty rows, and an idle scroll
 * at the end appends five more. An automatic refresh then drops back to twenty. Three search
 * requests in all cover the initial load, the extra page and the refresh.
 */
package com.jalnetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AbsListView;

import com.jalnetia.app.model.index.GoodRecommendListActivity;
import com.obratra.baselib.view.LoadMoreListView;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pull-to-refresh reloads the recommended-goods list from its first page; reaching the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

    @Test
    public void loadMoreAddsThePageAndRefreshStartsOver() throws Exception {
        AppHarness harness = AppHarness.start();
        try {
            harness.logIn("13900000001", "agent123");
            GoodRecommendListActivity screen = harness.launch(GoodRecommendListActivity.class);
            LoadMoreListView list = screen.findViewById(R.id.list_load);
            harness.waitFor(() -> list.getAdapter().getCount() == 20);

            // The list is laid out 100000 pixels tall so all twenty rows are on screen when the
            // idle scroll event is delivered.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 100000);
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            harness.waitFor(() -> list.getAdapter().getCount() == 25);
            // Once the extra five rows have arrived, the loading flag must be cleared.
            assertFalse(list.isLoading());

            PtrClassicFrameLayout refresh = screen.findViewById(R.id.ptr_good_recom);
            refresh.autoRefresh();
            // Going from 25 back to 20 rows shows the refresh restarted from the first page
            // instead of appending.
            harness.waitFor(() -> list.getAdapter().getCount() == 20);
            assertFalse(refresh.isRefreshing());
            assertEquals(3, harness.hits("/platform/article/search"));
        } finally {
            harness.stop();
        }
    }
}
