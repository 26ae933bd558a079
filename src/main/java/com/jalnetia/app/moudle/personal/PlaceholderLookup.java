/*
 * Kotlin no-argument function that looks up R.id.view_placeholder in the PersonalFragment as a
 * plain View, repeating the lookup each invoke.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

import com.jalnetia.app.R;

final class PlaceholderLookup extends kotlin.jvm.internal.Lambda<View> implements kotlin.jvm.functions.Function0<View> {
    final /* synthetic */ PersonalFragment receiver$0;

    @Override
    public final View invoke() {
        return (View) this.receiver$0.findView(R.id.view_placeholder);
    }

    PlaceholderLookup(PersonalFragment personalFragment) {
        super(0);
        this.receiver$0 = personalFragment;
    }
}
