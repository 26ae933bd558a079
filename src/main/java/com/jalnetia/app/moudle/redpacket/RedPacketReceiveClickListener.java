/*
 * Handles the receive button: it logs a tracking event, then asks the adapter to receive the bound
 * packet, passing its redPacketId first and its own id second.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

import com.jalnetia.app.model.redpacket.UnclaimedRp;
import app.util.PageTracker;

final class RedPacketReceiveClickListener implements View.OnClickListener {

  final RedPacketAdapter.RedPacketViewHolder holder;

  final UnclaimedRp.RedPacket packet;

  RedPacketReceiveClickListener(RedPacketAdapter.RedPacketViewHolder holder, UnclaimedRp.RedPacket packet) {
    this.holder = holder;
    this.packet = packet;
  }

  @Override
  public final void onClick(View view) {
    PageTracker.companion.getInstance().trackEvent(this.holder.adapter.getContext(), "1022_13001", new String[]{"1022_13"});
    RedPacketAdapter.receiveRedPacket(this.holder.adapter, this.packet.getRedPacketId(), this.packet.getId());
  }
}
