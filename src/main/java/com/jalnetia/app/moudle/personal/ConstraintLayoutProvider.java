/*
 * Zero-argument Kotlin lambda that looks up the laoyout_crp view in PersonalFragment and casts it
 * to ConstraintLayout, so the lookup happens only when the lambda is invoked.
 */
package com.jalnetia.app.moudle.personal;

import android.support.constraint.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConstraintLayoutProvider extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final PersonalFragment owner;

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) owner.findView(com.jalnetia.app.R.id.laoyout_crp);
    }

    ConstraintLayoutProvider(PersonalFragment owner) {
        super(0);
        this.owner = owner;
    }
}
