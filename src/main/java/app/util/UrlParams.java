/*
 * Parses the query part of a URL into a map of names to UTF-8-decoded values.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 对url进行解析
 */

public class UrlParams
{

    public static Map<String, String> parseUrlParams(String url)
    {
        Map<String,String> map = new HashMap<String,String>();
        // A missing ?, or one at index 0, gives an empty map.
        if (url.indexOf("?") > 0)
        {
            // Index 1 is the text between the first and second ?, e.g. p?a=1&b=x%20y yields a=1
            // and b=x y.
            String paramString = url.split("[?]", -1)[1];
            String[] paramsArray = paramString.split("&");
            for (String param : paramsArray)
            {
                String[] keyvalue = param.split("=");
                // Only pairs with exactly one = are kept, so a=b=c, a bare flag and a= are
                // skipped; keys are not decoded, and a later duplicate replaces an earlier one.
                if (keyvalue != null && keyvalue.length == 2)
                {
                    try
                    {
                        String key = keyvalue[0];
                        String value = URLDecoder.decode(keyvalue[1], "utf-8");
                        map.put(key, value);
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        return map;
    }
}
