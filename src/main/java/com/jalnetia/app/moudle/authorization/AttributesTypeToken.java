/*
 * A Gson type token that captures the generic type List<Attributes>, so that loadData can parse
 * the attribute JSON into a typed list.
 */
package com.jalnetia.app.moudle.authorization;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.authorization.Attributes;

import java.util.List;

class AttributesTypeToken extends TypeToken<List<Attributes>> {
    final AuthorizationActivity activity;

    AttributesTypeToken(AuthorizationActivity activity) {
        this.activity = activity;
    }
}
