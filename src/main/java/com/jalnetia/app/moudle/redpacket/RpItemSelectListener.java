/*
 * Keeps single selection over RedPacketAdapter rows: tapping the selected row clears the selection
 * to -1, and tapping another row moves the selection and redraws the old and new rows.
 */
package com.jalnetia.app.moudle.redpacket;

import android.view.View;

final class RpItemSelectListener implements View.OnClickListener {

  final RedPacketAdapter.RedPacketViewHolder holder;

  RpItemSelectListener(RedPacketAdapter.RedPacketViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // getAdapterPosition is read at tap time, so the comparison follows the row's current index
    // rather than its bind-time one.
    if (RedPacketAdapter.getSelectedPosition(this.holder.adapter) == this.holder.getAdapterPosition()) {
      RedPacketAdapter.setSelectedPosition(this.holder.adapter, -1);
      RedPacketAdapter.RedPacketViewHolder current = this.holder;
      current.adapter.notifyItemChanged(current.getAdapterPosition());
    } else {
      int previousPosition = RedPacketAdapter.getSelectedPosition(this.holder.adapter);
      RedPacketAdapter.RedPacketViewHolder current = this.holder;
      RedPacketAdapter.setSelectedPosition(current.adapter, current.getAdapterPosition());
      // Example: with row 2 selected, tapping row 5 sets the selection to 5, then refreshes row 2
      // followed by row 5.
      this.holder.adapter.notifyItemChanged(previousPosition);
      RedPacketAdapter redPacketAdapter = this.holder.adapter;
      redPacketAdapter.notifyItemChanged(RedPacketAdapter.getSelectedPosition(redPacketAdapter));
    }

  }
}
