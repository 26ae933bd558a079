/*
 * Serializable tag with an id and a name. The boxed Integer id stays null when unset.
 */
package com.jalnetia.app.model.found;

import java.io.Serializable;

public class TagList implements Serializable {
    private Integer tagId;
    private String tagName;

    public Integer getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
