/*
 * Supplies the accredit layout of a PersonalFragment on request: each invoke looks up
 * R.id.layout_accredit through the fragment's findCachedView and casts it to ConstraintLayout.
 */
package com.jalnetia.app.moudle.personal;

import android.support.constraint.ConstraintLayout;

import com.jalnetia.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccreditLayoutLazy extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final PersonalFragment owner;

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) owner.findCachedView(R.id.layout_accredit);
    }

    AccreditLayoutLazy(PersonalFragment activityHolder) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.owner = activityHolder;
    }
}
