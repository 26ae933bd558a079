package com.jalnetia.app.moudle.personal;

import android.support.constraint.ConstraintLayout;

import com.jalnetia.app.R;

import h.c.a.a_2;
import h.c.b.j;

/**
 * Supplies the contract layout of the host fragment.
 */
final class ContractLayoutProvider extends j implements a_2<ConstraintLayout> {
    final PersonalFragment host;

    ContractLayoutProvider(PersonalFragment personalFragment) {
        super(0);
        this.host = personalFragment;
    }

    @Override
    public final ConstraintLayout c() {
        // Looks up layout_contract on every call; the view must be a ConstraintLayout or the cast
        // throws.
        return (ConstraintLayout) this.host.findView(R.id.layout_contract);
    }
}
