/*
 * Ordered parameter map whose appendUrl keeps insertion order, skips null values and UTF-8 encodes
 * keys and values.
 */
package com.jalnetia.app.model.order;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cashier's query parameters as the server signs them, in the server's order.
 */
public class DirBankData extends LinkedHashMap<String, String> {

    /**
     * The cashier URL: base followed by the URL-encoded parameters.
     */
    public String appendUrl(String base) {
        StringBuilder url = new StringBuilder(base);
        // A base ending in ? or & needs no separator before the first pair; otherwise ? is used if
        // the base has none yet, else &. For example, base /c with a=1, b=null, c=x y gives
        // /c?a=1&c=x+y.
        boolean first = base.endsWith("?") || base.endsWith("&");
        char sep = base.indexOf('?') < 0 ? '?' : '&';
        for (Map.Entry<String, String> e : entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (!first) {
                url.append(sep);
            }
            first = false;
            sep = '&';
            url.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return url.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
