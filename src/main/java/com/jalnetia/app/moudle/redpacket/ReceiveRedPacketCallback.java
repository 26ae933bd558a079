/*
 * Handles the reply to a red packet claim made from a RedPacketAdapter row. On an OK reply it
 * stores the returned id as the adapter's selected id, marks that row's claim state true and
 * redraws only that row.
 */
package com.jalnetia.app.moudle.redpacket;

import com.jalnetia.app.model.SuperRequest;
import kotlin.jvm.internal.Intrinsics;
import app.http.JsonResponseHandler;

public final class ReceiveRedPacketCallback extends JsonResponseHandler<SuperRequest<Long>> {

  final RedPacketAdapter adapter;

  final int position;

  ReceiveRedPacketCallback(RedPacketAdapter adapter, int position) {
    super();
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onSuccess(int statusCode, SuperRequest<Long> body) {
    Boolean ok;
    if (body != null) {
      ok = body.isOk();
    } else {
      ok = null;
    }

    // A null body leaves ok null and ends in throwNpe, so a missing body raises
    // NullPointerException instead of being ignored.
    if (ok == null) {
      Intrinsics.throwNpe();
    }

    if (ok.booleanValue()) {
      RedPacketAdapter target = this.adapter;
      Long selectedId;
      if (body != null) {
        selectedId = body.getData();
      } else {
        selectedId = null;
      }

      Intrinsics.checkExpressionValueIsNotNull(selectedId, "body?.data");
      RedPacketAdapter.setSelectedId(target, selectedId.longValue());
      // position is the row index captured when the request was created, and it indexes both the
      // claim-state list and the redraw.
      RedPacketAdapter.getClaimStates(this.adapter).set(this.position, true);
      this.adapter.notifyItemChanged(this.position);
    }

  }
}
