/*
 * An immutable event carrying a single int type, fixed at construction.
 */
package com.jalnetia.app.model.wallet;

public class CheckPaypswEvent {
    private int type;

    public CheckPaypswEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
