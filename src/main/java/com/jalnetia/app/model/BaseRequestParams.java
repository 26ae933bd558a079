/*
 * Collects the identifying fields sent with requests: the current user's id, the device id, the
 * app version and a device label. getInstance builds a fresh object each call, so every request
 * gets current values.
 */
package com.jalnetia.app.model;

import android.os.Build;

import com.jalnetia.app.app.MbbAplication;

import app.util.AppUtils;

/**
 * 基类，需要唯一性认证的信息
 */
public class BaseRequestParams {
    private long uuid;
    /**
     * Reads from the app while the object is being built, so MbbAplication must have finished
     * onCreate before any instance is made.
     */
    private String deviceId = AppUtils.getDeviceId2(MbbAplication.getApp());
    private String ver;
    private String appType;

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public static BaseRequestParams getInstance() {
        return new BaseRequestParams();

    }

    private BaseRequestParams() {
        // If nobody is logged in, uuid stays 0.
        if (MbbAplication.getApp().getCurrentUser() != null ) {
            setUuid(MbbAplication.getApp().getCurrentUser().getUserId());
        }
        setVer(AppUtils.getVersionName(MbbAplication.getApp()));
        String modelName = Build.MODEL.replace(" ","_");
        String MANUFACTURER = Build.MANUFACTURER.replace(" ", "_");
        // Spaces become underscores. For example, manufacturer "A B" and model "C D" give
        // "android(A_B::C_D)".
        appType = "android(" +MANUFACTURER.replace(" ", "_")+"::"+ modelName + ")";

    }

}
