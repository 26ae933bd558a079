/*
 * Gson type token for reading a JSON array as List<? extends Attributes>, taken from this
 * subclass's generic supertype.
 */
package com.jalnetia.app.moudle.personal;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.authorization.Attributes;

import java.util.List;

public final class AttributesTypeToken extends TypeToken<List<? extends Attributes>> {
    AttributesTypeToken() {
    }
}
