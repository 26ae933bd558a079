/*
 * Captures the generic type List of MsgBean so Gson can read a JSON array back as a list of
 * message beans.
 */
package com.jalnetia.app.moudle.circle;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.circle.MsgBean;

import java.util.List;

class MsgBeanListTypeToken extends TypeToken<List<MsgBean>> {
    MsgBeanListTypeToken(CircleMessageFragment owner) {
        this.owner = owner;
    }

    final CircleMessageFragment owner;
}
