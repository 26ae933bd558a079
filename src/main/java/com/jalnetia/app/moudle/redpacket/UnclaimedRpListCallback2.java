/*
 * Handles a page of unclaimed red packets for UnclaimedRedPacketActivity. onFinish stops the
 * refresh and load-more animations on the activity's SmartRefreshLayout. An OK reply with items
 * hides the no-data layout, shows the list and records the returned page number. It then allows
 * load more only if AppUtils.hasNextPage reports another page, and either replaces or appends the
 * adapter's rows depending on the activity's isHasMore flag. An OK reply with null or empty items
 * shows the no-data layout and hides the list instead.
 */
package com.jalnetia.app.moudle.redpacket;

import com.obratra.baselib.view.ViewVisibilityUtils;
import com.jalnetia.app.model.SuperItems;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.redpacket.UnclaimedRp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;
import app.resources.id.ResourceIds;
import app.http.JsonResponseHandler;
import app.util.AppUtils;

import java.util.List;

public final class UnclaimedRpListCallback2 extends JsonResponseHandler<SuperRequest<SuperItems<UnclaimedRp.RedPacket>>> {

  final UnclaimedRedPacketActivity activity;

  UnclaimedRpListCallback2(UnclaimedRedPacketActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void onFinish() {
    super.onFinish();
    ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishRefresh();
    ((SmartRefreshLayout) activity._$_findCachedViewById(ResourceIds.smartrefresh)).finishLoadMore();
  }

  @Override public void onSuccess(int statusCode, SuperRequest<SuperItems<UnclaimedRp.RedPacket>> body) {
    List<UnclaimedRp.RedPacket> items = null;
    Boolean ok;
    if (body != null) {
      ok = body.isOk();
    } else {
      ok = null;
    }

    // A null body leaves ok null and ends in throwNpe, raising NullPointerException.
    if (ok == null) {
      Intrinsics.throwNpe();
    }

    if (ok.booleanValue()) {
      if (body != null) {
        SuperItems<UnclaimedRp.RedPacket> data = body.getData();
        if (data != null) {
          items = data.getItems();
        }
      }

      SuperItems<UnclaimedRp.RedPacket> currentData;
      List<UnclaimedRp.RedPacket> currentItems;
      // Once items is non-null, body, its data and its items are non-null too, so in effect this
      // tests for a non-empty list: three items take the list path, and an empty list falls
      // through to the no-data branch.
      if (items != null && (body == null || (currentData = body.getData()) == null
          || (currentItems = currentData.getItems()) == null || currentItems.size() != 0)) {
        ViewVisibilityUtils.hide(this.activity._$_findCachedViewById(ResourceIds.layout_no_data));
        ViewVisibilityUtils.show((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh));
        UnclaimedRedPacketActivity redPacketActivity = this.activity;
        SuperItems<UnclaimedRp.RedPacket> pageData = body.getData();
        Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
        // Stores the page number the server returned on the activity.
        redPacketActivity.setPageNumber(pageData.getPage());
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "smartrefresh");
        pageData = body.getData();
        Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
        int page = pageData.getPage();
        pageData = body.getData();
        Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
        int limit = pageData.getLimit();
        pageData = body.getData();
        Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
        // Load more stays enabled only when hasNextPage, given the reply's page, limit and total,
        // reports another page.
        refreshLayout.setEnableLoadMore(AppUtils.hasNextPage(page, limit, pageData.getTotal()));
        // When isHasMore returns true this page replaces the adapter's rows; otherwise it is
        // appended to them.
        if (this.activity.isHasMore()) {
          RedPacketAdapter replaceAdapter = this.activity.getAdapter();
          pageData = body.getData();
          Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
          List<UnclaimedRp.RedPacket> newItems = pageData.getItems();
          Intrinsics.checkExpressionValueIsNotNull(newItems, "body.data.items");
          replaceAdapter.replaceRedPackets(newItems);
          // Returning here keeps the no-data branch below from also running.
          return;
        }

        RedPacketAdapter appendAdapter = this.activity.getAdapter();
        pageData = body.getData();
        Intrinsics.checkExpressionValueIsNotNull(pageData, "body.data");
        List<UnclaimedRp.RedPacket> newItems = pageData.getItems();
        Intrinsics.checkExpressionValueIsNotNull(newItems, "body.data.items");
        appendAdapter.appendRedPackets(newItems);
        return;
      }

      // Reached only for OK replies without items; a non-OK reply leaves both views as they were.
      ViewVisibilityUtils.show(this.activity._$_findCachedViewById(ResourceIds.layout_no_data));
      ViewVisibilityUtils.hide((SmartRefreshLayout) this.activity._$_findCachedViewById(ResourceIds.smartrefresh));
    }

  }
}
