package com.jalnetia.app.model.enetbus;

/**
 * A scanned code and the scan's purpose (e.g. "ship").
 */
public class EventBusScanning {
    private String scanningCode;
    private String type;

    public EventBusScanning(String scanningCode, String type) {
        this.scanningCode = scanningCode;
        this.type = type;
    }

    public String getScanningCode() {
        return scanningCode;
    }

    public String getType() {
        return type;
    }
}
