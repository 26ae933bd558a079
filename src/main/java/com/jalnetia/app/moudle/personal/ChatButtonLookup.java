package com.jalnetia.app.moudle.personal;

import android.widget.RelativeLayout;

import com.jalnetia.app.R;

/**
 * Returns the fragment's R.id.btn_chat view; the cast fails unless that view is a RelativeLayout.
 */
final class ChatButtonLookup extends h.c.b.j implements h.c.a.a_2<RelativeLayout> {
    final /* synthetic */ PersonalFragment receiver$0;

    @Override
    public final RelativeLayout c() {
        return (RelativeLayout) this.receiver$0.findView(R.id.btn_chat);
    }

    ChatButtonLookup(PersonalFragment personalFragment) {
        super(0);
        this.receiver$0 = personalFragment;
    }
}
