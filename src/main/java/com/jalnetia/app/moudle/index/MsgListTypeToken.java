/*
 * Gson TypeToken subclass whose generic superclass carries the full List<MsgBean> type for JSON
 * parsing.
 */
package com.jalnetia.app.moudle.index;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.circle.MsgBean;

import java.util.List;

class MsgListTypeToken extends TypeToken<List<MsgBean>> {
    final IndexFragment fragment;

    MsgListTypeToken(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
