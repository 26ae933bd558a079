/*
 * A no-argument function whose invoke returns the chat count TextView, looked up again on each
 * call through the PersonalFragment's findView.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

final class  ChatNumView extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final PersonalFragment holder;

    @Override
    public final TextView invoke() {
        return (TextView)holder.findView(com.jalnetia.app.R.id.tv_chat_num);
    }

    ChatNumView(PersonalFragment holder){
        super(0);
        this.holder = holder;
    }

}
