/*
 * Supplies the upgrade layout of a PersonalFragment: each invoke looks up R.id.laoyout_upgrade
 * through findCachedView and casts it to ConstraintLayout.
 */
package com.jalnetia.app.moudle.personal;

import android.support.constraint.ConstraintLayout;

import com.jalnetia.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpgradeLayoutLazy extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final PersonalFragment owner;

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) owner.findCachedView(R.id.laoyout_upgrade);
    }

    UpgradeLayoutLazy(PersonalFragment activityHolder) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = activityHolder;
    }
}
