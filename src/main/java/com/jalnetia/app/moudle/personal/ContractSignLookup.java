/*
 * Kotlin no-argument function that looks up R.id.btn_contract_sign in the PersonalFragment and
 * returns it as a TextView; each invoke repeats the lookup.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.jalnetia.app.R;

final class ContractSignLookup extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final /* synthetic */ PersonalFragment receiver$0;

    @Override
    public final TextView invoke() {
        return (TextView) this.receiver$0.findView(R.id.btn_contract_sign);
    }

    ContractSignLookup(PersonalFragment personalFragment) {
        super(0);
        this.receiver$0 = personalFragment;
    }
}
