/*
 * Fills the red-packet list fragment from a paged server reply. An ok reply with items shows the
 * list, saves the server's page and enables load-more by AppUtils.hasMorePages. The fragment's
 * hasMore flag, set by RefreshListener or LoadMoreListener, decides whether the items replace or
 * extend the adapter's list. An ok reply with no items shows the no-data layout, and onFinish ends
 * both loading indicators.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.http.JsonResponseHandler;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnclaimedRpListCallback extends JsonResponseHandler<SuperRequest<SuperItems<UnclaimedRp.RedPacket>>> {

    final RedPacketListFragment owner;

    @Override
    public void onFinish() {
        // Both indicators are finished on every completion, since the callback does not track
        // whether the request was a refresh or a load-more.
        super.onFinish();
        RedPacketListFragment.refreshLayoutOf(owner).finishRefresh();
        RedPacketListFragment.refreshLayoutOf(owner).finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<SuperItems<UnclaimedRp.RedPacket>> body) {
        // A null reply throws NullPointerException; a non-ok reply falls through and leaves the
        // views as they are.
        Boolean isOk = body != null ? body.isOk() : null;
        if (isOk == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (isOk) {
            List<UnclaimedRp.RedPacket> list = null;
            if (body != null) {
                SuperItems<UnclaimedRp.RedPacket> itemsData = body.getData();
                if (itemsData != null) {
                    list = itemsData.getItems();
                }
            }
            SuperItems<UnclaimedRp.RedPacket> pageData;
            List<UnclaimedRp.RedPacket> pageItems;
            // When list is non-null the body, data and items are all non-null, so the test comes
            // down to a non-empty list. Three items show the list, and zero or null items go to
            // the no-data layout.
            if (list != null && (body == null || (pageData = body.getData()) == null
                    || (pageItems = pageData.getItems()) == null || pageItems.size() != 0)) {
                ViewVisibilityUtils.hide(RedPacketListFragment.noDataLayoutOf(owner));
                ViewVisibilityUtils.show(RedPacketListFragment.refreshLayoutOf(owner));
                RedPacketListFragment redPacketListFragment = owner;
                Object data = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
                // The page is taken from the reply, so the next load-more counts from what the
                // server returned.
                redPacketListFragment.setPage(((SuperItems) data).getPage());
                SmartRefreshLayout refreshLayout = RedPacketListFragment.refreshLayoutOf(owner);
                Object dataForPage = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(dataForPage, "body.data");
                int page = ((SuperItems) dataForPage).getPage();
                Object dataForLimit = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(dataForLimit, "body.data");
                int limit = ((SuperItems) dataForLimit).getLimit();
                Object dataForTotal = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(dataForTotal, "body.data");
                // Load-more is turned on or off from the reply's page, limit and total, so the
                // control disappears once hasMorePages reports no further page.
                refreshLayout.setEnableLoadMore(AppUtils.hasMorePages(page, limit, ((SuperItems) dataForTotal).getTotal()));
                // A refresh replaces the list, a further page is appended.
                if (owner.getHasMore()) {
                    RedPacketAdapter adapter = owner.getAdapter();
                    Object refreshedData = body.getData();
                    Intrinsics.checkExpressionValueIsNotNull(refreshedData, "body.data");
                    List<UnclaimedRp.RedPacket> items = ((SuperItems) refreshedData).getItems();
                    Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                    adapter.replaceRedPackets(items);
                    return;
                }
                // A load-more page adds its items after those already shown.
                RedPacketAdapter redPacketAdapter = owner.getAdapter();
                Object moreData = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(moreData, "body.data");
                List<UnclaimedRp.RedPacket> moreItems = ((SuperItems) moreData).getItems();
                Intrinsics.checkExpressionValueIsNotNull(moreItems, "body.data.items");
                redPacketAdapter.appendRedPackets(moreItems);
                return;
            }
            // Reached when the item list is null or empty on an ok reply, whichever request made
            // it.
            ViewVisibilityUtils.show(RedPacketListFragment.noDataLayoutOf(owner));
            ViewVisibilityUtils.hide(RedPacketListFragment.refreshLayoutOf(owner));
        }
    }

    UnclaimedRpListCallback(RedPacketListFragment owner) {
        this.owner = owner;
    }
}
