/*
 * Supplies the business layout of a PersonalFragment: each invoke looks up R.id.layout_business
 * through findCachedView and casts it to LinearLayout.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.LinearLayout;

import com.jalnetia.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BusinessLayoutLazy extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final PersonalFragment owner;

    @Override
    public final LinearLayout invoke() {
        return (LinearLayout) owner.findCachedView(R.id.layout_business);
    }

    BusinessLayoutLazy(PersonalFragment activityHolder) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = activityHolder;
    }
}
