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

/**
 * Fills the red packet list one page at a time, or shows the empty view when a page has no items.
 */
public final class UnclaimedRpListCallback extends JsonResponseHandler<SuperRequest<SuperItems<UnclaimedRp.RedPacket>>> {

    final RedPacketListFragment owner;

    @Override
    public void onFinish() {
        // The owner's refresh layout is finished here for every request, whatever onSuccess did.
        super.onFinish();
        RedPacketListFragment.refreshLayoutOf(owner).finishRefresh();
        RedPacketListFragment.refreshLayoutOf(owner).finishLoadMore();
    }

    @Override
    public void onSuccess(int i, SuperRequest<SuperItems<UnclaimedRp.RedPacket>> body) {
        // A null body never reaches the branches below; it ends in a thrown exception.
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
            // Null or empty items show the empty view and hide the list on any page, including a
            // later one.
            if (list != null && (body == null || (pageData = body.getData()) == null
                    || (pageItems = pageData.getItems()) == null || pageItems.size() != 0)) {
                ViewVisibilityUtils.hide(RedPacketListFragment.noDataLayoutOf(owner));
                ViewVisibilityUtils.show(RedPacketListFragment.refreshLayoutOf(owner));
                RedPacketListFragment redPacketListFragment = owner;
                Object data = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "body.data");
                // The page comes from the server, so the next load-more counts on from the page
                // actually returned.
                redPacketListFragment.setPage(((SuperItems) data).getPage());
                SmartRefreshLayout refreshLayout = RedPacketListFragment.refreshLayoutOf(owner);
                Object data2 = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data2, "body.data");
                int page = ((SuperItems) data2).getPage();
                Object data3 = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data3, "body.data");
                int limit = ((SuperItems) data3).getLimit();
                Object data4 = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data4, "body.data");
                // Whether more pages remain is derived from the returned page, limit and total.
                refreshLayout.setEnableLoadMore(AppUtils.hasMorePages(page, limit, ((SuperItems) data4).getTotal()));
                // A refresh replaces the list, a further page is appended.
                if (owner.getHasMore()) {
                    RedPacketAdapter adapter = owner.getAdapter();
                    Object data5 = body.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data5, "body.data");
                    List<UnclaimedRp.RedPacket> items = ((SuperItems) data5).getItems();
                    Intrinsics.checkExpressionValueIsNotNull(items, "body.data.items");
                    adapter.replaceRedPackets(items);
                    return;
                }
                RedPacketAdapter adapter2 = owner.getAdapter();
                Object data6 = body.getData();
                Intrinsics.checkExpressionValueIsNotNull(data6, "body.data");
                List<UnclaimedRp.RedPacket> items2 = ((SuperItems) data6).getItems();
                Intrinsics.checkExpressionValueIsNotNull(items2, "body.data.items");
                adapter2.appendRedPackets(items2);
                return;
            }
            // Only reached on a successful response; a failed one leaves both views as they were.
            ViewVisibilityUtils.show(RedPacketListFragment.noDataLayoutOf(owner));
            ViewVisibilityUtils.hide(RedPacketListFragment.refreshLayoutOf(owner));
        }
    }

    UnclaimedRpListCallback(RedPacketListFragment owner) {
        this.owner = owner;
    }
}
