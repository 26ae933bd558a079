/*
 * Serializable holder of a string-to-string map; the map is stored and returned as given, not
 * copied.
 */
package com.jalnetia.app.model.enetbus;

import java.io.Serializable;
import java.util.Map;

/**
 * imGroupId to group name.
 */
public class GroupInfo implements Serializable {
    private Map<String, String> maps;

    public Map<String, String> getMaps() {
        return maps;
    }

    public void setMaps(Map<String, String> maps) {
        this.maps = maps;
    }
}
