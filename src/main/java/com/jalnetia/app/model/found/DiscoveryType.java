package com.jalnetia.app.model.found;

/**
 * Selects the discovery tab of the given tag id.
 */
public class DiscoveryType {
    private String type;

    public DiscoveryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
