/*
 * Read-only holder of the version-check reply. Nothing here assigns the fields, so unset ones read
 * as null, or false for forceUpdate.
 */
package com.jalnetia.app.model.personal;

/**
 * Reply of the app version check.
 */
public class UpdateInfo {
    private String downloadUrl;
    private String versionName;
    private String description;
    private boolean forceUpdate;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
