/*
 * Click handler for the invite button in a BlendInviteListAdapter row that forwards the row's data
 * to the adapter's item callback.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.BlendInviteData;

class InviteClickListener implements View.OnClickListener {

  final BlendInviteListAdapter holder;
  final BlendInviteData data;
  final int position;

  InviteClickListener(BlendInviteListAdapter holder, BlendInviteData data, int position) {
    this.holder = holder;
    this.data = data;
    this.position = position;
  }

  @Override public void onClick(View v) {
    // The view id goes in the second argument and the row index in the third, so the receiver can
    // tell this click apart from other row clicks by that id.
    holder.itemClickCallback.onItemClick(data, R.id.tv_invite, position);
  }
}
