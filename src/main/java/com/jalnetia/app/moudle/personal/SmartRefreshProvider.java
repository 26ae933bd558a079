package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import h.c.a.a_2;
import h.c.b.j;

/**
 * Supplies the refresh layout of the host fragment.
 */
final class SmartRefreshProvider extends j implements a_2<SmartRefreshLayout> {
    final PersonalFragment host;

    SmartRefreshProvider(PersonalFragment personalFragment) {
        super(0);
        this.host = personalFragment;
    }

    @Override
    public final SmartRefreshLayout c() {
        // Looks up smartrefresh on every call; the view must be a SmartRefreshLayout or the cast
        // throws.
        return (SmartRefreshLayout) this.host.findView(R.id.smartrefresh);
    }
}
