/*
 * Kotlin no-argument function returning the PersonalFragment's R.id.btn_integral view as a
 * TextView; every invoke searches again.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

import com.jalnetia.app.R;

final class IntegralLookup extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final /* synthetic */ PersonalFragment receiver$0;

    @Override
    public final TextView invoke() {
        return (TextView) this.receiver$0.findView(R.id.btn_integral);
    }

    IntegralLookup(PersonalFragment personalFragment) {
        super(0);
        this.receiver$0 = personalFragment;
    }
}
