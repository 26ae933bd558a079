/*
 * Handles pull-to-refresh on PersonalFragment by reloading the user's authentication, badge and
 * agency information.
 */
package com.jalnetia.app.moudle.personal;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

final class PersonalRefreshListener implements OnRefreshListener {
    final PersonalFragment owner;

    @Override
    public final void onRefresh(RefreshLayout it) {
        // The auth tag is reset to 0 before the three loads start, so the reload begins from that
        // state.
        this.owner.setAuthTag(0);
        PersonalFragment.access$loadUserAuth(this.owner);
        PersonalFragment.access$loadBadgeInfo(this.owner);
        PersonalFragment.access$loadAgencyInfo(this.owner);
    }

    PersonalRefreshListener(PersonalFragment fragment) {
        this.owner = fragment;
    }
}
