/*
 * A function that takes no arguments. Each time it is invoked, it looks up the btn_auth TextView
 * in the PersonalFragment through findView and casts it.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

final class  AuthButtonView extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final PersonalFragment holder;

    @Override
    public final TextView invoke() {

        return (TextView)holder.findView(com.jalnetia.app.R.id.btn_auth);
    }

    AuthButtonView(PersonalFragment holder){
        super(0);
        this.holder = holder;
    }

}
