/*
 * Zero-argument Kotlin function that, when invoked, looks up the smart refresh layout in the
 * personal fragment and returns it as a SmartRefreshLayout. Each call repeats the lookup.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmartRefreshProvider extends Lambda<SmartRefreshLayout> implements Function0<SmartRefreshLayout> {
    final PersonalFragment host;

    SmartRefreshProvider(PersonalFragment personalFragment) {
        super(0);
        this.host = personalFragment;
    }

    @Override
    public final SmartRefreshLayout invoke() {
        return (SmartRefreshLayout) this.host.findView(R.id.smartrefresh);
    }
}
