/*
 * Click handler that flips one row's expanded flag in BlendInviteListAdapter and redraws the list.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

class TagToggleListener implements View.OnClickListener {

  final BlendInviteListAdapter holder;

  TagToggleListener(BlendInviteListAdapter holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // The clicked view's tag must be an Integer row index within the expanded array, or the cast
    // or the indexing throws.
    int position = (int) v.getTag();
    if (holder.expanded[position]) {
      holder.expanded[position] = false;
    } else {
      holder.expanded[position] = true;
    }
    // Redraws every row, so each row re-reads its own flag.
    holder.notifyDataSetChanged();
  }
}
