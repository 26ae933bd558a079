/*
 * Handles taps on an unclaimed red packet row's button, branching on that row's claim state in the
 * adapter. A claimed row logs one tracking event, then calls receiveRedPacket with the packet id
 * and the adapter's selected id. An unclaimed row logs another event, then calls fetchDetail with
 * the packet id and position. ReceiveRedPacketCallback is what sets both that claim state and the
 * selected id.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.UnclaimedRp;
import kotlin.jvm.internal.Intrinsics;
import app.util.PageTracker;

final class RedPacketGetClickListener implements View.OnClickListener {

  final RedPacketAdapter.RedPacketViewHolder holder;

  final int position;

  final UnclaimedRp.RedPacket packet;

  RedPacketGetClickListener(RedPacketAdapter.RedPacketViewHolder holder, int position, UnclaimedRp.RedPacket packet) {
    this.holder = holder;
    this.position = position;
    this.packet = packet;
  }

  @Override
  public final void onClick(View view) {
    // The lookup uses the position captured at bind time, not the holder's current adapter
    // position.
    Object claimed = RedPacketAdapter.getClaimStates(this.holder.adapter).get(this.position);
    Intrinsics.checkExpressionValueIsNotNull(claimed, "isGet[pos]");
    if (((Boolean) claimed).booleanValue()) {
      PageTracker.companion.getInstance().trackEvent(this.holder.adapter.getContext(), "1022_09001", new String[]{"1022_09"});
      RedPacketAdapter.receiveRedPacket(this.holder.adapter, this.packet.getId(), RedPacketAdapter.getSelectedId(this.holder.adapter));
    } else {
      PageTracker.companion.getInstance().trackEvent(this.holder.adapter.getContext(), "1022_09002", new String[]{"1022_09"});
      RedPacketAdapter redPacketAdapter = this.holder.adapter;
      UnclaimedRp.RedPacket redPacket = this.packet;
      RedPacketAdapter.fetchDetail(redPacketAdapter, (redPacket != null ? Long.valueOf(redPacket.getId()) : null).longValue(), this.position);
    }

  }
}
