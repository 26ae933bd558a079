/*
 * Event carrying a name and a fromid, both fixed at construction.
 */
package com.jalnetia.app.model.enetbus;

public class EditGroupEventbus {
    private String name;
    private String fromid;

    public EditGroupEventbus(String name, String fromid) {
        this.name = name;
        this.fromid = fromid;
    }

    public String getName() {
        return name;
    }

    public String getFromid() {
        return fromid;
    }
}
