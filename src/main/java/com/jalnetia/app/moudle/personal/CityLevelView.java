package com.jalnetia.app.moudle.personal;

import android.widget.TextView;

/**
 * Returns the tv_city_leval TextView, looked up through the holder fragment's findView.
 */
final class  CityLevelView extends h.c.b.j implements h.c.a.a_2<TextView> {
    final PersonalFragment holder;

    @Override
    public final TextView c() {

        return (TextView)holder.findView(com.jalnetia.app.R.id.tv_city_leval);
    }

    CityLevelView(PersonalFragment holder){
        super(0);
        this.holder = holder;
    }

}
