package com.jalnetia.app.moudle.personal;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.e.d_2;

/**
 * Pull-down and load-more handler for the invite list.
 */
class RefreshListener2 implements d_2 {
    final InviteListFragment owner;

    RefreshListener2(InviteListFragment inviteListFragment) {
        this.owner = inviteListFragment;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Empties the list first so the load starts from scratch; b appends to the current list.
        this.owner.inviteList.clear();
        this.owner.loadInvites();
    }

    @Override
    public void b(h_2 refreshLayout) {
        this.owner.loadInvites();
    }
}
