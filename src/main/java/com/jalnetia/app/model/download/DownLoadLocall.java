package com.jalnetia.app.model.download;

import java.io.File;

/**
 * Posted when a download ends: the file and whether it succeeded.
 */
public class DownLoadLocall {
    private File file;
    private boolean success;

    public DownLoadLocall(File file, boolean success) {
        this.file = file;
        this.success = success;
    }

    public File getFile() {
        return file;
    }

    public boolean isSuccess() {
        return success;
    }
}
