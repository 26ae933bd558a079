/*
 * A mutable holder for a single success flag, set in the constructor or through setSuccessFull and
 * read back through isSuccessFull.
 */
package com.jalnetia.app.model.pay;

public class BankDirPayEvent {
    private boolean isSuccessFull;

    public BankDirPayEvent(boolean isSuccessFull) {
        this.isSuccessFull = isSuccessFull;
    }

    public boolean isSuccessFull() {
        return isSuccessFull;
    }

    public void setSuccessFull(boolean successFull) {
        isSuccessFull = successFull;
    }
}
