/*
 * A value object that pairs an int code with a name and display text, and compares by all three.
 * equals and hashCode agree, with null matching null, so equal instances can share a hash set or
 * map key. The setters change those same fields, so an instance changed while inside a hash
 * collection can no longer be found there.
 */
package com.jalnetia.app.model.user;

import java.io.Serializable;

/**
 * A coded value from the backend: numeric code, constant name and display text.
 */
public class Common implements Serializable {
    private int code;
    private String name;
    private String text;

    public Common(int code, String name, String text) {
        this.code = code;
        this.name = name;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Common.
        if (o == null || getClass() != o.getClass()) return false;
        Common other = (Common) o;
        return code == other.code && equal(name, other.name) && equal(text, other.text);
    }

    @Override
    public int hashCode() {
        // Example: code 1 with null name and text gives 31 * (31 * 1 + 0) + 0 = 961.
        return 31 * (31 * code + (name == null ? 0 : name.hashCode())) + (text == null ? 0 : text.hashCode());
    }

    /**
     * Two nulls match, and one null never matches a non-null string.
     */
    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "Common{code=" + code + ", name='" + name + "', text='" + text + "'}";
    }
}
