/*
 * Captures the generic type List<IndexIconBean> for Gson, used when reading the cached home icon
 * list back from file.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.model.index.IndexIconBean;

import java.util.List;

final class IndexIconListType extends TypeToken<List<IndexIconBean>> {
    IndexIconListType() {
    }
}
