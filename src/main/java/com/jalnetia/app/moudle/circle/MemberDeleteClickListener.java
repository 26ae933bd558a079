/*
 * Forwards a delete icon click to the adapter's item click callback, with R.id.ic_delete as the
 * view type. It passes along the member and row position captured when the row was bound.
 */
package com.jalnetia.app.moudle.circle;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.circle.ChatGroupUser;

class MemberDeleteClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        this.adapter.itemClickCallback.onItemClick(this.user, R.id.ic_delete, this.position);
    }

    MemberDeleteClickListener(GroupMemberAdapter adapter, ChatGroupUser user, int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    final GroupMemberAdapter adapter;
    final ChatGroupUser user;
    final int position;
}
