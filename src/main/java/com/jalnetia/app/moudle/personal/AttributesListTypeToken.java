/*
 * Subclasses Gson's TypeToken so that the generic type List<? extends Attributes> is kept at
 * runtime for Gson to parse attribute lists.
 */
package com.jalnetia.app.moudle.personal;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.authorization.Attributes;

import java.util.List;

public final class AttributesListTypeToken extends TypeToken<List<? extends Attributes>> {
    // 定义获取自定义属性gson
    AttributesListTypeToken() {
    }
}
