/*
 * A function that takes no arguments, as the 0 passed to Lambda states. Its invoke looks up the
 * city level TextView through the PersonalFragment's findView each time.
 */
package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

final class  CityLevelView extends kotlin.jvm.internal.Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final PersonalFragment holder;

    @Override
    public final TextView invoke() {

        return (TextView)holder.findView(com.jalnetia.app.R.id.tv_city_leval);
    }

    CityLevelView(PersonalFragment holder){
        super(0);
        this.holder = holder;
    }

}
