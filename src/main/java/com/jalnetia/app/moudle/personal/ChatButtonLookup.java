/*
 * Kotlin no-argument function that looks up R.id.btn_chat in the PersonalFragment and casts it to
 * RelativeLayout.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.RelativeLayout;

import com.jalnetia.app.R;

final class ChatButtonLookup extends kotlin.jvm.internal.Lambda<RelativeLayout> implements kotlin.jvm.functions.Function0<RelativeLayout> {
    final /* synthetic */ PersonalFragment receiver$0;

    @Override
    public final RelativeLayout invoke() {
        return (RelativeLayout) this.receiver$0.findView(R.id.btn_chat);
    }

    ChatButtonLookup(PersonalFragment personalFragment) {
        // Arity 0 marks it as a Function0 with no parameters.
        super(0);
        this.receiver$0 = personalFragment;
    }
}
