/*
 * Event carrying an int type plus either a Counts payload or a string value. Each constructor
 * fills at most one of the two, so the other getter returns null. In the shown code, type 1
 * carries a value, type 2 carries counts and type 3 carries neither.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.BizeOfOfflineAuditor;

public class ListRefreshEvent {
    private BizeOfOfflineAuditor.Counts counts;
    private int type;
    private String value;

    public BizeOfOfflineAuditor.Counts getCounts() {
        return this.counts;
    }

    public String getValue() {
        return this.value;
    }

    public int getType() {
        return this.type;
    }

    public ListRefreshEvent(int i, BizeOfOfflineAuditor.Counts counts) {
        this.type = i;
        this.counts = counts;
    }

    public ListRefreshEvent(int i) {
        this.type = i;
    }

    public ListRefreshEvent(int i, String str) {
        this.type = i;
        this.value = str;
    }
}
