/*
 * Captures the generic type List of Attributes subtypes so Gson can deserialize a JSON array into
 * that list.
 */
package com.jalnetia.app.moudle.personal;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.authorization.Attributes;

import java.util.List;

public final class AttributesListToken extends TypeToken<List<? extends Attributes>> {
   AttributesListToken() {
   }
}
