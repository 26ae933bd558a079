/*
 * Fluent builder for loopj RequestParams. add and addAll write into the params that getParams
 * returns, while putExtra fills a separate map that never reaches those params and is read only
 * through getExtras.
 */
package app.http;

import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {

    private RequestParams params = new RequestParams();
    private Map<String,Object> extras= new HashMap<>();

    public ParamsBuilder() {

    }

    public static ParamsBuilder create() {
        return new ParamsBuilder();
    }

    public ParamsBuilder add(String key, Object value) {
        params.put(key, value);
        return this;
    }
    public Map getExtras() {
        return extras;
    }

    /**
     * A null map leaves the builder unchanged and still returns it for chaining.
     */
    public ParamsBuilder addAll(Map<String, Object> params) {
        if (params == null) {
            return this;
        }
        for (Map.Entry<String, Object> param : params.entrySet()) {
            this.params.put(param.getKey(), param.getValue());
        }
        return this;
    }

    public ParamsBuilder putExtra(String key, Object value) {
        this.extras.put(key,value);
        return this;
    }
    public RequestParams getParams() {
        return params;
    }
}
