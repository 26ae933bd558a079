/*
 * Forwards a tap on a row's invite text to the adapter's item callback.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.model.personal.BlendInviteData;

class InviteClickListener3 implements View.OnClickListener {
    final BlendInviteAdapter3 adapter;
    final BlendInviteData data;
    final int position;

    InviteClickListener3(BlendInviteAdapter3 inviteAdapter, BlendInviteData blendInviteData, int i) {
        this.adapter = inviteAdapter;
        this.data = blendInviteData;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Passes the row's data, the tv_invite id and the row position, so a shared callback can
        // tell which control was tapped.
        this.adapter.itemClickCallback.onItemClick(this.data, R.id.tv_invite, this.position);
    }
}
