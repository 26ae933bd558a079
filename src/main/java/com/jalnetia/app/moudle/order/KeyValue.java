/*
 * Holds a mutable pair of strings, a key and a value, and implements Serializable so instances can
 * be written with Java serialization.
 */
package com.jalnetia.app.moudle.order;

import java.io.Serializable;

public class KeyValue implements Serializable {
    private String key;
    private String value;

    public String getValue() {
        return this.value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public KeyValue() {
    }
}
