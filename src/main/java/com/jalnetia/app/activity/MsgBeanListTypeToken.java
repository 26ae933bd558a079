/*
 * Gson TypeToken subclass that captures List<MsgBean> as a generic type; the stored activity is
 * only assigned.
 */
package com.jalnetia.app.activity;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.circle.MsgBean;

import java.util.List;

class MsgBeanListTypeToken extends TypeToken<List<MsgBean>> {
    final MainActivity activity;

    MsgBeanListTypeToken(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
