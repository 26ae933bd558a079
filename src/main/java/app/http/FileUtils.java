/*
 * Turns an object into request parameters and turns parameters into a URL query string.
 * buildParams reads the object's fields by reflection into an insertion-ordered map, and
 * encodeParams joins any map into encoded key=value pairs.
 */
package app.http;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Query-string helpers for ApiClient. */
public class FileUtils {

    /** The object's non-static, non-null fields as name -> value, in declaration order. */
    public static Map<String, Object> buildParams(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (bean == null) {
            return map;
        }
        // Only fields declared on the object's own class are read, not inherited ones, and
        // synthetic fields such as an inner class's outer reference are skipped.
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(bean);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException ignored) {
                // not readable: left out
            }
        }
        return map;
    }

    /** "k1=v1&k2=v2", URL-encoded as UTF-8; "" for an empty map. */
    public static String encodeParams(Map<?, ?> params) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        try {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                // Null values are dropped, and '&' goes only between written pairs, so {"a
                // b"="x&y", "c"=null} gives "a+b=x%26y".
                if (e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
