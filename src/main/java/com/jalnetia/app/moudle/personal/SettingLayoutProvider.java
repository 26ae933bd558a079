/*
 * Zero-argument Kotlin function that, when invoked, looks up the setting layout in the personal
 * fragment and returns it as a ConstraintLayout. Each call repeats the lookup.
 */
package com.jalnetia.app.moudle.personal;

import android.support.constraint.ConstraintLayout;

import com.jalnetia.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingLayoutProvider extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
    final PersonalFragment host;

    SettingLayoutProvider(PersonalFragment personalFragment) {
        super(0);
        this.host = personalFragment;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) this.host.findView(R.id.layout_setting);
    }
}
